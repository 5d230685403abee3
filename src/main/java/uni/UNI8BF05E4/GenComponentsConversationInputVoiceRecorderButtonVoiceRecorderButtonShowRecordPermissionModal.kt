/*
 * No-argument function capturing translate and openRecordPermissionSettings; each invoke forwards
 * both, unchanged and in that order, to the recorder button's static routine.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonShowRecordPermissionModal(
    private val translate: KFunction<String>,
    private val openRecordPermissionSettings: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_showRecordPermissionModal_fn`(this.translate, this.openRecordPermissionSettings)
    }
}
