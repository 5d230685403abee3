/*
 * Sends the edited device name, role and wake word for the bound device to the server. On success
 * it copies them into the shared refs, preferring values the server echoes back. The
 * deviceProfileSubmitting flag blocks overlapping saves and is cleared in finally before any toast
 * is shown. A toast reports the outcome, and the popup closes only on success.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun saveDeviceProfile(deviceProfileSubmitting: Ref<Boolean>, deviceBindingId: Ref<String>, profileDeviceName: String, profileDeviceRole: String, profileWakeWord: String, deviceName: Ref<String>, deviceRole: Ref<String>, deviceWakeWord: Ref<String>, deviceProfilePopupVisible: Ref<Boolean>, translate: (text: String) -> String) {
    // A save already in flight makes this call a no-op, so repeated taps send only one request.
    if (deviceProfileSubmitting.value) {
        return
    }
    // Without a binding id there is no device to update, so nothing is sent and no toast appears.
    if (deviceBindingId.value == "") {
        return
    }
    val payload = AppDeviceProfileUpdateParams();
    payload.deviceName = profileDeviceName;
    payload.deviceRole = profileDeviceRole;
    payload.wakeWord = profileWakeWord;
    deviceProfileSubmitting.value = true;
    var success: Boolean = false;
    var message: String = "";
    try {
        val res = await(apiVoxUpdateDeviceProfile(deviceBindingId.value, payload));
        if (apiResCode(res) == SUCCESS_CODE) {
            val data = apiResData(res) as UTSJSONObject?;
            // The submitted values are applied first, so fields the server omits still show the
            // edit. Non-null server fields then override them.
            deviceName.value = payload.deviceName;
            deviceRole.value = payload.deviceRole;
            deviceWakeWord.value = payload.wakeWord;
            if (data != null) {
                val nextName = data["deviceName"];
                val nextRole = data["deviceRole"];
                val nextWakeWord = data["wakeWord"];
                if (nextName != null) {
                    deviceName.value = "" + nextName.toString_number_nullable(10);
                }
                if (nextRole != null) {
                    deviceRole.value = "" + nextRole.toString_number_nullable(10);
                }
                if (nextWakeWord != null) {
                    deviceWakeWord.value = "" + nextWakeWord.toString_number_nullable(10);
                }
            }
            success = true;
        } else {
            // Keep the server message so the failure toast can prefer it over the generic text. A
            // thrown error leaves it empty, which selects the generic text.
            message = apiResMessage(res);
        }
    } catch (error: Throwable) {
        console.error("saveDeviceProfile error", error);
    } finally {
        deviceProfileSubmitting.value = false;
    }
    if (success) {
        deviceProfilePopupVisible.value = false;
        showToast(ShowToastOptions(
            title = translate("Mobile.Terminal.deviceProfileUpdated"),
            icon = "none"
        ));
    } else {
        showToast(ShowToastOptions(
            title = if (message != "") message else translate("Mobile.Terminal.deviceProfileUpdateFailed"),
            icon = "none"
        ));
    }
}
