/*
 * Clears drawer animation state by forwarding both ObjectRef boxes rather than their current
 * numbers, so updates made through them reach every holder.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class ProjectTaskDrawerClearDrawerAnimationFn (
    private val drawerAnimationSequence: Ref.ObjectRef<Number>,
    private val drawerAnimationTimer: Ref.ObjectRef<Number>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genClearDrawerAnimationFn(this.drawerAnimationSequence, this.drawerAnimationTimer);
    }
}
