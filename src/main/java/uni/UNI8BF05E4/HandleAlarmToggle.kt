/*
 * Handles a tap on an alarm switch. Only the "sms" key is acted on, and only when the control is
 * not disabled and the device id is not empty. The switch is flipped in the UI before the server
 * call. It is set back to its prior value, with a translated toast, when the response code is not
 * success or the call throws.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleAlarmToggle(
	props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
	key: String,
	smsAlertEnabled: Ref<Boolean>,
	smsPhones: Ref<UTSArray<String>>,
	recipientEnableAfterSave: Ref<Boolean>,
	openRecipientPopup: (String) -> Unit,
	translate: (String) -> String
) {
	if (props.disabled) {
		return
	}
	if (key != "sms") {
		return
	}
	if (props.deviceId == "") {
		return
	}
	// Enabling without any recipients opens the recipient editor instead
	if (!smsAlertEnabled.value && numberEquals(smsPhones.value.length, 0)) {
		// On this path the switch stays off and no update request is sent.
		recipientEnableAfterSave.value = true
		openRecipientPopup("sms")
		return
	}
	val next = !smsAlertEnabled.value
	smsAlertEnabled.value = next
	val p = AppMonitoringSettingsUpdateParams()
	p.smsAlertEnabled = next
	try {
		val res = apiVoxUpdateMonitoringSettings(props.deviceId, p).await() as UTSJSONObject
		if (apiResCode(res) != SUCCESS_CODE) {
			// The switch is restored to its value from before the tap.
			smsAlertEnabled.value = !next
			showToast(ShowToastOptions(title = translate("Mobile.Terminal.monitorSettingsUpdateFailed"), icon = "none"))
		}
	} catch (e: Throwable) {
		smsAlertEnabled.value = !next
		console.error("handleAlarmToggle error", e)
		showToast(ShowToastOptions(title = translate("Mobile.Terminal.monitorSettingsUpdateFailed"), icon = "none"))
	}
}
