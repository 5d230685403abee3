/*
 * Singleton String-to-Boolean function that delegates to the recorder button's benign-error check.
 */
package uni.UNI8BF05E4

internal object IsBenignRecorderErrorRef : (String) -> Boolean {
    override fun invoke(error: String): Boolean {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genIsBenignRecorderErrorFn(error)
    }
}
