/*
 * Asks the server to reprocess one meeting record. On success, it marks the record's summary and
 * file statuses pending and reloads the list. On a non-success code, it toasts the server message,
 * or a translated fallback when that message is empty.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun reprocessCoroutine(
    item: GenSubpackagesPagesTerminalTerminalMeetingRecords.MeetingRecord,
    translate: (String) -> String,
    fetchList: (Boolean) -> UTSPromise<Unit>,
): Unit {
    try {
        val response = apiVoxMeetingReprocess(item.id).await() as UTSJSONObject
        if (apiResCode(response) == SUCCESS_CODE) {
            showToast(ShowToastOptions(
                title = translate("Mobile.Terminal.reprocessStarted"),
                icon = "none"
            ))
            // These are set on the item before the reload, so it reads PENDING while the reload is
            // awaited.
            item.summaryStatus = "PENDING"
            item.fileAsrStatus = "PENDING"
            fetchList(true).await()
        } else {
            val message = apiResMessage(response)
            showToast(ShowToastOptions(
                title = if (message != "") message else translate("Mobile.Terminal.reprocessFailed"),
                icon = "none"
            ))
        }
    } catch (error: Throwable) {
        // Thrown errors, including a failed reload, are only logged, and no toast is shown.
        console.error("handleReprocess error", error)
    }
}
