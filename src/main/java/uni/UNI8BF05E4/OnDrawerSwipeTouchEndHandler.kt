/*
 * Turns a touch-end event into a call to the drawer's touch-end routine. The captured swipe flags,
 * start X box and three function references are passed first, and the event comes last.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * The BooleanRef and ObjectRef fields are mutable boxes, so anything the forwarded routine writes
 * through them is seen by any other handler built with the same boxes.
 */
class OnDrawerSwipeTouchEndHandler (private val drawerSwipeTracking: BooleanRef, private val drawerSwipeLocked: BooleanRef, private val updateDrawerOffset: KFunction<Unit>, private val drawerSwipeStartX: ObjectRef<Number>, private val finishDrawerDrag: KFunction<Unit>, private val resetDrawerSwipe: KFunction<Unit>): (UniTouchEvent) -> Unit {
	override fun invoke(event: UniTouchEvent) {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.onDrawerSwipeTouchEnd(drawerSwipeTracking, drawerSwipeLocked, updateDrawerOffset, drawerSwipeStartX, finishDrawerDrag, resetDrawerSwipe, event)
	}
}
