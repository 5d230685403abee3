package uni.UNI8BF05E4

/** Reference to the envelope bar height helper of setup. */
internal object GenComponentsConversationInputConversationInputComputeEnvelopeBarHeight : Function2<Number, Number, Number> {
    /**
     * Stateless, so a single object is reused. Arguments pass through in order.
     */
    override fun invoke(first: Number, second: Number): Number {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_computeEnvelopeBarHeight_fn`(first, second)
    }
}
