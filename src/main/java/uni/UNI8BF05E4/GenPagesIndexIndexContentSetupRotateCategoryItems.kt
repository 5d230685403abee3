/*
 * Wraps the category-item rotation as a no-argument callable. It passes the computed item list and
 * the offset ref to gen_rotateCategoryItems_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesIndexIndexContentSetupRotateCategoryItems(
    internal val activeCategoryItems: ComputedRef<UTSArray<DisplayRecommendInfo>>,
    internal val categoryItemOffset: Ref<Number>
) : () -> Unit {
    /**
     * Each call forwards the same offset ref, so any change made through it carries over between
     * calls.
     */
    override fun invoke() {
        GenPagesIndexIndexContent.gen_rotateCategoryItems_fn(activeCategoryItems, categoryItemOffset)
    }
}
