/*
 * Wraps one shared number box so that GenPagesMessageChat's clearStopAudioOnHideTimer routine can
 * be called without arguments.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearStopAudioOnHideTimer(
	private val stopAudioOnHideTimer: ObjectRef<Number>
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_clearStopAudioOnHideTimer_fn`(stopAudioOnHideTimer)
	}
}
