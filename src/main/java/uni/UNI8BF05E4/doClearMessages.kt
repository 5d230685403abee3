/*
 * Clears the messages of the current device binding through the vox API while a loading mask is
 * shown, then reports the outcome in a toast. A non-success response code and a thrown error both
 * count as failure.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun doClearMessages(
    showLoadingMask: (text: String) -> Unit,
    t: (key: String) -> String,
    deviceBindingId: Ref<String>,
    hideLoadingMask: () -> Unit
) {
    showLoadingMask(t("Mobile.Terminal.clearingMessages"))
    var ok = true
    var msg = ""
    try {
        val res = apiVoxClearBindingMessages(deviceBindingId.value).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            msg = apiResMessage(res)
            ok = false
        }
    } catch (e: Throwable) {
        console.error("doClearMessages error", e)
        ok = false
    } finally {
        // The mask is hidden on success, failure and exception alike, before any toast appears.
        hideLoadingMask()
    }
    if (ok) {
        msg = t("Mobile.Terminal.clearMessagesSuccess")
    } else if (msg == "") {
        msg = t("Mobile.Terminal.clearMessagesFailed")
    }
    showToast(ShowToastOptions(title = msg, icon = "none"))
}
