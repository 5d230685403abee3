/*
 * Keeps a key-to-text lookup function from construction and passes it, with each time value, to
 * gen_formatTraceElapsed_fn.
 */
package uni.UNI8BF05E4

internal class FormatTraceElapsed(private val t: (key: String) -> String): (Number) -> String {
    override fun invoke(time: Number): String {
        return GenSubpackagesComponentsAiMsgAiMsg.`setup$lambda$100$gen_formatTraceElapsed_fn`(t, time);
    }
}
