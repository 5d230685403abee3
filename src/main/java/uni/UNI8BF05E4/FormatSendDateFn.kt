package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Bound reference to the chat pins page's local gen_formatSendDate_fn, capturing the day comparison and text lookup.
internal class FormatSendDateFn(private val isSameDay: KFunction<Boolean>, private val textFormatter: (String,) -> String): (Number) -> String {
    /**
     * Both captured helpers precede the timestamp; swapping isSameDay and textFormatter would not
     * match the callee.
     */
    override fun invoke(p0: Number): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_formatSendDate_fn`(this.isSameDay, this.textFormatter, p0)
    }
}
