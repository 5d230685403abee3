/*
 * No-argument callback that passes a shared mutable string holder, pendingSheetAfterDrawer, to a
 * static helper on GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class HandleAddBuddyTap(private val pendingSheetAfterDrawer: ObjectRef<String>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleAddBuddyTap(this.pendingSheetAfterDrawer);
    }
}
