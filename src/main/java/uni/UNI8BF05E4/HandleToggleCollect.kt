/*
 * Toggles an agent's collected state in one category's cached list. It first applies the change
 * optimistically, flipping the collect flag and moving collectCount by one, and only then calls
 * the server. App entries that are not page apps use the project endpoints, and all other entries
 * use the agent endpoints. A failed call, or missing project data, restores the original array and
 * shows a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleToggleCollect(
    info: UTSJSONObject,
    agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>,
    category: String,
    props: GenComponentsPublishedAgentListPublishedAgentList,
    t: Function1<String, String>,
    getNestedObj: (obj: UTSJSONObject, key: String) -> UTSJSONObject?
) {
    // The cast throws if targetId is missing or is not a number, so it fails before any state
    // changes.
    val targetId = info.get("targetId") as Number
    val wasCollected = info.get("collect") == true
    // An unknown category yields an empty array, so the map ends up with an empty entry for that
    // category.
    val list = agentListMap.value.get(category) ?: UTSArray()
    // Optimistic update of the collect flag and count
    val updated = list.map(fun(item: UTSJSONObject): UTSJSONObject {
        if (numberEquals(item.get("targetId"), targetId)) {
            val statistics = getNestedObj(item, "statistics")
            // If statistics exists without a collectCount, the count starts at 0, so uncollecting
            // writes -1.
            var cc: Number = 0
            if (statistics != null && statistics.get("collectCount") != null) {
                cc = statistics.get("collectCount") as Number
            }
            val newCount = if (wasCollected) {
                cc - 1
            } else {
                cc + 1
            }
            // Copies are changed, so the previous array still holds the old flag and count.
            val copy = Object.assign(_uO(), item)
            copy.set("collect", !wasCollected)
            if (statistics != null) {
                copy.set("statistics", Object.assign(_uO(), statistics, _uO("collectCount" to newCount)))
            }
            return copy
        }
        return item
    }
    )
    // Storing a new array leaves list untouched, which is what each rollback below puts back.
    agentListMap.value[category] = updated
    if (props.isApp() && !isPublishedPageApp(info)) {
        val projectId = readPublishedAppProjectId(info)
        val projectType = readPublishedAppProjectType(info)
        // Without a positive project id and a non-empty type, no request is sent and the change is
        // undone at once.
        if (projectId <= 0 || projectType.length == 0) {
            agentListMap.value[category] = list
            uni_showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
            return
        }
        // wasCollected was read before the update, so it picks collect for an uncollected entry
        // and uncollect otherwise.
        if (!wasCollected) {
            val _collectRes = apiUserProjectCollect(projectId, projectType).await()
            if (_collectRes.apiResCode() != SUCCESS_CODE) {
                agentListMap.value[category] = list
                uni_showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), icon = "none"))
            }
        } else {
            val _unCollectRes = apiUserProjectUnCollect(projectId, projectType).await()
            if (_unCollectRes.apiResCode() != SUCCESS_CODE) {
                agentListMap.value[category] = list
                uni_showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), icon = "none"))
            }
        }
        // Returning here keeps app entries from also reaching the agent endpoints below.
        return
    }
    if (!wasCollected) {
        val _collectRes1 = apiCollectAgent(targetId).await()
        if (_collectRes1.apiResCode() != SUCCESS_CODE) {
            agentListMap.value[category] = list
            uni_showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), icon = "none"))
        }
    } else {
        val _unCollectRes1 = apiUnCollectAgent(targetId).await()
        if (_unCollectRes1.apiResCode() != SUCCESS_CODE) {
            agentListMap.value[category] = list
            uni_showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), icon = "none"))
        }
    }
}
