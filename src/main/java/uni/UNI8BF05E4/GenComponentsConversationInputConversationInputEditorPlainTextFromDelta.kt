package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** Reference to the helper of setup that turns an editor delta into plain text. */
internal class GenComponentsConversationInputConversationInputEditorPlainTextFromDelta(public val mentionDisplayName: KFunction<String>) : Function1<Any?, String> {
    /**
     * Any delta, including null, is forwarded. mentionDisplayName is captured once and reused for
     * every conversion.
     */
    override fun invoke(delta: Any?): String {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_editorPlainTextFromDelta_fn`(mentionDisplayName, delta)
    }
}
