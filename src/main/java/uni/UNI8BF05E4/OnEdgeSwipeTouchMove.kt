/*
 * Touch-move handler for the edge swipe. It captures the most state of the edge-swipe handlers:
 * both start coordinates, the gesture intent, the login ref and the drawer ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Takes the cancel handler as a function, so the move routine can end a gesture through the same
 * path as a real cancel. The fired and locked flags are shared holders that later events read.
 */
internal class OnEdgeSwipeTouchMove(private val edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, private val edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, private val onEdgeSwipeTouchCancel: KFunction<Unit>, private val edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val edgeSwipeStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef, private val edgeSwipeIntent: HorizontalGestureIntent, private val resetEdgeSwipeGesture: KFunction<Unit>, private val isLoggedIn: Ref<Boolean>, private val edgeSwipeMinDx: KFunction<Number>, private val fireEdgeSwipeOpen: KFunction<Unit>, private val drawerRef: Ref<Any?>):
    Function1<Any, Unit> {
    override fun invoke(event: Any) {
        GenPagesIndexIndexContent.`setup$lambda$83$gen_onEdgeSwipeTouchMove_fn`(edgeSwipeTracking, edgeSwipeFired, onEdgeSwipeTouchCancel, edgeSwipeStartX, edgeSwipeStartY, edgeSwipeLocked, edgeSwipeIntent, resetEdgeSwipeGesture, isLoggedIn, edgeSwipeMinDx, fireEdgeSwipeOpen, drawerRef, event);
    }
}
