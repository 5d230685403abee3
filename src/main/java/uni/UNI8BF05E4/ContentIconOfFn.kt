package uni.UNI8BF05E4

// Reference to the chat pins page's local gen_contentIconOf_fn.
internal object ContentIconOfFn: (String) -> String {
    /**
     * Stateless, so the one object instance is reused by every caller.
     */
    override fun invoke(p0: String): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_contentIconOf_fn`(p0)
    }
}
