package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the chat pins page's local gen_buildSentAtText_fn, capturing the date formatter.
internal class BuildSentAtTextFn(private val formatSendDate: KFunction<String>): (Number) -> String {
    /**
     * The captured formatter goes first and the timestamp second, in the callee's parameter order.
     */
    override fun invoke(p0: Number): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_buildSentAtText_fn`(this.formatSendDate, p0)
    }
}
