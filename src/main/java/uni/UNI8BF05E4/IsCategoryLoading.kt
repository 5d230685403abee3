/*
 * Packages the loading check as a (String) -> Boolean holding the listEpoch and loadingMap refs,
 * forwarding them with each category to the component.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map

internal class IsCategoryLoading(private val listEpoch: Ref<Number>, private val loadingMap: Ref<Map<String, Boolean>>): (String) -> Boolean {
    override fun invoke(category: String): Boolean {
        return GenComponentsPublishedAgentListPublishedAgentList.gen_isCategoryLoading_fn(listEpoch, loadingMap, category)
    }
}
