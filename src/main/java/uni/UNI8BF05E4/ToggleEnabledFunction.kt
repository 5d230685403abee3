/*
 * Makes the toggle-enabled operation a callable that takes one SkillListItem and returns a
 * promise. The constructor captures the list's reactive state and helper callbacks. That state
 * covers items, paging, loading and the enabling keys, and the helpers fetch, filter, map and page
 * the list. Each invoke passes all of them, in constructor order, plus the item, to
 * genToggleEnabledFn. Because refs are shared objects, state changed during one toggle is visible
 * to everyone holding the same refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class ToggleEnabledFunction(
    private val isEnabling: (item: SkillListItem) -> Boolean,
    private val enablingKeys: Ref<UTSArray<String>>,
    private val updateItem: (key: String, enabled: Boolean, loading: Boolean) -> Unit,
    private val toPayload: (item: SkillListItem) -> UTSJSONObject,
    private val props: GenComponentsSkillListViewSkillListView,
    private val ins: ComponentInternalInstance,
    private val loading: Ref<Boolean>,
    private val requestId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val currentPage: Ref<Number>,
    private val items: Ref<UTSArray<SkillListItem>>,
    private val hasMore: Ref<Boolean>,
    private val filterKeyword: (list: UTSArray<SkillListItem>) -> UTSArray<SkillListItem>,
    private val mapArray: (list: UTSArray<SkillListItem>) -> UTSArray<SkillListItem>,
    private val fetchPublished: (page: Number, pageSize: Number) -> UTSPromise<UTSJSONObject>,
    private val pageItems: (response: UTSJSONObject) -> UTSArray<SkillListItem>,
    private val resolveTeamSpaceIds: (includeAssigned: Boolean) -> UTSPromise<UTSArray<Number>>,
    private val pageHasMore: (itemsInPage: UTSArray<SkillListItem>, currentPage: Number, pageSize: Number, response: UTSJSONObject) -> Boolean
) : (SkillListItem) -> UTSPromise<Unit> {
    override fun invoke(item: SkillListItem): UTSPromise<Unit> {
        return GenComponentsSkillListViewSkillListView.genToggleEnabledFn(isEnabling, enablingKeys, updateItem, toPayload, props, ins, loading, requestId, currentPage, items, hasMore, filterKeyword, mapArray, fetchPublished, pageItems, resolveTeamSpaceIds, pageHasMore, item)
    }
}
