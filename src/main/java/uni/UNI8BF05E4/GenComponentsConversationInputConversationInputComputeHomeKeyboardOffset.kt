package uni.UNI8BF05E4

/** Reference to the home keyboard offset helper of setup. */
internal object GenComponentsConversationInputConversationInputComputeHomeKeyboardOffset : Function2<Number, Number, Number> {
    /**
     * Stateless singleton. first and second reach the helper unchanged and in order.
     */
    override fun invoke(first: Number, second: Number): Number {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_computeHomeKeyboardOffset_fn`(first, second)
    }
}
