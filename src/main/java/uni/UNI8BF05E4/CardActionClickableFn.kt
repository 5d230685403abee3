/*
 * Predicate over one card action that passes the action and the cardActionStateOf function
 * reference to the clickability check on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CardActionClickableFn(
    private val cardActionStateOf: KFunction<String>
) : (GenPagesMessageChat.ImCardAction) -> Boolean {
    override fun invoke(p0: GenPagesMessageChat.ImCardAction): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_cardActionClickable_fn`(cardActionStateOf, p0)
    }
}
