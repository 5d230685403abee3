/*
 * Packages the has-more check as a (String) -> Boolean that keeps the listEpoch and hasMoreMap
 * refs, so callers supply only the category.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class IsCategoryHasMore(private val listEpoch: Ref<Number>, private val hasMoreMap: Ref<Map<String, Boolean>>): (String) -> Boolean {
    override fun invoke(category: String): Boolean {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_isCategoryHasMore_fn(listEpoch, hasMoreMap, category)
    }
}
