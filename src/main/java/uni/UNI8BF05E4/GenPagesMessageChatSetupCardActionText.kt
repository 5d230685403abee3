/*
 * Captures the state-lookup function and the t1 string mapper, then passes both plus each action
 * to genCardActionTextFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupCardActionText (private val cardActionStateOf: KFunction<String>, private val t1: (String) -> String) {
    operator fun invoke(action: GenPagesMessageChat.ImCardAction): String {
        return GenPagesMessageChat.genCardActionTextFn(cardActionStateOf, t1, action);
    }
}
