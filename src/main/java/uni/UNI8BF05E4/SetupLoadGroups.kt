/*
 * Wraps a group-list load as a zero-argument function that returns a promise. Calling it hands all
 * ten captured dependencies to gen_loadGroups_fn and returns that promise as is.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private class SetupLoadGroups(
	private val workGateBlocked: Ref<Boolean>,
	private val groupsLoading: Ref<Boolean>,
	private val groupsLoaded: Ref<Boolean>,
	private val groupPageSize: Number,
	private val messagePageDisposed: kotlin.jvm.internal.Ref.BooleanRef,
	private val messagePageSession: String,
	private val myGroups: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val parseGroupRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val resolveConvRowsIcons: KFunction<Unit>,
	private val assignConvFallbacks: KFunction<Unit>
) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		// Refs are passed by reference, so if the callee changes groupsLoading, groupsLoaded or
		// myGroups, every other holder of those refs sees the change.
		return gen_loadGroups_fn(
			this.workGateBlocked,
			this.groupsLoading,
			this.groupsLoaded,
			this.groupPageSize,
			this.messagePageDisposed,
			this.messagePageSession,
			this.myGroups,
			this.parseGroupRecords,
			this.resolveConvRowsIcons,
			this.assignConvFallbacks
		)
	}
}
