/*
 * Stateless singleton that forwards each call to the recorder button's static routine.
 */
package uni.UNI8BF05E4

internal object VibrateOnRecordPressFunction : () -> Unit {
    override fun invoke() {
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_vibrateOnRecordPress_fn`()
    }
}
