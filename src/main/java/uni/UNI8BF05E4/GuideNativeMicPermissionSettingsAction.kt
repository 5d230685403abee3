package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Reference to the page setup's local gen_guideNativeMicPermissionSettings_fn with its captured state.
internal class GuideNativeMicPermissionSettingsAction(private val guideNativePermissionSettings: KFunction<Unit>, private val t: (key: String) -> String) : () -> Unit {
    override fun invoke() {
        // Captured values go first, in the callee's parameter order. This wrapper adds no
        // behaviour.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_guideNativeMicPermissionSettings_fn`(guideNativePermissionSettings, t)
    }
}
