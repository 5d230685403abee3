/*
 * Holds the state for a background refresh of the recent-agent list as a callable that returns a
 * promise. It carries page visibility, the list and its loading flag, a BooleanRef pending flag
 * and an ObjectRef generation box. It also carries the head size and the merge and mapping
 * functions. The two boxes are mutable slots that other callables can share.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SilentFetchRecentList(
	private val pageVisible: Ref<Boolean>,
	private val recentAgentList: Ref<UTSArray<AgentListItem>>,
	private val recentLoading: Ref<Boolean>,
	private val recentSilentRequestPending: BooleanRef,
	private val recentRequestGeneration: ObjectRef<Number>,
	private val props: GenPagesIndexHomeContentHomeContent,
	private val SILENT_HEAD_SIZE: Number,
	private val mergeRecentAgentHead: KFunction<Unit>,
	private val refreshDrainTick: Ref<Number>,
	private val mapToAgentListItem: KFunction<AgentListItem>,
) : () -> UTSPromise<Unit> {
	/**
	 * Arguments are positional, so reordering them here or in the helper would silently swap
	 * same-typed refs.
	 */
	override operator fun invoke(): UTSPromise<Unit> = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_silentFetchRecentList_fn`(
		pageVisible,
		recentAgentList,
		recentLoading,
		recentSilentRequestPending,
		recentRequestGeneration,
		props,
		SILENT_HEAD_SIZE,
		mergeRecentAgentHead,
		refreshDrainTick,
		mapToAgentListItem,
	)
}
