/*
 * Turns the chat page's card action tap handler into a callable object that takes a message row
 * and a card action and returns a promise, and its invoke only forwards both arguments, with every
 * captured field, to a static function on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleCardActionTap(private val pageTapSwallowed: KFunction<Boolean>, private val cardActionClickable: KFunction<Boolean>, private val cardBusyKey: Ref<String>, private val isConfirmedRow: KFunction<Boolean>, private val convId: Ref<String?>, private val isChatCurrent: KFunction<Boolean>, private val translate: (String) -> String, private val readString: KFunction<String>, private val cardActionStateOf: KFunction<String>): Function2<GenPagesMessageChat.ImMsgRow, GenPagesMessageChat.ImCardAction, UTSPromise<Unit>> {
    /**
     * The promise is the one the static function returns, handed back unchanged, and the Ref
     * fields are passed as objects so the callee sees their current values.
     */
    override fun invoke(row: GenPagesMessageChat.ImMsgRow, action: GenPagesMessageChat.ImCardAction): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleCardActionTap_fn`(pageTapSwallowed, cardActionClickable, cardBusyKey, isConfirmedRow, convId, isChatCurrent, translate, readString, cardActionStateOf, row, action)
    }
}
