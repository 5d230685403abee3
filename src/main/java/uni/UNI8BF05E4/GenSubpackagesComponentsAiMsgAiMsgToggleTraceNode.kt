/*
 * Toggles one trace row by forwarding the row, the expansion-check function, the boxed expanded
 * map and the reactive version number to the shared routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GenSubpackagesComponentsAiMsgAiMsgToggleTraceNode (
    private val traceNodeIsExpanded: KFunction<Boolean>,
    private val nodeExpandedMap: Ref.ObjectRef<Map<String, Boolean>>,
    private val nodeExpandedVersion: io.dcloud.uniapp.vue.Ref<Number>
    ): (TraceToolRow) -> Unit {
    override fun invoke(row: TraceToolRow) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_toggleTraceNode_fn(traceNodeIsExpanded, nodeExpandedMap, nodeExpandedVersion, row)
    }
}
