/*
 * Wraps the load helper as a (Boolean) -> promise function, capturing the list's state Refs, a
 * requestId box, the props, six helper references and the instance, and forwarding them with
 * reset.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the component's generated load helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1Load1(
	private val loading: Ref<Boolean>,
	private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val currentPage: Ref<Number>,
	private val items: Ref<UTSArray<ExpertListItem>>,
	private val hasMore: Ref<Boolean>,
	private val props: GenComponentsExpertListViewExpertListView,
	private val fetchUsed: KFunction<UTSPromise<UTSArray<ExpertListItem>>>,
	private val fetchPublished: KFunction<UTSPromise<UTSJSONObject>>,
	private val pageItems: KFunction<UTSArray<ExpertListItem>>,
	private val resolveTeamSpaceIds: KFunction<UTSPromise<UTSArray<Number>>>,
	private val pageHasMore: KFunction<Boolean>,
	private val matchesKeyword: KFunction<Boolean>,
	private val ins: ComponentInternalInstance?
) : (Boolean) -> UTSPromise<Unit> {
	/**
	 * reset is the only input per call, and everything else comes from construction.
	 */
	override operator fun invoke(reset: Boolean): UTSPromise<Unit> {
		// The order of arguments must match the helper's parameters exactly. loading and hasMore
		// share one type, and so do pageHasMore and matchesKeyword, so swapping either pair here
		// would still compile.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_load_fn`(this.loading, this.requestId, this.currentPage, this.items, this.hasMore, this.props, this.fetchUsed, this.fetchPublished, this.pageItems, this.resolveTeamSpaceIds, this.pageHasMore, this.matchesKeyword, this.ins, reset)
	}
}
