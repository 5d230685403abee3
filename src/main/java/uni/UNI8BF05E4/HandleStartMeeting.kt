/*
 * Asks the server to put the device into meeting mode behind a loading mask, and sets activeMode
 * to MODE_MEETING only after a success code. Every outcome that reaches the request ends in a
 * toast, with the server's message or a translated fallback on failure.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleStartMeeting(
    configDisabled: ComputedRef<Boolean>,
    deviceId: Ref<String>,
    showLoadingMask: (text: String) -> Unit,
    t: (key: String) -> String,
    hideLoadingMask: () -> Unit,
    activeMode: Ref<String>,
    MODE_MEETING: String
): Unit {
    if (configDisabled.value) {
        return
    }
    if (deviceId.value == "") {
        return
    }
    showLoadingMask(t("Mobile.Terminal.startingMeeting"))
    var errorMessage: String = ""
    var success: Boolean = false
    try {
        // The server gets the literal MEETING, while the local state later gets the MODE_MEETING
        // parameter; these are separate values.
        val res = await(apiVoxUpdateDeviceMode(deviceId.value, "MEETING")) as UTSJSONObject
        if (apiResCode(res) != SUCCESS_CODE) {
            errorMessage = apiResMessage(res)
        } else {
            success = true
        }
    }
     catch (error: Throwable) {
        console.error("handleStartMeeting error", error)
    }
    finally {
        // Hiding the mask in finally means a thrown request still removes it before the toast
        // appears.
        hideLoadingMask()
    }
    if (success) {
        activeMode.value = MODE_MEETING
        showToast(ShowToastOptions(title = t("Mobile.Terminal.startMeetingSuccess"), icon = "none"))
    } else {
        showToast(ShowToastOptions(title = if (errorMessage == "") {
                t("Mobile.Terminal.startMeetingFailed")
            } else {
                errorMessage
            }, icon = "none"))
    }
}
