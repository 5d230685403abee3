package uni.UNI8BF05E4

// Function reference to the local gen_isBenignRecorderError_fn of the component's setup.
internal object IsBenignRecorderError : (String) -> Boolean {

    /**
     * Captures nothing, so one shared object serves every component instance.
     */
    override fun invoke(errorMessage: String) : Boolean {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_isBenignRecorderError_fn`(errorMessage)
    }
}
