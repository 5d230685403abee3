package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/** Reference to the helper of setup that dismisses the quick popup. */
internal class GenComponentsConversationInputConversationInputDismissQuickPopup(public val closeQuickPopup: KFunction<Unit>) : Function0<Any?> {
    /**
     * closeQuickPopup is the only captured state handed to the helper. The call returns Unit.
     */
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_dismissQuickPopup_fn`(closeQuickPopup)
    }
}
