/*
 * Unbinds the device binding through the vox API under a loading mask and reports the result in a
 * toast. Success schedules a return to the previous page after 600 ms; failure shows the server's
 * message, or a generic text when none was given or an exception was thrown.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Returns the timer id when navigation back is scheduled, otherwise Unit.
internal suspend fun doUnbind(
    showLoadingMask: (text: String) -> Unit,
    t: (key: String) -> String,
    deviceBindingId: Ref<String>,
    hideLoadingMask: () -> Unit
): Any {
    showLoadingMask(t("Mobile.Terminal.unbinding"))
    var ok = true
    var msg = ""
    try {
        val res = apiVoxUnbindDevice(deviceBindingId.value).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            msg = apiResMessage(res)
            ok = false
        }
    } catch (e: Throwable) {
        console.error("doUnbind error", e)
        ok = false
    } finally {
        hideLoadingMask()
    }
    return if (ok) {
        showToast(ShowToastOptions(title = t("Mobile.Terminal.unbindSuccess"), icon = "none"))
        setTimeout(fun() {
            navigateBack(null)
        }, 600)
    } else {
        showToast(ShowToastOptions(title = if (msg == "") t("Mobile.Terminal.unbindFailed") else msg, icon = "none"))
        // Unit gives the failure branch an explicit value for the declared Any return type.
        Unit
    }
}
