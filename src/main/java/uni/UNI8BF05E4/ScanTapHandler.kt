/*
 * On each tap, calls GenPagesMessageMessageContent's handleScanTap function with the
 * pendingSheetAfterDrawer box itself, so it sees the box's current value.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class ScanTapHandler(private val pendingSheetAfterDrawer: Ref.ObjectRef<String>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.`setup$lambda$128$gen_handleScanTap_fn`(pendingSheetAfterDrawer)
    }
}
