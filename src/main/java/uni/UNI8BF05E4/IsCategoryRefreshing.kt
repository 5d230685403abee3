/*
 * Packages the refreshing check as a (String) -> Boolean that holds the listEpoch and
 * refreshingMap refs and forwards them with each category.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class IsCategoryRefreshing(private val listEpoch: Ref<Number>, private val refreshingMap: Ref<Map<String, Boolean>>): (String) -> Boolean {
    override fun invoke(category: String): Boolean {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_isCategoryRefreshing_fn(listEpoch, refreshingMap, category)
    }
}
