/*
 * Turns the component's static trigger-text removal into a two-argument function that carries one
 * bound function reference.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * The stored function reference goes through unchanged, and a null callback is allowed.
 */
class RemoveQuickTriggerText(private val replaceQuickTriggerAtomically: KFunction<Unit>) : (String, (() -> Unit)?) -> Unit {
    override fun invoke(text: String, callback: (() -> Unit)?) {
        GenComponentsConversationInputConversationInput.removeQuickTriggerText(replaceQuickTriggerAtomically, text, callback)
    }
}
