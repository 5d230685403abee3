/*
 * A callable run with a clicked DisplayRecommendInfo, which forwards the item with a selectability
 * check, t and a selection handler to gen_handleCategoryItemClick_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleCategoryItemClickFunction(
    private val isCategoryItemSelectable: KFunction<Boolean>,
    private val t: (String) -> String,
    private val handleRecommendSelect: KFunction<Unit>
) : (DisplayRecommendInfo) -> Unit {
    override fun invoke(item: DisplayRecommendInfo) {
        return gen_handleCategoryItemClick_fn(isCategoryItemSelectable, t, handleRecommendSelect, item)
    }
}
