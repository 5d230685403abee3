/*
 * Wraps a one-argument delay callback. Each call forwards the shared timer box, the check function
 * and the given delay to the chat page's static scheduling routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_scheduleJumpLatestCheck_fn, carrying its captured state.
internal class SetupScheduleJumpLatestCheck: (Number) -> Unit {
	/**
	 * The timer is kept in a shared ObjectRef box, so a value stored through it is seen by every
	 * holder of the same box.
	 */
	private val jumpLatestCheckTimer: Ref.ObjectRef<Number>
	private val checkJumpLatest: KFunction<Unit>
	constructor(jumpLatestCheckTimer: Ref.ObjectRef<Number>, checkJumpLatest: KFunction<Unit>) {
		this.jumpLatestCheckTimer = jumpLatestCheckTimer
		this.checkJumpLatest = checkJumpLatest
	}
	override fun invoke(delay: Number) {
		GenPagesMessageChat.setupLambda388GenScheduleJumpLatestCheckFn(jumpLatestCheckTimer, checkJumpLatest, delay)
	}
}
