/*
 * Adapts a no-argument callback to the chat page's static read-settle scheduler. Each time it
 * runs, it hands over the shared settle timer box and the read-status refresh function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_scheduleReadSettle_fn, carrying its captured state.
internal class SetupScheduleReadSettle: () -> Unit {
	private val readSettleTimer: Ref.ObjectRef<Number>
	private val refreshReadStatus: KFunction<UTSPromise<Unit>>
	constructor(readSettleTimer: Ref.ObjectRef<Number>, refreshReadStatus: KFunction<UTSPromise<Unit>>) {
		this.readSettleTimer = readSettleTimer
		this.refreshReadStatus = refreshReadStatus
	}
	override fun invoke() {
		GenPagesMessageChat.setupLambda388GenScheduleReadSettleFn(readSettleTimer, refreshReadStatus)
	}
}
