/*
 * No-argument callback that forwards three shared mutable holders to a static helper: a pending
 * action name, a conversation row and a contact row, where the two row holders may contain null.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class HandleConfirmCancel(private val pendingAction: ObjectRef<String>, private val pendingConv: ObjectRef<GenPagesMessageMessageContent.ImConvRow?>, private val pendingContact: ObjectRef<GenPagesMessageMessageContent.ImContactRow?>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleConfirmCancel(this.pendingAction, this.pendingConv, this.pendingContact);
    }
}
