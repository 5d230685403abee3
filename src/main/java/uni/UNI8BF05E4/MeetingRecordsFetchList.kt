/*
 * Loads one page of meeting records for an agent and maps each raw JSON item into a MeetingRecord,
 * replacing the list on reset or appending to it otherwise. The loading ref blocks concurrent
 * calls. Page is set to 1 only on reset and is never incremented here, so callers advance it
 * before loading more. total and hasMore are refreshed after each successful response.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMeetingRecords.MeetingRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun meetingRecordsFetchList(loading: Ref<Boolean>, agentId: Ref<Number>, t: (key: String) -> String, reset: Boolean, page: Ref<Number>, loadingMore: Ref<Boolean>, keyword: Ref<String>, timeRange: Ref<String>, pageSize: Number, recordList: Ref<UTSArray<MeetingRecord>>, total: Ref<Number>, hasMore: Ref<Boolean>): Unit {
	if (loading.value) {
		return
	}
	// A non-positive agent id shows a toast and returns before loading is set, so no request is
	// sent.
	if (agentId.value <= 0) {
		showToast(ShowToastOptions(title = t("Mobile.Terminal.agentIdMissing"), icon = "none"))
		return
	}
	loading.value = true
	if (reset) {
		page.value = 1
		loadingMore.value = false
	}
	else {
		loadingMore.value = true
	}
	try {
		val params = AppMeetingListParams()
		params.keyword = keyword.value.trim()
		params.timeRange = timeRange.value
		params.page = page.value
		params.pageSize = pageSize
		params.agentId = agentId.value
		val res = apiVoxMeetingList(params).await()
		if (apiResCode(res) == SUCCESS_CODE) {
			val resData = apiResData(res)
			val data = resData as UTSJSONObject?
			val itemsRaw = data?.get("items")
			// Missing items become an empty array; a non-object entry makes the cast below throw,
			// which the catch logs, leaving the list unchanged.
			val items = itemsRaw as UTSArray<Any?>? ?: UTSArray()
			val mapped = UTSArray<MeetingRecord>()
			run {
				var j: Number = 0
				while(j.compareTo(items.length) < 0){
					val itemJson = items[j] as UTSJSONObject
					val idRaw = itemJson.get("id")
					val statusRaw = itemJson.get("status")
					val titleRaw = itemJson.get("title")
					val briefSummaryRaw = itemJson.get("briefSummary")
					val participantCountRaw = itemJson.get("participantCount")
					val summaryStatusRaw = itemJson.get("summaryStatus")
					val fileAsrStatusRaw = itemJson.get("fileAsrStatus")
					val audioFileUrlRaw = itemJson.get("audioFileUrl")
					val startedAtRaw = itemJson.get("startedAt")
					// Null text fields become empty strings and null numbers become 0; other
					// values are converted to text with toString_number_nullable(10).
					mapped.push(MeetingRecord(
						idRaw as Number? ?: 0,
						if (statusRaw != null) "" + statusRaw.toString_number_nullable(10) else "",
						if (titleRaw != null) "" + titleRaw.toString_number_nullable(10) else "",
						if (briefSummaryRaw != null) "" + briefSummaryRaw.toString_number_nullable(10) else "",
						participantCountRaw as Number? ?: 0,
						if (summaryStatusRaw != null) "" + summaryStatusRaw.toString_number_nullable(10) else "",
						if (fileAsrStatusRaw != null) "" + fileAsrStatusRaw.toString_number_nullable(10) else "",
						// audio is available only when a non-empty URL is present
						audioFileUrlRaw != null && "" + audioFileUrlRaw.toString_number_nullable(10) != "",
						if (startedAtRaw != null) "" + startedAtRaw.toString_number_nullable(10) else ""
					))
					j++
				}
			}
			if (reset) {
				recordList.value = mapped
			}
			else {
				recordList.value = recordList.value.concat(mapped)
			}
			val totalRaw = data?.get("total")
			total.value = totalRaw as Number? ?: 0
			// Example: with 20 records loaded and a total of 45, hasMore is true; once all 45 are
			// loaded it becomes false.
			hasMore.value = recordList.value.length < total.value
		}
		else if (apiResCode(res) != USER_NO_LOGIN && apiResCode(res) != REDIRECT_LOGIN) {
			val msg = apiResMessage(res)
			showToast(ShowToastOptions(title = if (msg != "") {
				msg
			}
			else {
				t("Mobile.Terminal.fetchMeetingsFailed")
			}, icon = "none"))
		}
	}
	catch (e: Throwable) {
		console.error("fetchList error", e)
	}
	finally {
		// Both flags clear on every exit after the request starts, including errors.
		loading.value = false
		loadingMore.value = false
	}
}
