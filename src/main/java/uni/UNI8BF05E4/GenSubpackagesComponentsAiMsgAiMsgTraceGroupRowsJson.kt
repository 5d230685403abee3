/*
 * Produces a String for a trace group by forwarding the group, together with the captured
 * row-to-JSON-object function, to the shared routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenSubpackagesComponentsAiMsgAiMsgTraceGroupRowsJson (private val traceRowDto: KFunction<UTSJSONObject>): (TraceItem) -> String {
    override fun invoke(group: TraceItem): String {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_traceGroupRowsJson_fn(traceRowDto, group)
    }
}
