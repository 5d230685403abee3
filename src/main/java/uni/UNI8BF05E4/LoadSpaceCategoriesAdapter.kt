/*
 * Supplies a no-argument loader that passes the record parser, the space and main category refs
 * and the list-scope ref to one shared function. Because the UTSPromise is returned, a caller can
 * wait for the load to settle before acting on it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class LoadSpaceCategoriesAdapter(
    private val parseSquareListRecords: kotlin.reflect.KFunction<UTSArray<UTSJSONObject>>,
    private val spaceCategories: io.dcloud.uniapp.vue.Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>,
    private val listScope: io.dcloud.uniapp.vue.Ref<String>,
    private val categories: io.dcloud.uniapp.vue.Ref<UTSArray<GenComponentsPublishedAppSquarePublishedAppSquare.PublishedCategoryItem>>
) : () -> UTSPromise<Unit> {
    /**
     * The adapter holds no state of its own, so it neither caches nor merges repeated calls.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_loadSpaceCategories_fn(parseSquareListRecords, spaceCategories, listScope, categories);
    }
}
