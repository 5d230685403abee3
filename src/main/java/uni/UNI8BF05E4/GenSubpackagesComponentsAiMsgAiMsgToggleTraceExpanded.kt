/*
 * A no-argument toggle that passes the manual-touch flag, the manual expanded value and the
 * computed expanded state to the shared toggle routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgToggleTraceExpanded (
    private val traceManualTouched: Ref<Boolean>,
    private val traceManualExpandedValue: Ref<Boolean>,
    private val traceExpanded: ComputedRef<Boolean>
    ): () -> Unit {
    override fun invoke() {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_toggleTraceExpanded_fn(traceManualTouched, traceManualExpandedValue, traceExpanded)
    }
}
