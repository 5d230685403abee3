/*
 * Wraps the delete confirm OK handler, forwarding the shared pending-delete row box and the delete
 * action callback to a static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleDeleteConfirmOk(private val pendingDeleteMsg: Ref.ObjectRef<GenPagesMessageChat.ImMsgRow?>, private val handleActionDelete: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleDeleteConfirmOk_fn`(pendingDeleteMsg, handleActionDelete)
    }
}
