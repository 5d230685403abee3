/*
 * Loads one page of published agent records into reactive maps keyed by list scope and category.
 * Each call raises a generation counter for its key, and after every await the result is dropped
 * if a newer call for the same key has started. On success, page 1 replaces the stored list
 * through stabilizePublishedImageUrls and later pages are appended. The has-more flag, the page
 * number and the list epoch are then updated, and the finally block clears loading only for the
 * newest generation.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchAgentList(listScope: Ref<String>, category: String, pageNum: Number, loadingMap: Ref<Map<String, Boolean>>, fetchGenMap: Map<String, Number>, officialFallbackMap: Ref<Map<String, Boolean>>, keyword: String, applyListScope: (params: SquarePublishedListParams, category: String) -> Unit, props: GenComponentsPublishedAppSquarePublishedAppSquare, requestPublishedList: (params: SquarePublishedListParams) -> UTSPromise<UTSJSONObject>, parseSquareListRecords: (data: Any?) -> UTSArray<UTSJSONObject>, agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>, stabilizePublishedImageUrls: (key: String, records: UTSArray<UTSJSONObject>, forceRefreshAssets: Boolean) -> UTSArray<UTSJSONObject>, refreshExistingImages: Boolean, hasMoreMap: Ref<Map<String, Boolean>>, readSquareListHasMore: (data: Any?, page: Number, rowCount: Number, minRows: Number) -> Boolean, pageMap: Ref<Map<String, Number>>, bumpListEpoch: () -> Unit, translate: (key: String) -> String, squareBooting: Ref<Boolean>): Unit {
    val scope = listScope.value
    // Any scope other than "team" maps to "official", so scope "x" with category "a" gives the key
    // "official:a".
    val key = "" + (if (scope == "team") "team" else "official") + ":" + category
    // Only later pages are skipped while a load runs; a page-1 call always proceeds and supersedes
    // the running one through the generation check.
    if (pageNum > 1 && loadingMap.value[key] == true) {
        return
    }
    // A missing counter counts as 0, so the first call for a key gets generation 1.
    val gen = (fetchGenMap.get(key) ?: 0) + 1
    fetchGenMap[key] = gen
    loadingMap.value[key] = true
    // Only the latest request for this key may clear its loading state
    val finishLoading = fun(){
        if (!numberEquals(fetchGenMap[key], gen)) {
            return
        }
        loadingMap.value[key] = false
        if (squareBooting.value) {
            squareBooting.value = false
        }
        bumpListEpoch()
    }
    try {
        // A fresh first page of the all category resets the fallback, so the official filter is
        // tried again.
        if (numberEquals(pageNum, 1) && category == CONST_ALL) {
            officialFallbackMap.value[key] = false
        }
        val params = SquarePublishedListParams()
        params.page = pageNum
        params.pageSize = 20
        params.kw = keyword
        applyListScope(params, category)
        if (scope != "team") {
            // The official filter stays on only while props.isOfficial holds and no fallback is
            // recorded for this key.
            params.official = props.isOfficial && officialFallbackMap.value.get(key) != true
        }
        var res = await(requestPublishedList(params))
        if (!numberEquals(fetchGenMap[key], gen)) {
            return
        }
        if (apiResCode(res) == SUCCESS_CODE) {
            var rawData = apiResData(res)
            var list = parseSquareListRecords(rawData)
            // Retry without the official filter when the first official page is empty
            if (numberEquals(pageNum, 1) && scope != "team" && category == CONST_ALL && numberEquals(list.length, 0) && props.isOfficial) {
                // Recording the fallback makes later pages of this key request with official set
                // to false as well.
                officialFallbackMap.value[key] = true
                params.official = false
                params.page = 1
                res = await(requestPublishedList(params))
                if (!numberEquals(fetchGenMap[key], gen)) {
                    return
                }
                // If the retry fails, the empty first result is kept and stored.
                if (apiResCode(res) == SUCCESS_CODE) {
                    rawData = apiResData(res)
                    list = parseSquareListRecords(rawData)
                }
            }
            // Appended pages skip image stabilization; only page 1 passes through it.
            if (pageNum > 1) {
                val prev = agentListMap.value[key] ?: UTSArray<UTSJSONObject>()
                agentListMap.value[key] = prev.concat(list)
            } else {
                agentListMap.value[key] = stabilizePublishedImageUrls(key, list, refreshExistingImages)
            }
            // Has-more is judged against the page size of 20.
            hasMoreMap.value[key] = readSquareListHasMore(rawData, pageNum, list.length, params.pageSize)
            pageMap.value[key] = pageNum
            bumpListEpoch()
        } else if (apiResCode(res) != USER_NO_LOGIN && apiResCode(res) != REDIRECT_LOGIN) {
            val message = apiResMessage(res)
            uni_showToast(ShowToastOptions(if (message == null || message == "") translate("Mobile.AgentList.fetchAgentFailed") else message, "error"))
        }
    } catch (e: Throwable) {
        // Exceptions are logged and swallowed, and finally still runs.
        console.error("fetchAgentList error", e)
    } finally {
        finishLoading()
    }
}
