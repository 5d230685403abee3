/*
 * Deletes one monitoring record through the API, using the record's deleting flag to ignore repeat
 * calls; the flag is cleared in finally whatever happens. On a success code the caller's
 * removeRecord drops it locally, a success toast shows and fetchList(true) reloads from the first
 * page; other codes show the server message or a default, and thrown errors show the default.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

import uni.UNI8BF05E4.GenSubpackagesPagesTerminalTerminalMonitorRecords.MonitorRecord
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun doDeleteMonitorRecord(
  item: MonitorRecord,
  removeRecord: (id: Number) -> Unit,
  translate: (key: String) -> String,
  fetchList: (reset: Boolean) -> UTSPromise<Unit>
): Unit {
  if (item.deleting) {
    return
  }
  item.deleting = true
  try {
    val res = apiVoxMonitoringDelete(item.id).await()
    if (apiResCode(res) != SUCCESS_CODE) {
      val message = apiResMessage(res)
      uni_showToast(ShowToastOptions(title = if (message == "") {
        translate("Mobile.Terminal.recordDeleteFailed")
      } else {
        message
      }, icon = "none"))
    } else {
      removeRecord(item.id)
      uni_showToast(ShowToastOptions(title = translate("Mobile.Terminal.recordDeleteSuccess"), icon = "none"))
      // A failed reload is only logged, so it never raises the failure toast after the delete
      // already succeeded.
      try {
        fetchList(true).await()
      } catch (e: Throwable) {
        console.error("fetchList after delete error", e)
      }
    }
  } catch (e: Throwable) {
    console.error("deleteMonitoring error", e)
    uni_showToast(ShowToastOptions(title = translate("Mobile.Terminal.recordDeleteFailed"), icon = "none"))
  } finally {
    item.deleting = false
  }
}
