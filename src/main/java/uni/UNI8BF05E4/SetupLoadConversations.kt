/*
 * Wraps a conversation-list load as a zero-argument function object, so a caller can start it
 * without holding its nineteen dependencies. Calling it passes every captured reactive ref,
 * mutable holder, plain value and callback straight to gen_loadConversations_fn and returns that
 * function's promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The BooleanRef and ObjectRef holders are mutable boxes held by reference, so anything written
 * through them lasts beyond one call. messagePageSession and convPageSize are plain values fixed
 * when the object is built.
 */
private class SetupLoadConversations(
	private val workGateBlocked: Ref<Boolean>,
	private val messagePageDisposed: kotlin.jvm.internal.Ref.BooleanRef,
	private val messagePageSession: String,
	private val convLoading: Ref<Boolean>,
	private val convLoadingMore: Ref<Boolean>,
	private val convRefreshOwed: kotlin.jvm.internal.Ref.BooleanRef,
	private val convRevision: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val convLoaded: Ref<Boolean>,
	private val convFailed: Ref<Boolean>,
	private val convPageSize: Number,
	private val scheduleConvRefresh: KFunction<Unit>,
	private val scheduleConvLoadRetry: KFunction<Unit>,
	private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val parseConvRecords: KFunction<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
	private val resolveConvRowsIcons: KFunction<Unit>,
	private val assignConvFallbacks: KFunction<Unit>,
	private val convHasMore: Ref<Boolean>,
	private val nextCursor: Ref<String>,
	private val convLoadRetryCount: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		// The argument order must match the callee's parameter list exactly; several neighbouring
		// parameters share a type, so a swap would still compile.
		return gen_loadConversations_fn(
			this.workGateBlocked,
			this.messagePageDisposed,
			this.messagePageSession,
			this.convLoading,
			this.convLoadingMore,
			this.convRefreshOwed,
			this.convRevision,
			this.convLoaded,
			this.convFailed,
			this.convPageSize,
			this.scheduleConvRefresh,
			this.scheduleConvLoadRetry,
			this.conversations,
			this.parseConvRecords,
			this.resolveConvRowsIcons,
			this.assignConvFallbacks,
			this.convHasMore,
			this.nextCursor,
			this.convLoadRetryCount
		)
	}
}
