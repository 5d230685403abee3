/*
 * Forwards two shared mutable boxes and a reactive string Ref, in constructor order, to
 * GenPagesMessageChat's clearPressTouch routine when invoked with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearPressTouch(
	private val pressTouchPending: ObjectRef<String>,
	private val pressTouchTimer: ObjectRef<Number>,
	private val pressTouchId: Ref<String>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_clearPressTouch_fn`(pressTouchPending, pressTouchTimer, pressTouchId)
	}
}
