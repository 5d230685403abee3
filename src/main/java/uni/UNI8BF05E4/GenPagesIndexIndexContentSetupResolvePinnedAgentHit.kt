/*
 * Bundles the state for resolving a pinned-agent hit into a no-argument callable. It holds the
 * pinned project, the selected recommendation, the summoned expert id, the recommendation list and
 * placeholder, a missed-project box and t, and forwards all of them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesIndexIndexContentSetupResolvePinnedAgentHit(
    internal val pinnedProject: Ref<PinnedProjectInfo?>,
    internal val selectedRecommend: Ref<DisplayRecommendInfo?>,
    internal val summonedExpertId: Ref<Number>,
    internal val recommendNavList: Ref<UTSArray<DisplayRecommendInfo>>,
    internal val recommendPlaceholder: Ref<String>,
    internal val pinnedMissedProjectId: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    internal val t: (key: String) -> String
) : () -> Unit {
    override fun invoke() {
        GenPagesIndexIndexContent.gen_resolvePinnedAgentHit_fn(pinnedProject, selectedRecommend, summonedExpertId, recommendNavList, recommendPlaceholder, pinnedMissedProjectId, t)
    }
}
