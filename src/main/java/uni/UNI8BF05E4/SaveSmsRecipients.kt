/*
 * Updates the SMS phone and alert refs, sends the same values to the monitoring-settings API for
 * props.deviceId, and rolls the refs back unless the result code equals SUCCESS_CODE.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun saveSmsRecipients(smsPhones: Ref<UTSArray<String>>, smsAlertEnabled: Ref<Boolean>, recipientEnableAfterSave: Ref<Boolean>, phones: UTSArray<String>, props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings): Boolean {
    val previousPhones = smsPhones.value
    val previousEnabled = smsAlertEnabled.value
    // Alerts end up enabled if they are already on or if enable-after-save is set, so a save never
    // turns them off.
    val nextEnabled = if (previousEnabled || recipientEnableAfterSave.value) {
        true
    } else {
        previousEnabled
    }
    // Apply optimistically; restored below if the update does not succeed
    smsPhones.value = phones
    smsAlertEnabled.value = nextEnabled
    val reqParams = AppMonitoringSettingsUpdateParams().also { it.smsPhones = phones; it.smsAlertEnabled = nextEnabled }
    try {
        val res = apiVoxUpdateMonitoringSettings(props.deviceId, reqParams).await()
        if (apiResCode(res = res) == SUCCESS_CODE) {
            return true
        }
    } catch (e: Throwable) {
        console.error("saveSmsRecipients error", e)
    }
    // Reached on a non-success code or a caught error.
    smsPhones.value = previousPhones
    smsAlertEnabled.value = previousEnabled
    return false
}
