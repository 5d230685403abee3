/*
 * Deletes one meeting record on the server, using the record's deleting flag and a masked loading
 * overlay to ignore repeat taps. On success the caller's removeRecord drops it locally and
 * fetchList(true) reloads from page one; otherwise a toast shows the server message or a fallback
 * text.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMeetingRecords.MeetingRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun meetingRecordsDoDelete(item: MeetingRecord, t: (key: String) -> String, removeRecord: (id: Number) -> Unit, fetchList: (reset: Boolean) -> UTSPromise<Unit>): Unit {
	if (item.deleting) {
		return
	}
	item.deleting = true
	showLoading(ShowLoadingOptions(title = t("Mobile.Common.deleting"), mask = true))
	var deleted = false
	var raw = ""
	try {
		val deleteRes = apiVoxMeetingDelete(item.id).await()
		if (apiResCode(deleteRes) == SUCCESS_CODE) {
			deleted = true
		}
		else {
			raw = apiResMessage(deleteRes)
		}
	}
	catch (e: Throwable) {
		console.error("deleteMeeting error", e)
	}
	finally {
		// The flag is cleared and the overlay hidden before any toast, so a thrown request still
		// lets the user retry deletion.
		item.deleting = false
		hideLoading(null)
	}
	if (deleted) {
		removeRecord(item.id)
		showToast(ShowToastOptions(title = t("Mobile.Terminal.recordDeleteSuccess"), icon = "none"))
		fetchList(true).await()
	}
	else {
		showToast(ShowToastOptions(title = if (raw != "") {
			raw
		}
		else {
			t("Mobile.Terminal.recordDeleteFailed")
		}, icon = "none"))
	}
}
