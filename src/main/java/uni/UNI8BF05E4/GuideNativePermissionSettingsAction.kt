package uni.UNI8BF05E4

// Reference to the page setup's local gen_guideNativePermissionSettings_fn with its captured state.
internal class GuideNativePermissionSettingsAction(private val t: (key: String) -> String) : (String, String, String) -> Unit {
    override fun invoke(permission: String, deniedMessage: String, notDeterminedMessage: String) {
        // The call arguments follow the captured t, in the same order the caller passed them.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_guideNativePermissionSettings_fn`(t, permission, deniedMessage, notDeterminedMessage)
    }
}
