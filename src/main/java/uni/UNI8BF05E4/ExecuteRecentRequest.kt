/*
 * Holds the tenant-config initialiser, the component props, the agent-list fetcher, a fixed normal
 * page size, a request-generation counter and the recent-list refs. It exposes them as a (page,
 * pageSize, isRefresh) callable that returns a promise. The generation counter sits in an
 * ObjectRef, so a value written to it during one call is seen by later calls through the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Callable bound to the captured state of setup's executeRecentRequest.
internal class ExecuteRecentRequest(val initTenantConfig: KFunction<UTSPromise<Unit>>, val props: GenPagesIndexHomeContentHomeContent, val fetchPublishedAgentList: KFunction<UTSPromise<Any?>>, val NORMAL_PAGE_SIZE: Number, val recentRequestGeneration: ObjectRef<Number>, val recentAgentList: Ref<UTSArray<AgentListItem>>, val reconcileRecentAgentList: KFunction<Unit>, val recentHasMore: Ref<Boolean>, val currentPage: Ref<Number>, val mapToAgentListItem: KFunction<AgentListItem>): (Number, Number, Boolean) -> UTSPromise<Any?> {
    override fun invoke(page: Number, pageSize: Number, isRefresh: Boolean): UTSPromise<Any?> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_executeRecentRequest_fn`(initTenantConfig, props, fetchPublishedAgentList, NORMAL_PAGE_SIZE, recentRequestGeneration, recentAgentList, reconcileRecentAgentList, recentHasMore, currentPage, mapToAgentListItem, page, pageSize, isRefresh)
    }
}
