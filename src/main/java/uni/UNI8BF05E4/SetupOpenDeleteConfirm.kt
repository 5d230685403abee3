/*
 * Callable that hands each message row to setupGenOpenDeleteConfirmFn, together with a boxed
 * pending-delete slot, the confirm modal ref, the isConfirmedRow check and the translate function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SetupOpenDeleteConfirm(private val `$pendingDeleteMsg`: ObjectRef<GenPagesMessageChat.ImMsgRow>, private val `$confirmModalRef`: Ref<Any>, private val `$isConfirmedRow`: KFunction<Boolean>, private val `$translate`: (key: String) -> String): Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(msg: GenPagesMessageChat.ImMsgRow): Unit {
        return GenPagesMessageChat.setupGenOpenDeleteConfirmFn(`$pendingDeleteMsg`, `$confirmModalRef`, `$isConfirmedRow`, `$translate`, msg)
    }
}
