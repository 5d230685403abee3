/*
 * A no-argument callable that passes two shared number boxes to the gen_clearImgSpinTimers_fn
 * routine of GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearImgSpinTimers(
	private val imgSpinTimer: ObjectRef<Number>,
	private val imgSpinStartTimer: ObjectRef<Number>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_clearImgSpinTimers_fn`(imgSpinTimer, imgSpinStartTimer)
	}
}
