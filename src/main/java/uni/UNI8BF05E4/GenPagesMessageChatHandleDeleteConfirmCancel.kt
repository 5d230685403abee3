/*
 * Wraps the delete confirm cancel handler, forwarding the shared pending-delete row box to a
 * static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.internal.Ref

class GenPagesMessageChatHandleDeleteConfirmCancel(private val pendingDeleteMsg: Ref.ObjectRef<GenPagesMessageChat.ImMsgRow?>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleDeleteConfirmCancel_fn`(pendingDeleteMsg)
    }
}
