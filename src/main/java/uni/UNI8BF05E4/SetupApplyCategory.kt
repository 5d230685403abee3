/*
 * Turns gen_applyCategory_fn into a (String, Number) function value by holding its five state
 * arguments, so callers pass only the category and index.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to gen_applyCategory_fn with the setup state it captures.
internal class SetupApplyCategory(
    private val activeCategory: Ref<String>,
    private val writeSwiperIndex: KFunction<Unit>,
    private val scrollIntoView: Ref<String>,
    private val loadCategoryOnSelect: KFunction<Unit>,
    private val prefetchNeighborCategories: KFunction<Unit>
) : (String, Number) -> Unit {
    override fun invoke(category: String, index: Number) {
        // The captured state is passed first, in constructor order, followed by the caller's
        // category and index.
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_applyCategory_fn(activeCategory, writeSwiperIndex, scrollIntoView, loadCategoryOnSelect, prefetchNeighborCategories, category, index)
    }
}
