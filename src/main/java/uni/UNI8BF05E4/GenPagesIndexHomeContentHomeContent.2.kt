package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Setup helpers that fetch the user's recently used agents and published agents,
// delete a recent agent, and handle long press, click and resume-state updates
// for the recent list.
open class GenPagesIndexHomeContentHomeContent : VueComponent, HomeContentProps {

    private fun fetchUserUsedAgentList(page: Number, pageSize: Number, recentRequestGeneration: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>, reconcileRecentAgentList: (incoming: UTSArray<AgentListItem>) -> Unit, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: (agent: UTSJSONObject, skipAgentIdCheck: Boolean) -> AgentListItem): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            // The generation is bumped before the request starts, so it increases even when the
            // request fails.
            recentRequestGeneration.element = recentRequestGeneration.element + 1
            try {
                val params = ListParams()
                params.pageIndex = page
                params.size = pageSize
                val response = await(apiUserUsedAgentList(params));
                val responseMap = response as UTSJSONObject;
                val code = apiResCode(responseMap);
                val data = apiResData(responseMap);
                if (code != SUCCESS_CODE) {
                    return@w false;
                }
                // A null data field counts as an empty page, which clears recentHasMore below.
                val agents = (data as UTSArray<Any?>?) ?: UTSArray<Any?>();
                val nextAgents = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < agents.length){
                    nextAgents.push(mapToAgentListItem(agents[i] as UTSJSONObject, false));
                    i++;
                }
                // Only page 1 goes through reconcileRecentAgentList; later pages are appended to
                // the list already shown.
                if (page > 1) {
                    val previous = recentAgentList.value ?: UTSArray<AgentListItem>();
                    val merged = UTSArray<AgentListItem>();
                    var p: Number = 0;
                    while(p < previous.length){
                        merged.push(previous[p]);
                        p++;
                    }
                    // Append only agents that are not already in the list
                    var j: Number = 0;
                    // Incoming agents whose agentId is already listed are dropped, and the first
                    // copy keeps its place. For example, listed ids [3, 5] plus a page of [5, 7]
                    // give [3, 5, 7].
                    while(j < nextAgents.length){
                        val item = nextAgents[j];
                        var exists = false
                        var k: Number = 0;
                        while(k < merged.length){
                            if (numberEquals(merged[k].agentId, item.agentId)) {
                                exists = true;
                                break;
                            }
                            k++;
                        }
                        if (!exists) {
                            merged.push(item);
                        }
                        j++;
                    }
                    recentAgentList.value = merged;
                } else {
                    reconcileRecentAgentList(nextAgents);
                }
                // This uses the page size before duplicates are removed, so a page made only of
                // duplicates still keeps paging on. Only an empty page stops it.
                recentHasMore.value = nextAgents.length > 0;
                // currentPage moves only after a successful page; an error code or exception
                // leaves it as it was.
                currentPage.value = page;
                // Resolves to the raw data on success and to false on an error code or exception.
                return@w data;
            }
             catch (e: Throwable) {
                console.error("fetchUserUsedAgentList error:", e);
                return@w false;
            }
        })
    }

    private fun fetchPublishedAgentList(reconcileRecentAgentList: (incoming: UTSArray<AgentListItem>) -> Unit, recentHasMore: Ref<Boolean>, currentPage: Ref<Number>, mapToAgentListItem: (agent: UTSJSONObject, skipAgentIdCheck: Boolean) -> AgentListItem): UTSPromise<Any?> {
        return wrapUTSPromise(suspend w@{
            try {
                val params = SquarePublishedListParams()
                params.targetType = "Agent";
                params.targetSubType = "ChatBot";
                params.page = 1;
                params.pageSize = 10;
                params.category = "";
                params.kw = "";
                val response = await(apiPublishedAgentList(params));
                val responseMap = response as UTSJSONObject;
                val code = apiResCode(responseMap);
                if (code != SUCCESS_CODE) {
                    // A non-success code resolves to Unit, while a thrown error resolves to false.
                    return@w Unit;
                }
                val data = apiResData(responseMap) as UTSJSONObject?;
                val records = (data?.get("records") as UTSArray<Any?>?) ?: UTSArray<Any?>();
                val nextAgents = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < records.length){
                    // Published agents are mapped with skipAgentIdCheck set to true, unlike the
                    // user's recent list.
                    nextAgents.push(mapToAgentListItem(records[i] as UTSJSONObject, true));
                    i++;
                }
                reconcileRecentAgentList(nextAgents);
                // The published list is one fixed page of 10, so paging is turned off and the page
                // is reset to 1.
                recentHasMore.value = false;
                currentPage.value = 1;
                return@w nextAgents;
            }
             catch (e: Throwable) {
                console.error("fetchPublishedAgentList error:", e);
                return@w false;
            }
        })
    }

    private fun deleteUserUsedAgent(recentAgentList: Ref<UTSArray<AgentListItem>>, t1: (key: String) -> String, agentId: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // There is no try/catch here, so a rejected request rejects the returned promise.
            val response = await(apiUserUsedAgentDelete(agentId));
            val responseMap = response as UTSJSONObject;
            val code = apiResCode(responseMap);
            val message = apiResMessage(responseMap);
            // Every entry with a matching agentId is removed, not only the first one.
            if (code == SUCCESS_CODE) {
                val previous = recentAgentList.value ?: UTSArray<AgentListItem>();
                val remaining = UTSArray<AgentListItem>();
                var i: Number = 0;
                while(i < previous.length){
                    if (!numberEquals(previous[i].agentId, agentId)) {
                        remaining.push(previous[i]);
                    }
                    i++;
                }
                recentAgentList.value = remaining;
                return@w;
            }
            // Login-related codes return without a toast.
            if (code == USER_NO_LOGIN || code == REDIRECT_LOGIN) {
                return@w;
            }
            // An empty server message falls back to the translated delete-failed text.
            uni_showToast(ShowToastOptions(title = if (message.length > 0) {
                message;
            } else {
                t1("Mobile.AgentList.deleteFailed");
            }
            , icon = "none"));
        })
    }

    private fun handleRecentLongPress(content: GenPagesIndexHomeContentHomeContent, t1: (key: String) -> String, deleteAgent: (agentId: Number) -> UTSPromise<Unit>, item: AgentListItem) {
        // Long press does nothing when the user is not logged in.
        if (!content.isLoggedIn()) {
            return;
        }
        uni_showModal(ShowModalOptions(title = t1("Mobile.AgentList.confirmDeleteAgent"), content = item.name, success = fun(
            res: ShowModalSuccess
        ) {
            if (res.confirm) {
                // The delete promise is not awaited, so the modal callback returns before the list
                // changes.
                deleteAgent(item.agentId);
            }
        }
        ));
    }

    private fun markRecentLoadMoreForResume(loading: Ref<Boolean>, loaded: Ref<Boolean>, offset: kotlin.jvm.internal.Ref.ObjectRef<Number>, recentAgentList: Ref<UTSArray<AgentListItem>>) {
        // The offset is captured once per load: it is taken only while loading and before loaded
        // is set. With 12 items shown, offset becomes 12.
        if (loading.value && !loaded.value) {
            loaded.value = true;
            offset.element = recentAgentList.value.length;
        }
    }

    private fun handleRecentClick(recentAgentList: Ref<UTSArray<AgentListItem>>, onLast: () -> Unit, toPayload: (item: AgentListItem) -> UTSJSONObject, instance: ComponentInternalInstance, item: AgentListItem, index: Number) {
        // Clicking the last item calls onLast before the click event is emitted.
        if (numberEquals(index, recentAgentList.value.length - 1)) {
            onLast();
        }
        this.emit(instance, "agent-click", toPayload(item));
    }
}
