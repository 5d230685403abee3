/*
 * Wraps a captured translate function into a String-to-String function; each call passes it and
 * the message to the recorder button's static routine and returns its String.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonReadableSpeechError(
    private val translate: KFunction<String>
) : (String) -> String {
    override fun invoke(message: String): String {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_readableSpeechError_fn`(this.translate, message)
    }
}
