/*
 * Exposes gen_markRecentLoadMoreForResume_fn as a no-argument function over four captured values:
 * the has-more ref, the pending ref, a boxed saved length and the recent agent list ref. The boxed
 * length is an ObjectRef, shared with any other closure holding the same instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Function reference to the setup's local gen_markRecentLoadMoreForResume_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupMarkRecentLoadMoreForResume(
    private val recentHasMore: Ref<Boolean>,
    private val resumeRecentLoadMorePending: Ref<Boolean>,
    private val resumeRecentListLength: ObjectRef<Number>,
    private val recentAgentList: Ref<UTSArray<AgentListItem>>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_markRecentLoadMoreForResume_fn",
    "setup\$lambda\$37\$gen_markRecentLoadMoreForResume_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Unit> {
    /**
     * Produces no result, so callers see its effect only through the captured refs and the length
     * box.
     */
    override fun invoke() {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_markRecentLoadMoreForResume_fn`(recentHasMore, resumeRecentLoadMorePending, resumeRecentListLength, recentAgentList)
    }
}
