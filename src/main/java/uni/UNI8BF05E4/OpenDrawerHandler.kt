/*
 * Zero-argument callback that calls the drawer's open routine with the captured presented ref, the
 * animation sequence and timer boxes, and the prepare and settle function references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class OpenDrawerHandler (private val drawerPresented: Ref<Boolean>, private val prepareDrawer: KFunction<Unit>, private val drawerAnimationSequence: ObjectRef<Number>, private val drawerAnimationTimer: ObjectRef<Number>, private val settleDrawer: KFunction<Unit>): () -> Unit {
	override fun invoke() {
		GenComponentsProjectTaskDrawerProjectTaskDrawer.open(drawerPresented, prepareDrawer, drawerAnimationSequence, drawerAnimationTimer, settleDrawer)
	}
}
