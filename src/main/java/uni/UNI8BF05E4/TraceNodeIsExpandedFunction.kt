package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the setup-local expand-state lookup of the AI message component.
internal class TraceNodeIsExpandedFunction(private val nodeExpandedVersion: Ref<Number>, private val nodeExpandedMap: ObjectRef<Map<String, Boolean>>) : Function1<TraceToolRow?, Boolean> {
    /**
     * Forwards the captured version ref and map together with the node, which may be null.
     */
    override fun invoke(node: TraceToolRow?): Boolean {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_traceNodeIsExpanded_fn`(nodeExpandedVersion, nodeExpandedMap, node)
    }
}
