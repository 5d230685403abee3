/*
 * Toggles a trace group through the shared routine, passing the boxed expanded map and a reactive
 * version number along with the group.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgToggleTraceGroup (
    private val groupExpandedMap: Ref.ObjectRef<Map<String, Boolean>>,
    private val groupExpandedVersion: io.dcloud.uniapp.vue.Ref<Number>
    ): (TraceItem) -> Unit {
    override fun invoke(group: TraceItem) {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_toggleTraceGroup_fn(groupExpandedMap, groupExpandedVersion, group)
    }
}
