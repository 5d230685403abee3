package uni.UNI8BF05E4

// Binds the component props to the ASR-enabled check.
internal class IsAsrEnabled(private val props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton): Function0<Boolean> {
    override fun invoke(): Boolean {
        // props is the component itself, read per call, so current props apply.
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_isAsrEnabled_fn`(this.props)
    }
}
