/*
 * Touch-end handler for the edge-swipe gesture, built from BooleanRef and ObjectRef holders like
 * the start and move handlers. The tracking, locked and fired flags and the start-X value are
 * mutable holders. When the same holders are passed to each handler, state set on start and move
 * reaches this one.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnEdgeSwipeTouchEnd(private val edgeSwipeTracking: kotlin.jvm.internal.Ref.BooleanRef, private val edgeSwipeLocked: kotlin.jvm.internal.Ref.BooleanRef, private val isLoggedIn: Ref<Boolean>, private val drawerRef: Ref<Any?>, private val edgeSwipeStartX: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val resetEdgeSwipeGesture: KFunction<Unit>, private val edgeSwipeFired: kotlin.jvm.internal.Ref.BooleanRef, private val edgeSwipeMinDx: KFunction<Number>, private val fireEdgeSwipeOpen: KFunction<Unit>):
    Function1<Any, Unit> {
    /**
     * The event is typed Any and goes to the shared routine unchanged, along with the
     * minimum-distance and open functions.
     */
    override fun invoke(event: Any) {
        GenPagesIndexIndexContent.`setup$lambda$83$gen_onEdgeSwipeTouchEnd_fn`(edgeSwipeTracking, edgeSwipeLocked, isLoggedIn, drawerRef, edgeSwipeStartX, resetEdgeSwipeGesture, edgeSwipeFired, edgeSwipeMinDx, fireEdgeSwipeOpen, event);
    }
}
