/*
 * Exposes category selection as a (String) -> Unit callback that captures the scope, loading, page
 * and has-more refs, the fetch function, the search keyword ref and the cache-key and has-category
 * functions. It keeps the Ref objects themselves, so later changes to scope or keyword are seen by
 * each call.
 */
package uni.UNI8BF05E4

internal class LoadCategoryOnSelectAdapter(
    private val listScope: io.dcloud.uniapp.vue.Ref<String>,
    private val loadingMap: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.Map<String, Boolean>>,
    private val listCacheKey: kotlin.reflect.KFunction<String>,
    private val pageMap: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.Map<String, Number>>,
    private val hasMoreMap: io.dcloud.uniapp.vue.Ref<io.dcloud.uts.Map<String, Boolean>>,
    private val fetchAgentList: (String, Number, String, Boolean) -> io.dcloud.uts.UTSPromise<Unit>,
    private val searchKeyword: io.dcloud.uniapp.vue.Ref<String>,
    private val hasCategoryData: kotlin.reflect.KFunction<Boolean>
) : (String) -> Unit {
    /**
     * Callers get no promise back, so they cannot wait for any fetch this call starts.
     */
    override fun invoke(category: String) {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_loadCategoryOnSelect_fn(listScope, loadingMap, listCacheKey, pageMap, hasMoreMap, fetchAgentList, searchKeyword, hasCategoryData, category);
    }
}
