/*
 * Forwards each touch-move event to the drawer's move routine. It also passes the captured
 * tracking and lock flags, both start coordinate boxes, the gesture intent, the silent-refresh ref
 * and three function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Each call reads the boxes' current contents rather than values fixed at construction, so changes
 * made between events are seen. This includes the start coordinates.
 */
class OnDrawerSwipeTouchMoveHandler (private val drawerSwipeTracking: BooleanRef, private val onDrawerSwipeTouchCancel: KFunction<Unit>, private val drawerSwipeStartX: ObjectRef<Number>, private val drawerSwipeStartY: ObjectRef<Number>, private val drawerSwipeLocked: BooleanRef, private val drawerSwipeIntent: HorizontalGestureIntent, private val resetDrawerSwipe: KFunction<Unit>, private val allowSilentRefresh: Ref<Boolean>, private val updateDrawerOffset: KFunction<Unit>): (UniTouchEvent) -> Unit {
	override fun invoke(event: UniTouchEvent) {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.onDrawerSwipeTouchMove(drawerSwipeTracking, onDrawerSwipeTouchCancel, drawerSwipeStartX, drawerSwipeStartY, drawerSwipeLocked, drawerSwipeIntent, resetDrawerSwipe, allowSilentRefresh, updateDrawerOffset, event)
	}
}
