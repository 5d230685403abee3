/*
 * Returns a group title from the shared routine, passing along both captured text functions, t and
 * tFn, together with the group.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

internal class GenSubpackagesComponentsAiMsgAiMsgTraceGroupTitle (
    private val t: (String) -> String,
    private val tFn: (String, Map<String, Any>, String) -> String
    ): (TraceItem) -> String {
    override fun invoke(group: TraceItem): String {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_traceGroupTitle_fn(t, tFn, group)
    }
}
