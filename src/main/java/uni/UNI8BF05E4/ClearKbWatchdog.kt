/*
 * Hands the shared watchdog timer box and confirmation flag box to GenPagesMessageChat's
 * clearKbWatchdog routine, so that routine's writes reach every other holder of these boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearKbWatchdog(
	private val kbWatchdogTimer: ObjectRef<Number>,
	private val kbPredictConfirmed: BooleanRef
) : Function0<Unit> {
	override fun invoke() {
		GenPagesMessageChat.`setup$lambda$388$gen_clearKbWatchdog_fn`(kbWatchdogTimer, kbPredictConfirmed)
	}
}
