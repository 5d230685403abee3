/*
 * Captures the recorder button props so its native-bridge check can be passed around as a
 * no-argument Boolean callback.
 */
package uni.UNI8BF05E4

internal class IsNativeBridgeRef(private val props: GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genIsNativeBridgeFn(props)
    }
}
