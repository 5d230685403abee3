/*
 * Loads one page of monitoring records for the current agent and writes the results into the
 * caller's reactive refs. With reset it goes back to page 1 and replaces the list; otherwise it
 * fetches the current page value and appends it, with loadingMore set. page is read but never
 * advanced here, so a caller loading more must set it first. The loading ref blocks overlapping
 * calls and is cleared with loadingMore in finally.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString

import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMonitorRecords.MonitorRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchMonitorRecordList(
  loading: Ref<Boolean>,
  agentId: Ref<Number>,
  translate: (key: String) -> String,
  reset: Boolean,
  page: Ref<Number>,
  loadingMore: Ref<Boolean>,
  keyword: Ref<String>,
  timeRange: Ref<String>,
  pageSize: Number,
  recordList: Ref<UTSArray<MonitorRecord>>,
  total: Ref<Number>,
  hasMore: Ref<Boolean>,
  strVal: (src: UTSJSONObject, key: String) -> String
): Unit {
  if (loading.value) {
    return
  }
  // An agent id of zero or less returns before loading is set, so no flag is left on.
  if (agentId.value <= (0 as Number)) {
    uni_showToast(ShowToastOptions(title = translate("Mobile.Terminal.agentIdMissing"), icon = "none"))
    return
  }
  loading.value = true
  if (reset) {
    page.value = 1
    loadingMore.value = false
  } else {
    loadingMore.value = true
  }
  try {
    val params = AppMonitoringListParams()
    params.keyword = keyword.value.trim()
    params.timeRange = timeRange.value
    params.page = page.value
    params.pageSize = pageSize
    params.agentId = agentId.value
    val res = apiVoxMonitoringList(params).await()
    if (apiResCode(res) == SUCCESS_CODE) {
      val data = apiResData(res)
      val itemsRaw = if (data != null) {
        data as UTSJSONObject
      } else {
        null
      }
      // A missing data object or items array yields an empty page rather than an error.
      val items = (itemsRaw?.get("items") as UTSArray<Any>?) ?: (UTSArray<Any>())
      val list = UTSArray<MonitorRecord>()
      var i: Number = 0
      while (i < items.length) {
        val item = items[i] as UTSJSONObject
        val idVal = item.get("id")
        // audioFileUrl only feeds hasAudio, which is true when it is present and its string form
        // is non-empty.
        val audioUrl = item["audioFileUrl"]
        val id = if (idVal != null) {
          idVal as Number
        } else {
          0
        }
        list.push(
          MonitorRecord(
            translate,
            id,
            runId = strVal(item, "runId"),
            status = strVal(item, "status"),
            transcriptPreview = strVal(item, "transcriptPreview"),
            startedAt = strVal(item, "startedAt"),
            hasAudio = (audioUrl != null) && (audioUrl.toString(10) != "")
          )
        )
        i++
      }
      if (reset) {
        recordList.value = list
      } else {
        recordList.value = recordList.value.concat(list)
      }
      val totalRaw = itemsRaw?.get("total")
      total.value = (totalRaw as Number?) ?: (0 as Number)
      // With 20 records loaded and total 45, hasMore is true; at 45 it becomes false. A missing
      // total counts as 0, so hasMore is false.
      hasMore.value = recordList.value.length < total.value
    } else if ((apiResCode(res) == USER_NO_LOGIN) || (apiResCode(res) == REDIRECT_LOGIN)) {} else {
      val message = apiResMessage(res)
      uni_showToast(ShowToastOptions(title = if (message == "") {
        translate("Mobile.Terminal.fetchMonitorFailed")
      } else {
        message
      }, icon = "none"))
    }
  } catch (e: Throwable) {
    console.error("fetchList error", e)
  } finally {
    loading.value = false
    loadingMore.value = false
  }
}
