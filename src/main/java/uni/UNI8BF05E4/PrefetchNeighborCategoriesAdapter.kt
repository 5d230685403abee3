/*
 * Stateless singleton that passes a category index to one shared prefetch function.
 */
package uni.UNI8BF05E4

internal object PrefetchNeighborCategoriesAdapter : (Number) -> Unit {
    override fun invoke(index: Number) {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_prefetchNeighborCategories_fn(index);
    }
}
