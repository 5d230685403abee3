/*
 * Holds the same map box and version as the row toggle, but is keyed by a row id string and has no
 * expansion-check function. It forwards both holders and the id to the shared routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgToggleTraceNodeById (
    private val nodeExpandedMap: Ref.ObjectRef<Map<String, Boolean>>,
    private val nodeExpandedVersion: io.dcloud.uniapp.vue.Ref<Number>
    ): (String) -> Unit {
    override fun invoke(rowId: String) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_toggleTraceNodeById_fn(nodeExpandedMap, nodeExpandedVersion, rowId)
    }
}
