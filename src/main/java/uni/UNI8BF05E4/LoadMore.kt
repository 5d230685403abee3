/*
 * Gathers the paging state and the helper function references that a load-more pass needs into one
 * no-argument callback. It forwards all thirteen constructor values to genLoadMoreFn in a fixed
 * order. The holders are passed by reference, so each call sees their current contents.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadMore (
	private val hasMore: Ref<Boolean>,
	private val loading: Ref<Boolean>,
	private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
	private val currentPage: Ref<Number>,
	private val items: Ref<UTSArray<SkillListItem>>,
	private val props: GenComponentsSkillListViewSkillListView,
	private val filterKeyword: KFunction<UTSArray<SkillListItem>>,
	private val mapArray: KFunction<UTSArray<SkillListItem>>,
	private val fetchPublished: KFunction<UTSPromise<UTSJSONObject>>,
	private val pageItems: KFunction<UTSArray<SkillListItem>>,
	private val resolveTeamSpaceIds: KFunction<UTSPromise<UTSArray<Number>>>,
	private val pageHasMore: KFunction<Boolean>,
	private val componentInstance: ComponentInternalInstance
) : () -> Unit {
	override fun invoke() {
		return GenComponentsSkillListViewSkillListView.genLoadMoreFn(hasMore, loading, requestId, currentPage, items, props, filterKeyword, mapArray, fetchPublished, pageItems, resolveTeamSpaceIds, pageHasMore, componentInstance)
	}
}
