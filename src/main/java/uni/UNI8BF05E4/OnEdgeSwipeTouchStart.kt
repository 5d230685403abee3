/*
 * Touch-start handler for the edge swipe. On each event it passes the tracking and fired flags,
 * the quick-popup visibility ref, the start X and Y holders and the gesture intent to the shared
 * start routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The start coordinates live in ObjectRef holders, so handlers built with the same holders can
 * read them later.
 */
internal class OnEdgeSwipeTouchStart(private val edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, private val resetEdgeSwipeGesture: KFunction<Unit>, private val edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, private val homeQuickPopupVisible: Ref<Boolean>, private val edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val edgeSwipeStartY: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val edgeSwipeIntent: HorizontalGestureIntent):
    Function1<Any, Unit> {
    override fun invoke(event: Any) {
        GenPagesIndexIndexContent.`setup$lambda$83$gen_onEdgeSwipeTouchStart_fn`(edgeSwipeTracking, resetEdgeSwipeGesture, edgeSwipeFired, homeQuickPopupVisible, edgeSwipeStartX, edgeSwipeStartY, edgeSwipeIntent, event);
    }
}
