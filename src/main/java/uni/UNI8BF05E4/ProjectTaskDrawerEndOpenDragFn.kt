/*
 * End-of-drag handler that takes shouldOpen on each call and shares the drawerOpeningDrag
 * BooleanRef box, so a change made through it stays visible to other holders.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

class ProjectTaskDrawerEndOpenDragFn (
    private val drawerOpeningDrag: Ref.BooleanRef,
    private val finishDrawerDrag: KFunction<Unit>
): Function1<Boolean, Unit> {
    override fun invoke(shouldOpen: Boolean): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genEndOpenDragFn(this.drawerOpeningDrag, this.finishDrawerDrag, shouldOpen);
    }
}
