package uni.UNI8BF05E4

import io.dcloud.uts.Date

// Reference to the chat pins page's local gen_isSameDay_fn.
internal object IsSameDayFn: (Date, Date) -> Boolean {
    /**
     * Stateless; the two dates are forwarded in the order received.
     */
    override fun invoke(p0: Date, p1: Date): Boolean {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_isSameDay_fn`(p0, p1)
    }
}
