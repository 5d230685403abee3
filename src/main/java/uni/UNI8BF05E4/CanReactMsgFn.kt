/*
 * Predicate over one message row that passes the row and the isConfirmedRow function reference to
 * the reaction check on GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class CanReactMsgFn(
    private val isConfirmedRow: KFunction<Boolean>
) : (GenPagesMessageChat.ImMsgRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_canReactMsg_fn`(isConfirmedRow, p0)
    }
}
