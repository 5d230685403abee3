/*
 * Exposes the component's stop-string reader as a stateless singleton that takes a value and a
 * message string.
 */
package uni.UNI8BF05E4

internal object ReadRecorderStopStringRef : (Any?, String) -> String {
    override fun invoke(value: Any?, message: String): String {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genReadRecorderStopStringFn(value, message)
    }
}
