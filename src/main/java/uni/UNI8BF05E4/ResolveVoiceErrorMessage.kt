/*
 * Singleton two-argument function that passes the error and fallback message to the component's
 * resolver unchanged.
 */
package uni.UNI8BF05E4

/**
 * The error parameter accepts null or any type.
 */
object ResolveVoiceErrorMessage : (Any?, String) -> String {
    override fun invoke(error: Any?, fallbackMessage: String): String {
        return GenComponentsConversationInputConversationInput.resolveVoiceErrorMessage(error, fallbackMessage)
    }
}
