/*
 * Downloads a meeting's audio from the URL built from its id, using the record's downloading flag
 * to ignore repeat calls while one runs. Failures are logged and shown in a toast, and the flag is
 * reset in finally.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import io.dcloud.uts.console
import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMeetingRecords.MeetingRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun meetingRecordsHandleDownload(item: MeetingRecord, t: (key: String) -> String): Unit {
	if (item.downloading) {
		return
	}
	item.downloading = true
	try {
		downloadVoxRecording(apiVoxMeetingAudioUrl(item.id)).await()
	}
	catch (e: Throwable) {
		console.error("handleDownload error", e)
		showToast(ShowToastOptions(title = t("Mobile.Terminal.downloadFailed"), icon = "none"))
	}
	finally {
		item.downloading = false
	}
}
