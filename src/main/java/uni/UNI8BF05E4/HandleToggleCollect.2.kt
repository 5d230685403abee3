/*
 * Toggles an item's collected state in one category list: it first stores a copied list with the
 * flag flipped and the collect count adjusted, then calls the collect or uncollect API. Page-app
 * items are sent by targetId, and other items need a positive project id and a non-empty project
 * type. A failed call, or a missing id or type, writes the saved list back and shows a translated
 * toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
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

/**
 * 收藏/取消收藏：
 *  - 页面应用（isPublishedPageApp）：apiCollectAgent / apiUnCollectAgent，按 targetId
 *  - 其余项目：走 apiUserProject(Un)Collect，按 projectId + projectType
 *
 * 先乐观更新，失败时回滚为 agentListMap.value[category] = original。
 */
suspend fun handleToggleCollect(
    info: UTSJSONObject,
    agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>,
    category: String,
    t: (String) -> String,
    getNestedObj: (obj: UTSJSONObject, key: String) -> UTSJSONObject?,
) {
    // The cast throws if targetId is missing or not a number, before the list is changed.
    val targetId = info["targetId"] as Number
    // Only a literal true counts as collected, so a missing or other value means the toggle will
    // collect.
    val collect = info["collect"] == true
    val list = agentListMap.value[category]
    // With no list for the category an empty array is used, so a rollback then stores an empty
    // list under that key.
    val original = list ?: UTSArray()
    val updated = original.map { it ->
        if (numberEquals(it["targetId"], targetId)) {
            val statistics = getNestedObj(it, "statistics")
            // A missing count starts at 0; for example, count 5 becomes 4 when collect is true and
            // 6 when it is false.
            val currentCount: Number = if (statistics != null && statistics["collectCount"] != null) statistics["collectCount"] as Number else 0
            val newCollectCount = if (collect) currentCount - 1 else currentCount + 1
            // Copies are changed, so original still holds the old flag and count.
            val copy = Object.assign(_uO(), it)
            copy["collect"] = !collect
            // Items without statistics get only the flag flipped and no count change.
            if (statistics != null) copy["statistics"] = Object.assign(_uO(), statistics, _uO("collectCount" to newCollectCount))
            return@map copy
        }
        it
    }
    // The optimistic list is shown before any request is sent.
    agentListMap.value[category] = updated
    if (!isPublishedPageApp(info)) {
        val projectId = readPublishedAppProjectId(info)
        val projectType = readPublishedAppProjectType(info)
        if (projectId <= 0 || projectType.length == 0) {
            agentListMap.value[category] = original
            showToast(ShowToastOptions(title = t("Mobile.Common.operationFailed"), icon = "none"))
            return
        }
        if (collect) {
            val res = apiUserProjectUnCollect(projectId, projectType).await()
            if (apiResCode(res) != SUCCESS_CODE) {
                agentListMap.value[category] = original
                showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), icon = "none"))
            }
        } else {
            val res = apiUserProjectCollect(projectId, projectType).await()
            if (apiResCode(res) != SUCCESS_CODE) {
                agentListMap.value[category] = original
                showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), icon = "none"))
            }
        }
        return
    }
    // collect holds the state before the toggle, so false calls the collect API.
    if (!collect) {
        val res = apiCollectAgent(targetId).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            agentListMap.value[category] = original
            showToast(ShowToastOptions(title = t("Mobile.AgentList.collectFailed"), icon = "none"))
        }
    } else {
        val res = apiUnCollectAgent(targetId).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            agentListMap.value[category] = original
            showToast(ShowToastOptions(title = t("Mobile.AgentList.unCollectFailed"), icon = "none"))
        }
    }
}
