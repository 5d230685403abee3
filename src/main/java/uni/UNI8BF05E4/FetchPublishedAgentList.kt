/*
 * Exposes a no-argument fetch that returns a promise and is bound to the recent-list reconciler,
 * the has-more and current-page refs and the item mapper. Each call forwards these four values to
 * the static function in the same order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's fetchPublishedAgentList.
internal class FetchPublishedAgentList(private val reconcileRecentAgentList: KFunction<Unit>, private val recentHasMore: Ref<Boolean>, private val currentPage: Ref<Number>, private val mapToAgentListItem: KFunction<AgentListItem>): () -> UTSPromise<Any?> {
    override fun invoke(): UTSPromise<Any?> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_fetchPublishedAgentList_fn`(reconcileRecentAgentList, recentHasMore, currentPage, mapToAgentListItem)
    }
}
