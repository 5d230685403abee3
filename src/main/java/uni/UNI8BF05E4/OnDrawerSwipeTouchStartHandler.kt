/*
 * Forwards a touch-start event to the drawer's start routine. It passes the visibility ref,
 * tracking and lock flags, animation timer box, start coordinates, gesture intent and the last
 * offset, time and velocity boxes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The forwarded call uses the constructor's argument order with the event last. Several fields
 * share the type ObjectRef<Number>, so reordering either side swaps values such as start X and
 * start Y without a compile error.
 */
class OnDrawerSwipeTouchStartHandler (private val drawerVisible: Ref<Boolean>, private val drawerSwipeTracking: BooleanRef, private val drawerAnimationTimer: ObjectRef<Number>, private val drawerSwipeLocked: BooleanRef, private val drawerSwipeStartX: ObjectRef<Number>, private val drawerSwipeStartY: ObjectRef<Number>, private val drawerSwipeIntent: HorizontalGestureIntent, private val drawerLastOffset: ObjectRef<Number>, private val drawerLastTime: ObjectRef<Number>, private val drawerVelocity: ObjectRef<Number>): (UniTouchEvent) -> Unit {
	override fun invoke(event: UniTouchEvent) {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.onDrawerSwipeTouchStart(drawerVisible, drawerSwipeTracking, drawerAnimationTimer, drawerSwipeLocked, drawerSwipeStartX, drawerSwipeStartY, drawerSwipeIntent, drawerLastOffset, drawerLastTime, drawerVelocity, event)
	}
}
