/*
 * Toggles one of five push channels, chosen by key, in a device's meeting push settings. Locked
 * settings do nothing. Turning e-mail on while the address list is empty opens the recipient popup
 * instead of saving. In every other case the row is swapped for an inverted copy, and a payload
 * carrying only that channel's flag is sent. A non-success code or a thrown error restores the
 * original channel at the same index and shows a toast, while success shows no toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun updatePushChannelToggle(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, channel: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel, emailAddresses: Ref<UTSArray<String>>, recipientEnableAfterSave: Ref<Boolean>, openRecipientPopup: (kind: String) -> Unit, replacePushChannelRow: (index: Number, item: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel) -> Unit, index: Number, t: (key: String) -> String) {
    if (settings.disabled) {
        return
    }
    // Enabling e-mail without any recipients asks for recipients first and enables after saving.
    if (channel.key == "emailEnabled" && !channel.enabled && numberEquals(emailAddresses.value.length, 0)) {
        // The row and the server stay untouched here; only this flag and the popup kind record
        // that enabling is pending.
        recipientEnableAfterSave.value = true
        openRecipientPopup("email")
        return
    }
    val nextEnabled = !channel.enabled
    val nextChannel = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.PushChannel(key = channel.key, label = channel.label, enabled = nextEnabled)
    // Show the new state right away; the original row is restored if the update fails.
    replacePushChannelRow(index, nextChannel)
    val updateData = AppMeetingPushSettingsUpdateParams()
    // Exactly one payload field is set, matched by key; a key outside these five sends the payload
    // with no field set, after the row has already been flipped.
    if (channel.key == "appEnabled") {
        updateData.appEnabled = nextEnabled
    } else if (channel.key == "emailEnabled") {
        updateData.emailEnabled = nextEnabled
    } else if (channel.key == "feishuEnabled") {
        updateData.feishuEnabled = nextEnabled
    } else if (channel.key == "wecomEnabled") {
        updateData.wecomEnabled = nextEnabled
    } else if (channel.key == "dingtalkEnabled") {
        updateData.dingtalkEnabled = nextEnabled
    }
    try {
        var response = apiVoxUpdatePushSettings(settings.deviceId, updateData).await()
        if (apiResCode(response) != SUCCESS_CODE) {
            replacePushChannelRow(index, channel)
            val message = apiResMessage(response)
            // The server's message is shown when present; an empty message falls back to the
            // translated failure text.
            showToast(ShowToastOptions(title = if ((message == "")) t("Mobile.Terminal.pushSettingFailed") else message, icon = "none"))
        }
    } catch (handlePushChannelToggleError: Throwable) {
        replacePushChannelRow(index, channel)
        console.error("handlePushChannelToggle error", handlePushChannelToggleError)
        showToast(ShowToastOptions(title = t("Mobile.Terminal.pushSettingFailed"), icon = "none"))
    }
}
