/*
 * Loads one page of published agents or apps for the search page and folds the result into the
 * caller's reactive state. The card component type picks the endpoint and its filters. The
 * response data is normalized into a list of JSON objects, and iOS-blocked paid agents are
 * removed. Pages after the first are appended to agentList, and page 1 replaces it. Then hasMore,
 * page and loading are updated. On a non-success code, only a toast is shown and loading is
 * cleared, so the existing list and page stay as they were.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchAgentList(
    pageNum: Number,
    keyword: String,
    cardComponentType: Ref<String>,
    toJsonObjList: (data: Any?) -> UTSArray<UTSJSONObject>,
    agentList: Ref<UTSArray<UTSJSONObject>>,
    hasMore: Ref<Boolean>,
    page: Ref<Number>,
    loading: Ref<Boolean>,
    t: (key: String) -> String
): Unit {
    val params = SquarePublishedListParams()
    params.page = pageNum
    // The value 10 is also the threshold that decides hasMore when the server returns a bare
    // array.
    params.pageSize = 10
    params.category = ""
    params.kw = keyword
    val res: UTSJSONObject
    // "PageApp" queries the tenant-scoped app list across three target types, and any other card
    // type queries ChatBot agents only.
    if (cardComponentType.value == "PageApp") {
        // 应用广场：拉取页面应用 + 用户应用 + 第三方应用
        params.targetTypes = _uA(
            "Agent",
            "UserApp",
            "ThirdApp"
        )
        params.targetSubTypes = _uA(
            "PageApp",
            "UserApp",
            "ThirdApp"
        )
        params.scope = "Tenant"
        res = await(apiPublishedAppList(params))
    } else {
        // 全量智能体
        params.targetType = "Agent"
        params.targetSubType = "ChatBot"
        res = await(apiPublishedAgentList(params))
    }
    val code = apiResCode(res)
    val msg = apiResMessage(res)
    val data = apiResData(res)
    if (code == SUCCESS_CODE) {
        var list: UTSArray<UTSJSONObject> = UTSArray()
        if (data != null) {
            // data 可能是数组，也可能是 { records: [...], pages: n }
            val jsonStr = JSON.stringify(data)
            // The first character of the serialized data tells the two shapes apart: "[{...}]" is
            // read directly, while "{\"records\":[...],\"pages\":3}" is read from its records
            // field.
            if (jsonStr != null && jsonStr.length > 0 && jsonStr.charAt(0) == "[") {
                list = toJsonObjList(data)
            } else {
                list = toJsonObjList((data as UTSJSONObject)["records"])
            }
        }

        // iOS 端隐藏被屏蔽的付费智能体
        val filteredList = UTSArray<UTSJSONObject>()

        var i: Number = 0
        while (i < list.length) {
            val item = list[i]
            if (!isIosPaidAgentBlocked(item)) {
                filteredList.push(item)
            }
            i++
        }

        // 更新列表数据
        if (pageNum > 1) {
            agentList.value = agentList.value.concat(filteredList)
        } else {
            agentList.value = filteredList
        }
        // When data is null, hasMore keeps its previous value.
        if (data != null) {
            val jsonStr2 = JSON.stringify(data)
            if (jsonStr2 != null && jsonStr2.length > 0 && jsonStr2.charAt(0) == "[") {
                // With no page count, a page shorter than 10 items before filtering ends paging.
                hasMore.value = if (list.length < params.pageSize) { false } else { true }
            } else {
                // A missing pages field falls back to pageNum, which ends paging. For example,
                // pageNum 2 with pages 5 keeps hasMore true, while pages 2 sets it to false.
                val pages = orNumber((data as UTSJSONObject)["pages"], pageNum)
                hasMore.value = if (pageNum >= pages) { false } else { true }
            }
        }
        // The page ref advances only after a successful response.
        page.value = pageNum
        loading.value = false
    } else {
        val toastTitle = t("Mobile.AgentSearch.fetchAgentFailed")
        // The server message is preferred, and the localized text is used only when that message
        // is empty.
        showToast(ShowToastOptions(title = if (msg.length > 0) { msg } else { toastTitle }, icon = "error"))
        loading.value = false
    }
}
