/*
 * Checks a category by passing it, with the captured epoch ref, has-more map ref and cache-key
 * function, to one shared function.
 */
package uni.UNI8BF05E4

internal class IsCategoryHasMoreAdapter(
    private val listEpoch: io.dcloud.uniapp.vue.Ref<Number>,
    private val hasMoreMap: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.Map<String, Boolean>>,
    private val listCacheKey: kotlin.reflect.KFunction<String>
) : (String) -> Boolean {
    /**
     * The Vue refs are kept, not their values, so each call sees their current contents.
     */
    override fun invoke(category: String): Boolean {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_isCategoryHasMore_fn(listEpoch, hasMoreMap, listCacheKey, category);
    }
}
