package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {
    companion object {
        private fun genLoadDataFn(activeTab: Ref<String>, loadRecent: KFunction0<UTSPromise<Unit>>, loadConversation: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (activeTab.value == "recent") {
                    await(loadRecent());
                } else {
                    await(loadConversation());
                }
            }
            );
        }
        private fun genPauseDataFn(pageVisible: Ref<Boolean>, activeTab: Ref<String>, resumeRecentPending: Ref<Boolean>, cancelRecentLoad: KFunction0<Unit>, resumeConversationPending: Ref<Boolean>, cancelConversationLoad: KFunction0<Unit>) {
            pageVisible.value = false;
            // Any tab value other than "recent" loads conversations.
            if (activeTab.value == "recent" && resumeRecentPending.value) {
                cancelRecentLoad();
            }
            if (resumeConversationPending.value) {
                cancelConversationLoad();
            }
        }
        // Sets the scroll position to 1 and back to 0 on the next tick so the list scrolls to the top.
        private fun genScrollToTopRecentFn(recentScrollTop: Ref<Number>) {
            // Writing 1 first means the final 0 is always a change, even when the ref already
            // holds 0, so the list still reacts.
            recentScrollTop.value = 1;
            nextTick(fun() {
                recentScrollTop.value = 0;
            });
        }
        private fun genScrollToTopConvFn(convScrollTop: Ref<Number>) {
            convScrollTop.value = 1;
            nextTick(fun() {
                convScrollTop.value = 0;
            });
        }
        // Waits for a running recent request to finish, then reloads the recent list from the first page.
        private fun genRefreshRecentFn(recentRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Any>?>, resumeRecentLoadMorePending: Ref<Boolean>, currentPage: Ref<Number>, recentHasMore: Ref<Boolean>, normalPageSize: Number, recentLoading: Ref<Boolean>, executeRecentRequest: KFunction<UTSPromise<Any?>>, refreshDrainTick: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val pendingRequest = recentRequestPromise.element;
                if (pendingRequest != null) {
                    await(pendingRequest);
                }
                // Paging state is reset only after the running request has finished, and any
                // pending load-more resume is dropped.
                resumeRecentLoadMorePending.value = false;
                currentPage.value = 1;
                recentHasMore.value = true;
                await(requestRecentList(normalPageSize, recentRequestPromise, recentLoading, executeRecentRequest, refreshDrainTick, 1, normalPageSize, true));
            }
            );
        }
        // Skips the refresh while a conversation request is still running.
        private fun genRefreshHistoryFn(conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, resumeConversationLoadMorePending: Ref<Boolean>, lastId: Ref<Number?>, convHasMore: Ref<Boolean>, requestConversationList: KFunction1<Boolean, UTSPromise<Boolean>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Unlike the recent refresh, this does not wait; the call ends with nothing reset
                // or requested.
                if (conversationRequestPromise.element != null) {
                    return@w;
                }
                resumeConversationLoadMorePending.value = false;
                // The cursor is cleared and more pages are assumed before the list is requested
                // again.
                lastId.value = null;
                convHasMore.value = true;
                await(requestConversationList(false));
            }
            );
        }
        private fun genRefreshCurrentTabFn(pageVisible: Ref<Boolean>, activeTab: Ref<String>, scrollToTopRecent: KFunction0<Unit>, refreshRecent: KFunction0<UTSPromise<Unit>>, scrollToTopConv: KFunction0<Unit>, refreshHistory: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A refresh always marks the page visible, even when called while it was paused.
                pageVisible.value = true;
                if (activeTab.value == "recent") {
                    scrollToTopRecent();
                    await(refreshRecent());
                } else {
                    scrollToTopConv();
                    await(refreshHistory());
                }
            }
            );
        }
        private fun genResumeDataFn(pageVisible: Ref<Boolean>, queueActiveTabSilentRefresh: KFunction0<Unit>, activeTab: Ref<String>, recentAgentList: Ref<UTSArray<AgentListItem>>, recentLoading: Ref<Boolean>, loadRecent: KFunction0<UTSPromise<Unit>>, conversationList: Ref<UTSArray<UTSJSONObject>>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, loadConversation: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                pageVisible.value = true;
                queueActiveTabSilentRefresh();
                if (activeTab.value == "recent") {
                    // A load starts only for an empty list with no load running; a non-empty list
                    // is left as is here.
                    if (numberEquals(recentAgentList.value.length, 0) && recentLoading.value == false) {
                        await(loadRecent());
                    }
                    // Returning here keeps the conversation check from running while the recent
                    // tab is active.
                    return@w;
                }
                // A running conversation request is detected through its stored promise, not a
                // loading flag.
                if (numberEquals(conversationList.value.length, 0) && conversationRequestPromise.element == null) {
                    await(loadConversation());
                }
            }
            );
        }
        private fun genChangeContentTabFn(activeTab: Ref<String>, queueActiveTabSilentRefresh: KFunction0<Unit>, recentAgentList: Ref<UTSArray<AgentListItem>>, recentLoading: Ref<Boolean>, loadRecent: KFunction0<UTSPromise<Unit>>, conversationList: Ref<UTSArray<UTSJSONObject>>, conversationRequestPromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>?>, loadConversation: KFunction0<UTSPromise<Unit>>, instance: ComponentInternalInstance, tab: String) {
            // Picking the tab that is already active does nothing: no event, no refresh, no load.
            if (activeTab.value == tab) {
                return;
            }
            activeTab.value = tab;
            emit(instance, "tab-change", tab);
            queueActiveTabSilentRefresh();
            if (activeTab.value == "recent") {
                if (numberEquals(recentAgentList.value.length, 0) && recentLoading.value == false) {
                    // The load is not awaited, so the tab switch returns at once.
                    loadRecent();
                }
                return;
            }
            if (numberEquals(conversationList.value.length, 0) && conversationRequestPromise.element == null) {
                loadConversation();
            }
        }
    }
}
