/*
 * Keeps a clickability function and, for a given message row, returns the card action array that
 * genCardVisibleActionsFn yields.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupCardVisibleActions (private val cardActionClickable: KFunction<Boolean>) {
    operator fun invoke(msg: GenPagesMessageChat.ImMsgRow): UTSArray<GenPagesMessageChat.ImCardAction> {
        return GenPagesMessageChat.genCardVisibleActionsFn(cardActionClickable, msg);
    }
}
