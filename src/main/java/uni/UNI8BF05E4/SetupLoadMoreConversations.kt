/*
 * Wraps the next-page conversation load as a zero-argument function that returns a promise. It
 * captures fifteen dependencies, including the cursor, the revision holder and the refresh flag.
 * Calling it forwards them all to gen_loadMoreConversations_fn and hands back that promise
 * untouched.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The parameter order here differs from SetupLoadConversations even where the same names appear,
 * so each class must be built with its own argument order.
 */
private class SetupLoadMoreConversations(
	private val messagePageDisposed: kotlin.jvm.internal.Ref.BooleanRef,
	private val convLoading: Ref<Boolean>,
	private val convHasMore: Ref<Boolean>,
	private val convLoadingMore: Ref<Boolean>,
	private val nextCursor: Ref<String>,
	private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val convPageSize: Number,
	private val messagePageSession: String,
	private val scheduleConvRefresh: KFunction<Unit>,
	private val parseConvRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val reorderConvRows: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val resolveConvRowsIcons: KFunction<Unit>,
	private val assignConvFallbacks: KFunction<Unit>,
	private val convRefreshOwed: kotlin.jvm.internal.Ref.BooleanRef
) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		// convRevision and convRefreshOwed are boxes, so the callee sees what they hold at call
		// time, not the value they held at construction.
		return gen_loadMoreConversations_fn(
			this.messagePageDisposed,
			this.convLoading,
			this.convHasMore,
			this.convLoadingMore,
			this.nextCursor,
			this.convRevision,
			this.convPageSize,
			this.messagePageSession,
			this.scheduleConvRefresh,
			this.parseConvRecords,
			this.conversations,
			this.reorderConvRows,
			this.resolveConvRowsIcons,
			this.assignConvFallbacks,
			this.convRefreshOwed
		)
	}
}
