/*
 * Checks a category by passing it, with the captured epoch ref, refreshing map ref and cache-key
 * function, to one shared function.
 */
package uni.UNI8BF05E4

internal class IsCategoryRefreshingAdapter(
    private val listEpoch: io.dcloud.uniapp.vue.Ref<Number>,
    private val refreshingMap: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.Map<String, Boolean>>,
    private val listCacheKey: kotlin.reflect.KFunction<String>
) : (String) -> Boolean {
    /**
     * The Vue refs are kept, not their values, so each call sees their current contents.
     */
    override fun invoke(category: String): Boolean {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_isCategoryRefreshing_fn(listEpoch, refreshingMap, listCacheKey, category);
    }
}
