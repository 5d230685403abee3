package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

// Helpers that run the recent and conversation refreshes, reset their flags, and decide whether a
// load-more or a drain of a resumed load-more should start.
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    internal fun gen_performRecentRefresh_fn(recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>>, resumeRecentLoadMorePending: Ref<Boolean>, currentPage: Ref<Number>, recentHasMore: Ref<Boolean>, normalPageSize: Number, recentRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, releaseRecentRefresher: KFunction0<UTSPromise<Unit>>, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction0<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                // Waits for the pending view update before checking for a running request.
                await(nextTick())
                // Let a request that is still running finish before starting over from page 1
                val _recentRequestPromise = recentRequestPromise.element
                if (_recentRequestPromise != null) {
                    await(_recentRequestPromise)
                }
                // A queued resumed load-more is dropped, since the list restarts from page 1.
                resumeRecentLoadMorePending.value = false
                currentPage.value = 1
                recentHasMore.value = true
                // Page 1 is requested explicitly with the normal page size.
                await(requestRecentList(normalPageSize, recentRequestPromise, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize))
            }
            catch (__e: Throwable) {
                // Errors are only logged and not rethrown, so the returned promise still
                // completes.
                console.error("performRecentRefresh error:", __e)
            }
            finally {
                // Cleared in finally, so a failed refresh still leaves later refreshes free to
                // start.
                recentRefreshInFlight.element = false
                await(releaseRecentRefresher())
            }
        })
    }

    internal fun gen_performConversationRefresh_fn(conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>>, resumeConversationLoadMorePending: Ref<Boolean>, lastId: Ref<Number?>, convHasMore: Ref<Boolean>, requestConversationList: KFunction1<Boolean, UTSPromise<Boolean>>, convRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, releaseConversationRefresher: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                await(nextTick())
                // Let a request that is still running finish before starting over from the first item
                val _conversationRequestPromise = conversationRequestPromise.element
                if (_conversationRequestPromise != null) {
                    await(_conversationRequestPromise)
                }
                resumeConversationLoadMorePending.value = false
                lastId.value = null
                convHasMore.value = true
                // false marks a fresh load, while load-more passes true.
                await(requestConversationList(false))
            }
            catch (__e: Throwable) {
                console.error("performConversationRefresh error:", __e)
            }
            finally {
                convRefreshInFlight.element = false
                await(releaseConversationRefresher())
            }
        })
    }

    internal fun gen_resetRecentRefresher_fn(flag: Ref<Boolean>) {
        flag.value = false
    }

    internal fun gen_resetConversationRefresher_fn(flag: Ref<Boolean>) {
        flag.value = false
    }

    internal fun gen_handleRecentRefresh_fn(refreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, whenBusy: KFunction0<UTSPromise<Unit>>, recentLoading: Ref<Boolean>, startRefresh: KFunction0<UTSPromise<Unit>>) {
        if (refreshInFlight.element) {
            whenBusy()
            return
        }
        recentLoading.value = true
        // The flag is set before startRefresh runs, so a second call during startup sees the
        // refresh as busy and goes to whenBusy. Neither returned promise is awaited.
        refreshInFlight.element = true
        startRefresh()
    }

    internal fun gen_handleConversationRefresh_fn(refreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, whenBusy: KFunction0<UTSPromise<Unit>>, conversationLoading: Ref<Boolean>, startRefresh: KFunction0<UTSPromise<Unit>>) {
        if (refreshInFlight.element) {
            whenBusy()
            return
        }
        conversationLoading.value = true
        refreshInFlight.element = true
        startRefresh()
    }

    internal fun gen_handleRecentLoadMore_fn(hasMore: Ref<Boolean>, requestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any?>>, currentPage: Ref<Number>, normalPageSize: Number, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction0<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>) {
        // A non-null request promise means a page is still loading, so the same page is never
        // requested twice.
        if (!hasMore.value || requestPromise.element != null) {
            return
        }
        // This asks for the page after the current one, so page 3 leads to a request for page 4.
        // currentPage itself is not changed here.
        requestRecentList(normalPageSize, requestPromise, recentLoading, executeRecentRequest, refreshDrainTick, currentPage.value + 1)
    }

    internal fun gen_handleConversationLoadMore_fn(hasMore: Ref<Boolean>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>>, requestConversationList: KFunction1<Boolean, UTSPromise<Boolean>>) {
        if (!hasMore.value || conversationRequestPromise.element != null) {
            return
        }
        requestConversationList(true)
    }

    internal fun gen_drainResumeLoadMore_fn(resumeLoadMorePending: Ref<Boolean>, activeTab: Ref<String>, recentLoadMorePending: Ref<Boolean>, recentList: Ref<UTSArray<AgentListItem>>, recentTotal: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentHasMore: Ref<Boolean>, recentLoading: Ref<Boolean>, recentRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, loadRecentMore: KFunction0<Unit>, convLoadMorePending: Ref<Boolean>, conversationList: Ref<UTSArray<UTSJSONObject>>, conversationTotal: kotlin.jvm.internal.Ref.ObjectRef<Number>, convHasMore: Ref<Boolean>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>>, convRefreshInFlight: kotlin.jvm.internal.Ref.BooleanRef, loadConversationMore: KFunction0<Unit>) {
        if (!resumeLoadMorePending.value) {
            return
        }
        if (activeTab.value == "recent" && recentLoadMorePending.value) {
            // A pending load-more runs only while the list holds no more than the total and more
            // pages remain. For example, 20 items of 20 with hasMore true loads, while 25 of 20
            // clears the flag.
            if (recentList.value.length <= recentTotal.element && recentHasMore.value) {
                // Keep the pending flag until no load or refresh is running
                if (!recentLoading.value && !recentRefreshInFlight.element) {
                    recentLoadMorePending.value = false
                    loadRecentMore()
                }
            } else {
                recentLoadMorePending.value = false
            }
        }
        if (activeTab.value == "history" && convLoadMorePending.value) {
            if (conversationList.value.length <= conversationTotal.element && convHasMore.value) {
                // Keep the pending flag until no request or refresh is running
                if (conversationRequestPromise.element == null && !convRefreshInFlight.element) {
                    convLoadMorePending.value = false
                    loadConversationMore()
                    // Returning after starting the conversation load ends the drain here. Both tab
                    // checks compare one value, so only one branch can match.
                    return
                }
            } else {
                convLoadMorePending.value = false
            }
        }
    }

    companion object {
    }
}
