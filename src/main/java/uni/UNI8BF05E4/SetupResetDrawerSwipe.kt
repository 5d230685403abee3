/*
 * Holds two shared boolean flags and passes both holders to the drawer's swipe-reset handler,
 * which can change them in place.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef

internal class SetupResetDrawerSwipe(
    private val drawerSwipeTracking: BooleanRef,
    private val drawerSwipeLocked: BooleanRef
) : () -> Unit {
    override fun invoke() {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenResetDrawerSwipeFn(this.drawerSwipeTracking, this.drawerSwipeLocked)
    }
}
