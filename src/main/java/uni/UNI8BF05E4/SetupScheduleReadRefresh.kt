/*
 * Adapts a no-argument callback to the chat page's static read-refresh scheduler. On each call it
 * passes along the activity check, the timer and owed-flag boxes, and the refresh function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_scheduleReadRefresh_fn, carrying its captured state.
internal class SetupScheduleReadRefresh: () -> Unit {
	private val isChatActive: KFunction<Boolean>
	private val readRefreshTimer: Ref.ObjectRef<Number>
	/**
	 * The BooleanRef is shared by reference, so a flag set through it persists between calls and
	 * is seen by every other holder.
	 */
	private val readRefreshOwed: Ref.BooleanRef
	private val refreshReadStatus: KFunction<UTSPromise<Unit>>
	constructor(isChatActive: KFunction<Boolean>, readRefreshTimer: Ref.ObjectRef<Number>, readRefreshOwed: Ref.BooleanRef, refreshReadStatus: KFunction<UTSPromise<Unit>>) {
		this.isChatActive = isChatActive
		this.readRefreshTimer = readRefreshTimer
		this.readRefreshOwed = readRefreshOwed
		this.refreshReadStatus = refreshReadStatus
	}
	override fun invoke() {
		GenPagesMessageChat.setupLambda388GenScheduleReadRefreshFn(isChatActive, readRefreshTimer, readRefreshOwed, refreshReadStatus)
	}
}
