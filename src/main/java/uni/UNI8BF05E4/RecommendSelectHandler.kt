/*
 * Bundles the refs and callbacks passed on for a recommendation selection into one callable: the
 * selected item, placeholder text, model id and name, and selected space. Each call forwards them,
 * plus the chosen DisplayRecommendInfo, to the page handler synchronously and returns nothing.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class RecommendSelectHandler(
    private val selectedRecommend: io.dcloud.uniapp.vue.Ref<DisplayRecommendInfo>,
    private val callInputRef: KFunction<Unit>,
    private val recommendPlaceholder: io.dcloud.uniapp.vue.Ref<String>,
    private val clearSummonedExpert: KFunction<Unit>,
    private val currentModelId: io.dcloud.uniapp.vue.Ref<Number>,
    private val currentModelName: io.dcloud.uniapp.vue.Ref<String>,
    private val selectedSpaceId: io.dcloud.uniapp.vue.Ref<Number>
) : (DisplayRecommendInfo) -> Unit {
    override fun invoke(payload: DisplayRecommendInfo) {
        GenPagesIndexIndexContent.setupGenHandleRecommendSelectFn(selectedRecommend, callInputRef, recommendPlaceholder, clearSummonedExpert, currentModelId, currentModelName, selectedSpaceId, payload)
    }
}
