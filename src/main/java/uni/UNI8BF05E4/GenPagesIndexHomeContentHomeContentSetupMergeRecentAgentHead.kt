/*
 * Binds the recent agent list ref and an update function reference, then exposes a one-argument
 * function. That function forwards them, with the incoming head list, to
 * gen_mergeRecentAgentHead_fn. The superclass arity of 1 matches the single headList parameter.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the setup's local gen_mergeRecentAgentHead_fn with its captured values bound.
internal class GenPagesIndexHomeContentHomeContentSetupMergeRecentAgentHead(
    private val recentAgentList: Ref<UTSArray<AgentListItem>>,
    private val updateRecentAgentItem: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_mergeRecentAgentHead_fn",
    "setup\$lambda\$37\$gen_mergeRecentAgentHead_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;)V",
    0
), Function1<UTSArray<AgentListItem>, Unit> {
    /**
     * headList is the only per-call input. The list ref and updateRecentAgentItem are the same for
     * every call on this instance.
     */
    override fun invoke(headList: UTSArray<AgentListItem>) {
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_mergeRecentAgentHead_fn`(recentAgentList, updateRecentAgentItem, headList)
    }
}
