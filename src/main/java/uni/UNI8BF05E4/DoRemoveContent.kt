/*
 * Deletes the monitoring content picked by editingContentId for props.deviceId and reports the
 * result in a toast. contentSubmitting stays true only while the request runs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun doRemoveContent(
	contentSubmitting: Ref<Boolean>,
	props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
	editingContentId: Ref<Number>,
	contentPopupVisible: Ref<Boolean>,
	t: (key: String) -> String,
	fetchMonitoringSettings: () -> UTSPromise<Unit>,
): Any {
	contentSubmitting.value = true
	var success = true
	var failMessage = ""
	try {
		val res = apiVoxDeleteMonitoringContent(props.deviceId, editingContentId.value).await();
		if (apiResCode(res) != SUCCESS_CODE) {
			success = false
			failMessage = apiResMessage(res)
		}
	} catch (e: Throwable) {
		console.error("doRemoveContent error", e)
		success = false
	} finally {
		contentSubmitting.value = false;
	}
	if (success) {
		contentPopupVisible.value = false;
		showToast(ShowToastOptions(title = t("Mobile.Terminal.monitorContentDeleted"), icon = "none"));
		// Hands back the reload promise itself without awaiting it, which is why the return type
		// is Any; the failure branch returns Unit instead.
		return fetchMonitoringSettings();
	} else {
		// A thrown error leaves failMessage empty, so that case and an empty server message both
		// fall back to the generic delete-failed text.
		showToast(ShowToastOptions(title = if (failMessage == "") {
			t("Mobile.Terminal.monitorContentDeleteFailed")
		} else {
			failMessage
		}, icon = "none"));
		return Unit
	}
}
