/*
 * Predicate over one message row that gives the revoke check on GenPagesMessageChat the row, two
 * row tests, the computed group flag and the reactive role ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

/**
 * revokeWindowSec is held in a shared box, so a value stored there after construction is the one
 * each later call passes on.
 */
internal class CanRevokeMsgFn(
    private val isConfirmedRow: KFunction<Boolean>,
    private val isMine: KFunction<Boolean>,
    private val isGroupLike: ComputedRef<Boolean>,
    private val myRole: io.dcloud.uniapp.vue.Ref<Number>,
    private val revokeWindowSec: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : (GenPagesMessageChat.ImMsgRow) -> Boolean {
    override fun invoke(p0: GenPagesMessageChat.ImMsgRow): Boolean {
        return GenPagesMessageChat.`setup$lambda$388$gen_canRevokeMsg_fn`(isConfirmedRow, isMine, isGroupLike, myRole, revokeWindowSec, p0)
    }
}
