/*
 * Holds the state for a background refresh of the conversation list and exposes it as a callable
 * that returns a promise. Besides reactive refs, it takes a BooleanRef pending flag and ObjectRef
 * boxes for the request promise and the request generation. These are mutable slots, so a change
 * made through one is visible to every callable that was given the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SilentFetchConversationList(
	private val props: GenPagesIndexHomeContentHomeContent,
	private val conversationList: Ref<UTSArray<UTSJSONObject>>,
	private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>>,
	private val conversationSilentRequestPending: BooleanRef,
	private val conversationRequestGeneration: ObjectRef<Number>,
	private val SILENT_HEAD_SIZE: Number,
	private val normalizeList: KFunction<UTSArray<UTSJSONObject>>,
	private val mergeConversationHead: KFunction<Unit>,
	private val refreshDrainTick: Ref<Number>,
) : () -> UTSPromise<Unit> {
	/**
	 * SILENT_HEAD_SIZE, normalizeList and mergeConversationHead reach the helper unchanged, in
	 * this positional order.
	 */
	override operator fun invoke(): UTSPromise<Unit> = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_silentFetchConversationList_fn`(
		props,
		conversationList,
		conversationRequestPromise,
		conversationSilentRequestPending,
		conversationRequestGeneration,
		SILENT_HEAD_SIZE,
		normalizeList,
		mergeConversationHead,
		refreshDrainTick,
	)
}
