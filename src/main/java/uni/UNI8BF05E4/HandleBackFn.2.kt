package uni.UNI8BF05E4

// Reference to the chat pins page's local gen_handleBack_fn.
internal object HandleBackFn: () -> Unit {
    /**
     * Takes no input and keeps no state, so one instance suffices.
     */
    override fun invoke() {
        GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_handleBack_fn`()
    }
}
