/*
 * Per-row callback that forwards an ImContactRow, the pageTapSwallowed and openConfirmModal
 * references, the shared pendingAction and pendingContact holders, and a key-to-string lookup t to
 * a static helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * t is a plain Kotlin function type rather than a KFunction, so any String-to-String lambda can be
 * supplied.
 */
internal class HandleContactRemove(private val pageTapSwallowed: KFunction<Boolean>, private val pendingAction: ObjectRef<String>, private val pendingContact: ObjectRef<GenPagesMessageMessageContent.ImContactRow?>, private val openConfirmModal: KFunction<Unit>, private val t: (key: String) -> String): (GenPagesMessageMessageContent.ImContactRow) -> Unit {
    override fun invoke(row: GenPagesMessageMessageContent.ImContactRow) {
        GenPagesMessageMessageContent.setupLambda128HandleContactRemove(this.pageTapSwallowed, this.pendingAction, this.pendingContact, this.openConfirmModal, this.t, row);
    }
}
