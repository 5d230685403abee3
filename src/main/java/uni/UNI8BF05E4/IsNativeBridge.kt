package uni.UNI8BF05E4

// Function reference to the local gen_isNativeBridge_fn of the component's setup.
internal class IsNativeBridge(
    private val props: GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton
) : () -> Boolean {

    /**
     * Evaluated against the component instance on each call, so results may differ between calls.
     */
    override fun invoke() : Boolean {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_isNativeBridge_fn`(props)
    }
}
