/*
 * Starts the audio download from the record's API URL, ignoring calls while downloading is set; a
 * thrown error is logged and shown as a failure toast, and the flag is reset in finally.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.await
import io.dcloud.uts.console

import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMonitorRecords.MonitorRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleDownloadMonitorRecord(item: MonitorRecord, translate: (key: String) -> String): Unit {
  if (item.downloading) {
    return
  }
  item.downloading = true
  try {
    val url = apiVoxMonitoringAudioUrl(item.id)
    downloadVoxRecording(url).await()
  } catch (e: Throwable) {
    console.error("handleDownload error", e)
    uni_showToast(ShowToastOptions(title = translate("Mobile.Terminal.downloadFailed"), icon = "none"))
  } finally {
    item.downloading = false
  }
}
