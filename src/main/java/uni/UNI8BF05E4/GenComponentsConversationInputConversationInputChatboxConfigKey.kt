package uni.UNI8BF05E4

/** Reference to the chatbox config key helper of setup. */
internal object GenComponentsConversationInputConversationInputChatboxConfigKey : Function1<Number, String> {
    /**
     * Holds no state, so one shared object serves every caller.
     */
    override fun invoke(bindingMode: Number): String {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_chatboxConfigKey_fn`(bindingMode)
    }
}
