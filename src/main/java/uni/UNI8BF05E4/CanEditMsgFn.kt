/*
 * Predicate over one message row that passes the row, together with the isMine and isConfirmedRow
 * function references, to the edit check on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CanEditMsgFn(
    private val isMine: KFunction<Boolean>,
    private val isConfirmedRow: KFunction<Boolean>
) : (GenPagesMessageChat.ImMsgRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_canEditMsg_fn`(isMine, isConfirmedRow, p0)
    }
}
