/*
 * Optimistically switches a device to the mode named by key: activeMode changes before the server
 * call, and on any failure it reverts to the previous mode and a toast shows the server message or
 * a translated fallback.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleModeSwitch(
	configDisabled: ComputedRef<Boolean>,
	deviceId: Ref<String>,
	activeMode: Ref<String>,
	key: String,
	showLoadingMask: (text: String) -> Unit,
	t: (key: String) -> String,
	toModeEnum: (value: String) -> String,
	hideLoadingMask: () -> Unit
): Unit {
	if (configDisabled.value) {
		return
	}
	// Without a device id only the local selection changes, and picking the current mode again
	// makes no request.
	if (deviceId.value == "" || activeMode.value == key) {
		activeMode.value = key
		return
	}
	val previousMode: String = activeMode.value
	activeMode.value = key
	showLoadingMask(t("Mobile.Common.switching"))
	var errorMessage: String = ""
	var success: Boolean = false
	try {
		val res = await(apiVoxUpdateDeviceMode(deviceId.value, toModeEnum(key))) as UTSJSONObject
		if (apiResCode(res) != SUCCESS_CODE) {
			errorMessage = apiResMessage(res)
		} else {
			success = true
		}
	}
	 catch (error: Throwable) {
		console.error("handleModeSwitch error", error)
	}
	finally {
		hideLoadingMask()
	}
	// A thrown request leaves errorMessage empty, so the toast falls back to the translated
	// failure text.
	if (!success) {
		activeMode.value = previousMode
		showToast(ShowToastOptions(title = if (errorMessage == "") {
				t("Mobile.Terminal.modeSwitchFailed")
			} else {
				errorMessage
			}, icon = "none"))
	}
}
