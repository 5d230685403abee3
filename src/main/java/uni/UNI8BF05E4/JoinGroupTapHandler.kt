/*
 * A no-argument tap callback that hands the shared pendingSheetAfterDrawer box to
 * setupLambda128GenHandleJoinGroupTapFn.
 */
package uni.UNI8BF05E4

internal class JoinGroupTapHandler(private val pendingSheetAfterDrawer: kotlin.jvm.internal.Ref.ObjectRef<String?>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128GenHandleJoinGroupTapFn(pendingSheetAfterDrawer)
    }
}
