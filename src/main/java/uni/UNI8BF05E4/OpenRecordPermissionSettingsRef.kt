/*
 * Wraps the component's open-permission-settings action as a no-argument callback and supplies the
 * native-bridge check it needs.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class OpenRecordPermissionSettingsRef(private val isNativeBridge: KFunction<Boolean>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genOpenRecordPermissionSettingsFn(isNativeBridge)
    }
}
