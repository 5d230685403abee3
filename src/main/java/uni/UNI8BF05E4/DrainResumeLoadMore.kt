/*
 * Bundles the state behind the resume load-more path for two lists, recent agents and
 * conversations, into a no-argument callable. Each list has a pending flag, a stored length in an
 * ObjectRef, a has-more flag, a busy marker, a silent-request BooleanRef and a load-more handler.
 * Page visibility and the active tab are shared by both lists.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's drainResumeLoadMore.
internal class DrainResumeLoadMore(private val pageVisible: Ref<Boolean>, private val activeTab: Ref<String>, private val resumeRecentLoadMorePending: Ref<Boolean>, private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val resumeRecentListLength: ObjectRef<Number>, private val recentHasMore: Ref<Boolean>, private val recentLoading: Ref<Boolean>, private val recentSilentRequestPending: BooleanRef, private val handleRecentLoadMore: KFunction<Unit>, private val resumeConversationLoadMorePending: Ref<Boolean>, private val conversationList: Ref<UTSArray<UTSJSONObject>>, private val resumeConversationListLength: ObjectRef<Number>, private val convHasMore: Ref<Boolean>, private val conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>, private val conversationSilentRequestPending: BooleanRef, private val handleConversationLoadMore: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // Arguments go out as the shared pair, then the recent group, then the conversation group.
        // Several share a type (Ref<Boolean>, BooleanRef), so swapping two would still compile but
        // would send state to the wrong place.
        GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_drainResumeLoadMore_fn`(pageVisible, activeTab, resumeRecentLoadMorePending, recentAgentList, resumeRecentListLength, recentHasMore, recentLoading, recentSilentRequestPending, handleRecentLoadMore, resumeConversationLoadMorePending, conversationList, resumeConversationListLength, convHasMore, conversationRequestPromise, conversationSilentRequestPending, handleConversationLoadMore)
    }
}
