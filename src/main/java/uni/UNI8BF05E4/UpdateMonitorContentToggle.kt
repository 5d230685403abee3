/*
 * Flips one monitor-content row's enabled flag for a device. It does nothing when the settings are
 * locked, the device id is empty, or the row id is not positive. Otherwise it puts an inverted
 * copy in the row before the request and sends only the new enabled value to the server. A success
 * code shows an enabled or disabled toast. A non-success code or a thrown error puts the original
 * item back at the same index and shows the shared failure toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun updateMonitorContentToggle(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, item: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent, replaceMonitorContentRow: (index: Number, item: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent) -> Unit, index: Number, t: (key: String) -> String) {
    if (settings.disabled) {
        return
    }
    // With an empty device id or an id of zero or below there is no server record to update, so
    // the local row is left unchanged too.
    if (settings.deviceId == "" || item.id <= 0) {
        return
    }
    val nextEnabled = !item.enabled
    // A new object is built instead of changing item, so item can be passed back unchanged to
    // restore the row.
    val nextItem = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.MonitorContent(id = item.id, title = item.title, keywords = item.keywords, keywordsText = item.keywordsText, enabled = nextEnabled)
    // Show the new state right away; the original row is restored if the update fails.
    replaceMonitorContentRow(index, nextItem)
    // Only enabled is set on the upsert params, so the request carries just the toggled flag.
    val monitoringForm = AppMonitoringContentUpsertParams()
    monitoringForm.enabled = nextEnabled
    try {
        val response = apiVoxUpdateMonitoringContent(settings.deviceId, item.id, monitoringForm).await()
        if (apiResCode(response) == SUCCESS_CODE) {
            showToast(ShowToastOptions(title = if (nextEnabled) t("Mobile.Terminal.monitorContentEnabledToast") else t("Mobile.Terminal.monitorContentDisabledToast"), icon = "none"))
        } else {
            replaceMonitorContentRow(index, item)
            showToast(ShowToastOptions(title = t("Mobile.Terminal.monitorSettingsUpdateFailed"), icon = "none"))
        }
    } catch (handleMonitorContentToggleError: Throwable) {
        replaceMonitorContentRow(index, item)
        console.error("handleMonitorContentToggle error", handleMonitorContentToggleError)
        showToast(ShowToastOptions(title = t("Mobile.Terminal.monitorSettingsUpdateFailed"), icon = "none"))
    }
}
