/*
 * Asks the server to return the device to CONVERSATION mode behind a loading mask, and sets
 * activeMode to MODE_CHAT only after a success code. Unlike handleModeSwitch, nothing changes
 * locally before the reply, so a failure needs no rollback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleStopMeeting(
    configDisabled: ComputedRef<Boolean>,
    deviceId: Ref<String>,
    showLoadingMask: (text: String) -> Unit,
    t: (key: String) -> String,
    hideLoadingMask: () -> Unit,
    activeMode: Ref<String>,
    MODE_CHAT: String
): Unit {
    if (configDisabled.value) {
        return
    }
    // A disabled config or an empty device id returns silently, with no mask and no toast.
    if (deviceId.value == "") {
        return
    }
    showLoadingMask(t("Mobile.Terminal.endingMeeting"))
    var errorMessage: String = ""
    var success: Boolean = false
    try {
        val res = await(apiVoxUpdateDeviceMode(deviceId.value, "CONVERSATION")) as UTSJSONObject
        if (apiResCode(res) != SUCCESS_CODE) {
            errorMessage = apiResMessage(res)
        } else {
            success = true
        }
    }
     catch (error: Throwable) {
        console.error("handleStopMeeting error", error)
    }
    finally {
        hideLoadingMask()
    }
    if (success) {
        activeMode.value = MODE_CHAT
        showToast(ShowToastOptions(title = t("Mobile.Terminal.endMeetingSuccess"), icon = "none"))
    } else {
        // A non-success code shows the server's message, and a thrown error or an empty message
        // falls back to the translated text.
        showToast(ShowToastOptions(title = if (errorMessage == "") {
                t("Mobile.Terminal.endMeetingFailed")
            } else {
                errorMessage
            }, icon = "none"))
    }
}
