package uni.UNI8BF05E4

// Reference to the chat pins page's local gen_avatarLetter_fn.
internal object AvatarLetterFn: (String) -> String {
    /**
     * Holds no state, so this single shared instance serves every caller.
     */
    override fun invoke(p0: String): String {
        return GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_avatarLetter_fn`(p0)
    }
}
