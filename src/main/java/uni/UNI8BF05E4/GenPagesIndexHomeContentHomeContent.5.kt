package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Conversation list helpers of the HomeContent component: queueing a silent refresh of the
// active tab, fetching and merging pages, loading, reading items by index, marking load-more
// state for resume, and handling a conversation click.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "NAME_SHADOWING", "PRIVATE_PROPERTY_IN_PUBLIC_CALL", "INTERNAL_ELEMENT_API_USED")
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    companion object {

        private fun setupLambda37FetchConversationList(
            props: GenPagesIndexHomeContentHomeContent,
            convLoadingMore: Ref<Boolean>,
            convInitialLoading: Ref<Boolean>,
            conversationRequestGeneration: ObjectRef<Number>,
            lastId: Ref<Number>,
            normalPageSize: Number,
            normalizeList: KFunction<UTSArray<UTSJSONObject>>,
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            convHasMore: Ref<Boolean>,
            isLoadMore: Boolean = false
        ): UTSPromise<Boolean> = wrapUTSPromise {
            if (!props.isLoggedIn()) {
                // When logged out, the flag the caller raised is cleared here, because the
                // try/finally below is never reached.
                if (isLoadMore) {
                    convLoadingMore.value = false
                } else {
                    convInitialLoading.value = false
                }
                return@wrapUTSPromise false
            }
            // Bumped once for each fetch that passes the login check, before the request is sent.
            conversationRequestGeneration.element = conversationRequestGeneration.element + 1
            try {
                val params = ConversationListParams()
                params.agentId = null
                params.lastId = if (isLoadMore) lastId.value else null
                params.limit = normalPageSize
                val res = apiAgentConversationList(params).await()
                if (apiResCode(res) == SUCCESS_CODE) {
                    val newList: UTSArray<UTSJSONObject> = (normalizeList as (Any?) -> UTSArray<UTSJSONObject>)(apiResData(res))
                    if (isLoadMore) {
                        val prevList = if (conversationList.value != null) {
                            conversationList.value as UTSArray<UTSJSONObject>
                        } else {
                            UTSArray<UTSJSONObject>()
                        }
                        val merged: UTSArray<UTSJSONObject> = UTSArray<UTSJSONObject>()
                        // Existing items keep their order and new items are appended. For example,
                        // existing ids [5,4] and a new page [4,3] give [5,4,3].
                        for (base1 in prevList) {
                            merged.push(base1)
                        }
                        // Append only items whose id is not already in the list
                        for (base1 in newList) {
                            var hasExists: Boolean = false
                            // An id that can't be read maps to 0, so a second item without an id
                            // is dropped as a duplicate.
                            val itemId = setupLambda37ToNum(base1.get("id"), 0)
                            for (base2 in merged) {
                                if (setupLambda37ToNum(base2.get("id"), 0).numberEquals(itemId)) {
                                    hasExists = true
                                    break
                                }
                            }
                            if (!hasExists) {
                                merged.push(base1)
                            }
                        }
                        conversationList.value = merged
                    } else {
                        conversationList.value = newList
                    }
                    // The cursor comes from the last item of the new page, not of the merged list.
                    // Any non-empty page keeps convHasMore true, so only an empty page ends
                    // paging, even a short page of 3 when the limit is larger.
                    if (newList.length > 0) {
                        val lastItem = newList.get(newList.length - 1)
                        lastId.value = setupLambda37ToNum(lastItem.get("id"), 0)
                        convHasMore.value = true
                    } else {
                        convHasMore.value = false
                    }
                    return@wrapUTSPromise true
                }
                return@wrapUTSPromise false
            } catch (e: Throwable) {
                console.error("fetchConversationList error:", e)
                return@wrapUTSPromise false
            } finally {
                // This resets the same flag that the caller set for this mode. It runs after a
                // success, a non-success code and a thrown error.
                if (isLoadMore) {
                    convLoadingMore.value = false
                } else {
                    convInitialLoading.value = false
                }
            }
        }

        fun setupLambda37RequestConversationList(
            conversationRequestPromise: ObjectRef<UTSPromise<Boolean>?>,
            convHasMore: Ref<Boolean>,
            convLoadingMore: Ref<Boolean>,
            convInitialLoading: Ref<Boolean>,
            refreshDrainTick: Ref<Number>,
            props: GenPagesIndexHomeContentHomeContent,
            conversationRequestGeneration: ObjectRef<Number>,
            lastId: Ref<Number>,
            normalPageSize: Number,
            normalizeList: KFunction<UTSArray<UTSJSONObject>>,
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            isLoadMore: Boolean
        ): UTSPromise<Boolean> = wrapUTSPromise {
            // Reuse a request that is still running
            val pending = conversationRequestPromise.element
            // Any call made while a request is still running gets that request's result and starts
            // no fetch of its own, even if it asks for the other mode: a load-more during an
            // initial load simply waits for the initial load.
            if (pending != null) {
                return@wrapUTSPromise pending.await()
            }
            if (isLoadMore) {
                if (!convHasMore.value) {
                    return@wrapUTSPromise false
                }
                convLoadingMore.value = true
            } else {
                convInitialLoading.value = true
            }
            val promise = setupLambda37FetchConversationList(props, convLoadingMore, convInitialLoading,
                conversationRequestGeneration, lastId, normalPageSize, normalizeList, conversationList, convHasMore, isLoadMore)
            conversationRequestPromise.element = promise
            try {
                return@wrapUTSPromise promise.await()
            } finally {
                // The slot is cleared on every outcome, so the next call starts a fresh fetch. The
                // tick is bumped after success, failure and exceptions alike.
                conversationRequestPromise.element = null
                refreshDrainTick.value = refreshDrainTick.value + 1
            }
        }

        fun setupLambda37GenQueueActiveTabSilentRefresh(
            activeTab: Ref<String>,
            recentActivated: BooleanRef,
            notificationsActivated: BooleanRef,
            activeTabRefreshSeq: Ref<Number>
        ) {
            // Any tab other than "recent" is treated as the notifications tab.
            if (activeTab.value == "recent") {
                recentActivated.element = true
                notificationsActivated.element = false
            } else {
                recentActivated.element = false
                notificationsActivated.element = true
            }
            // The sequence is raised on every call, so watchers fire even when the tab has not
            // changed.
            activeTabRefreshSeq.value = activeTabRefreshSeq.value + 1
        }

        fun setupLambda37GenHandleChatFinishedEvent(queueActiveTabSilentRefresh: KFunction<Unit>, payload: Any?) {
            (queueActiveTabSilentRefresh as () -> Unit)()
        }

        fun setupLambda37GenLoadConversation(
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            requestConversationList: KFunction<UTSPromise<Boolean>>
        ): UTSPromise<Unit> = wrapUTSPromise {
            // This loads only when the list is empty. It throws if the list value is null.
            if (conversationList.value!!.length > 0) {
                return@wrapUTSPromise
            }
            (requestConversationList as (Boolean) -> UTSPromise<Boolean>)(false).await()
        }

        fun setupLambda37GenGetConvItemByIndex(conversationList: Ref<UTSArray<UTSJSONObject>>, index: Number): UTSJSONObject? {
            val item: UTSJSONObject? = null
            val list = conversationList.value
            // An index that is out of range, or a missing list, yields null instead of throwing.
            if (list != null && index >= 0 && index < list.length) {
                return list.get(index)
            }
            return item
        }

        // Starts a load-more and remembers the current list length so the list can be restored on resume
        fun setupLambda37GenMarkConversationLoadMoreForResume(
            convHasMore: Ref<Boolean>,
            convLoadingMore: Ref<Boolean>,
            pendingScrollToLastItemIndex: ObjectRef<Number>,
            conversationList: Ref<UTSArray<UTSJSONObject>>
        ) {
            // This does nothing if there is no more data or a load-more is already marked. With 20
            // items, it records 20, the index the first item of the next page will take.
            if (convHasMore.value && !convLoadingMore.value) {
                convLoadingMore.value = true
                pendingScrollToLastItemIndex.element = conversationList.value!!.length
            }
        }

        fun setupLambda37GenHandleConvClick(
            getConvItemByIndex: KFunction<UTSJSONObject?>,
            conversationList: Ref<UTSArray<UTSJSONObject>>,
            markConversationLoadMoreForResume: KFunction<Unit>,
            instance: ComponentInternalInstance,
            index: Number
        ) {
            val item = (getConvItemByIndex as (Number) -> UTSJSONObject?)(index)
            if (item == null) {
                return
            }
            // A click on the last item marks load-more before the click event is emitted.
            if (index.numberEquals(conversationList.value!!.length - 1)) {
                (markConversationLoadMoreForResume as () -> Unit)()
            }
            setupLambda37Emit(instance, "conversation-click", item)
        }
    }

}
