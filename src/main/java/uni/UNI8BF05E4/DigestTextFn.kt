package uni.UNI8BF05E4

import uni.UNI8BF05E4.GenSubpackagesPagesImChatPinsImChatPins.CpPin

// Reference to the chat pins page's local gen_digestText_fn.
internal object DigestTextFn: (CpPin) -> String {
    /**
     * Has no captured state, so one shared instance covers all pins.
     */
    override fun invoke(p0: CpPin): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_digestText_fn`(p0)
    }
}
