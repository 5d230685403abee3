/*
 * A callable that receives a category name and forwards it, along with the computed active
 * category and three writable refs, to gen_handleCategoryChange_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class HandleCategoryChangeFunction(
    private val activeCategory: ComputedRef<String>,
    private val userPickedCategory: Ref<String>,
    private val categoryItemOffset: Ref<Number?>,
    private val categoryScrollInto: Ref<String>
) : (String) -> Unit {
    override fun invoke(category: String) {
        return gen_handleCategoryChange_fn(activeCategory, userPickedCategory, categoryItemOffset, categoryScrollInto, category)
    }
}
