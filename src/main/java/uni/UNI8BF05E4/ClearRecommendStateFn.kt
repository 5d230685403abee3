/*
 * No-argument callable that clears recommendation state through the page routine, passing the
 * selected recommendation, the two numeric flag refs and the placeholder ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class ClearRecommendStateFn(private val selectedRecommend: Ref<DisplayRecommendInfo>, private val recommendAllowAtSkill: Ref<Number>, private val recommendEnableVersionControl: Ref<Number>, private val recommendPlaceholder: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexIndexContent.`setup$lambda$83$gen_clearRecommendState_fn`(selectedRecommend, recommendAllowAtSkill, recommendEnableVersionControl, recommendPlaceholder)
    }
}
