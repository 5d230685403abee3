/*
 * Deletes a device binding after checking that the page data has loaded, showing a loading mask
 * during the request and a toast with the result. On success it returns to the previous page 600
 * ms later; on a non-success code or exception it stays on the page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun doDeleteDeviceBinding(
    infoReady: Ref<Boolean>,
    t: (key: String) -> String,
    deviceBindingId: Ref<String>,
    deviceId: Ref<String>,
    showLoadingMask: (text: String) -> Unit,
    hideLoadingMask: () -> Unit
) {
    if (!infoReady.value) {
        // Until the info is ready, the call is refused with a loading toast and no request is
        // sent.
        showToast(ShowToastOptions(title = t("Mobile.Terminal.loading"), icon = "none"))
        return
    }
    // The binding id is preferred and the device id is the fallback key; with both empty the
    // function returns silently, with no mask or toast.
    val key = if (deviceBindingId.value != "") deviceBindingId.value else deviceId.value
    if (key == "") {
        return
    }
    showLoadingMask(t("Mobile.Terminal.deletingDevice"))
    var ok = true
    var msg = ""
    try {
        val res = apiDeleteDeviceBinding(key).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            msg = apiResMessage(res)
            ok = false
        }
    } catch (e: Throwable) {
        console.error("doDeleteDeviceBinding error", e)
        ok = false
    } finally {
        hideLoadingMask()
    }
    if (ok) {
        showToast(ShowToastOptions(title = t("Mobile.Terminal.deleteDeviceSuccess"), icon = "none"))
        // The navigation is scheduled, not awaited, so this function returns before the page
        // closes.
        setTimeout(fun() {
            navigateBack(null)
        }, 600)
    } else {
        // An empty message, as after an exception, is replaced by the generic failure text.
        showToast(ShowToastOptions(title = if (msg == "") t("Mobile.Terminal.deleteDeviceFailed") else msg, icon = "none"))
    }
}
