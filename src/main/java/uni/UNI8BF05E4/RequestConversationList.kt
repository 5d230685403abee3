/*
 * Turns the conversation-list request into a function value that takes a refresh flag and returns
 * a promise of Boolean, by holding the refs it needs and forwarding them to a static helper. The
 * ObjectRef boxes are mutable slots, so if the same boxes are also passed to
 * SilentFetchConversationList and ResumeData, a promise or generation number stored by one
 * callable is seen by the others.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class RequestConversationList(
	private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>>,
	private val convHasMore: Ref<Boolean>,
	private val convLoadingMore: Ref<Boolean>,
	private val convInitialLoading: Ref<Boolean>,
	private val refreshDrainTick: Ref<Number>,
	private val props: GenPagesIndexHomeContentHomeContent,
	private val conversationRequestGeneration: ObjectRef<Number>,
	private val lastId: Ref<Number>,
	private val NORMAL_PAGE_SIZE: Number,
	private val normalizeList: KFunction<UTSArray<UTSJSONObject>>,
	private val conversationList: Ref<UTSArray<UTSJSONObject>>,
) : (Boolean) -> UTSPromise<Boolean> {
	/**
	 * Arguments are positional, so this order must match the helper's parameter list, with refresh
	 * last.
	 */
	override operator fun invoke(refresh: Boolean): UTSPromise<Boolean> = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_requestConversationList_fn`(
		conversationRequestPromise,
		convHasMore,
		convLoadingMore,
		convInitialLoading,
		refreshDrainTick,
		props,
		conversationRequestGeneration,
		lastId,
		NORMAL_PAGE_SIZE,
		normalizeList,
		conversationList,
		refresh,
	)
}
