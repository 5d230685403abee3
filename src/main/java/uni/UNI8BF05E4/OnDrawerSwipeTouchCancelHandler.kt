/*
 * Zero-argument callback that calls the drawer's touch-cancel routine with the captured lock flag
 * and the two captured function references, in constructor order.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

class OnDrawerSwipeTouchCancelHandler (private val drawerSwipeLocked: BooleanRef, private val finishDrawerDrag: KFunction<Unit>, private val resetDrawerSwipe: KFunction<Unit>): () -> Unit {
	override fun invoke() {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.onDrawerSwipeTouchCancel(drawerSwipeLocked, finishDrawerDrag, resetDrawerSwipe)
	}
}
