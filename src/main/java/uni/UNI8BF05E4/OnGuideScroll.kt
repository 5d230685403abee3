/*
 * Scroll callback for the guide that passes the edge-swipe locked flag and the gesture-reset
 * function to the shared routine, linking scrolling to the swipe state.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class OnGuideScroll(private val edgeSwipeLocked: Ref.BooleanRef, private val resetEdgeSwipeGesture: KFunction<Unit>):
    Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndexContent.`setup$lambda$83$gen_onGuideScroll_fn`(edgeSwipeLocked, resetEdgeSwipeGesture);
    }
}
