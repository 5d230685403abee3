/*
 * A (String) -> String value bound to one reactive message, returning the shared routine's result
 * for each segment.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenSubpackagesComponentsAiMsgAiMsgSanitizeTraceSegment (private val msg: Ref<MsgItem>): (String) -> String {
    override fun invoke(segment: String): String {
        return GenSubpackagesComponentsAiMsgAiMsg.gen_sanitizeTraceSegment_fn(msg, segment)
    }
}
