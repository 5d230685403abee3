/*
 * Saves a device's email recipient list optimistically. The new addresses are applied to local
 * state before the push-settings update is sent. When recipientEnableAfterSave is set, the email
 * channel is also switched on locally first. A success code returns true and keeps the local
 * state. A non-success response or a thrown error puts back the earlier address list and the row
 * that setEmailChannelLocal returned, then returns false.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc

suspend fun saveEmailRecipients(emailAddresses: Ref<UTSArray<String>>, recipientEnableAfterSave: Ref<Boolean>, setEmailChannelLocal: (Boolean) -> GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel?, emails: UTSArray<String>, props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, recipientError: Ref<String>, t: (String) -> String, pushChannelList: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel>>, replacePushChannelRow: (Number, GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel) -> Unit): Boolean {
    // The current list is kept so it can be put back if the request does not succeed.
    val previous = emailAddresses.value
    val enableAfterSave = recipientEnableAfterSave.value
    // The local row changes only when the email channel is to be switched on. The returned row is
    // what gets written back on failure, and null means there is nothing to undo.
    val optimisticRow = if (enableAfterSave) setEmailChannelLocal(true) else null
    emailAddresses.value = emails
    val params = AppMeetingPushSettingsUpdateParams()
    params.emailAddresses = emails
    // Otherwise emailEnabled stays unset, so the request carries only the addresses.
    if (enableAfterSave) {
        params.emailEnabled = true
    }
    try {
        val res = await(apiVoxUpdatePushSettings(props.deviceId, params))
        if (apiResCode(res) == (SUCCESS_CODE)) {
            return true
        }
        val msg = apiResMessage(res)
        // An empty server message falls back to the translated generic failure text.
        recipientError.value = if (msg.length > 0) {
            msg
        } else {
            t("Mobile.Terminal.recipientSaveFailed")
        }
    } catch (err: Throwable) {
        // A thrown error leaves recipientError untouched, so saveRecipients later fills in the
        // generic failure text because the error is still empty.
        console.error("saveEmailRecipients error", err)
    }
    // Save failed: restore the previous addresses and the email channel row
    emailAddresses.value = previous
    if (optimisticRow != null) {
        var index: Number = 0
        // Only the first row keyed emailEnabled is replaced. If no such row exists, the list stays
        // as it is.
        while (index < pushChannelList.value.length) {
            if (pushChannelList.value[index].key == "emailEnabled") {
                replacePushChannelRow(index, optimisticRow)
                break
            }
            index++
        }
    }
    return false
}
