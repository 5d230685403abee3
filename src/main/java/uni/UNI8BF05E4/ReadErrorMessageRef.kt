/*
 * Exposes the component's error-message reader as a stateless singleton that takes a value and a
 * message string.
 */
package uni.UNI8BF05E4

internal object ReadErrorMessageRef : (Any?, String) -> String {
    override fun invoke(value: Any?, message: String): String {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genReadErrorMessageFn(value, message)
    }
}
