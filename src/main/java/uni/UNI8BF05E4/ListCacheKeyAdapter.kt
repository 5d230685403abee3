/*
 * Builds a cache-key string by passing a category, with the captured list-scope ref, to one shared
 * function.
 */
package uni.UNI8BF05E4

internal class ListCacheKeyAdapter(
    private val listScope: io.dcloud.uniapp.vue.Ref<String>
) : (String) -> String {
    override fun invoke(category: String): String {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_listCacheKey_fn(listScope, category);
    }
}
