package uni.UNI8BF05E4

// Reference to the chat pins page's local gen_jumpBack_fn.
internal object JumpBackFn: () -> Unit {
    /**
     * Has no input and no captured state, so one shared instance serves all callers.
     */
    override fun invoke() {
        GenSubpackagesPagesImChatPinsImChatPins.`setup$lambda$9$gen_jumpBack_fn`()
    }
}
