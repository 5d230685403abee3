package uni.UNI8BF05E4

// Function reference to the local gen_openRecordPermissionSettings_fn of the component's setup.
internal object OpenRecordPermissionSettings : () -> Unit {

    /**
     * Holds no state, so a single object serves every caller.
     */
    override fun invoke() : Unit {
        return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_openRecordPermissionSettings_fn`()
    }
}
