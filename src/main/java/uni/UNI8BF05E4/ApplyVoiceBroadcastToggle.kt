/*
 * Turns the device's voice broadcast setting on or off optimistically. It first checks for a
 * disabled component, an empty deviceId and an unchanged value. Then the ref takes the new value
 * and the update is awaited. A non-success code or an exception puts the old value back and shows
 * a toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun applyVoiceBroadcastToggle(
    props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
    voiceBroadcastEnabled: Ref<Boolean>,
    next: Boolean,
    t: (String) -> String
) {
    // Returning here skips both the ref change and the request.
    if (props.disabled) {
        return
    }

    val nextDeviceId: String = props.deviceId
    if (nextDeviceId == "") {
        return
    }

    val prev: Boolean = voiceBroadcastEnabled.value
    // An equal value sends nothing, so repeated events carrying the same state cause no request.
    if (next == prev) {
        return
    }

    voiceBroadcastEnabled.value = next
    val voiceParams = AppDeviceVoiceSettingsUpdateParams()
    voiceParams.voiceBroadcastEnabled = next
    try {
        val res = apiVoxUpdateVoiceSettings(props.deviceId, voiceParams).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            voiceBroadcastEnabled.value = prev // revert on failure
            // The server's message is preferred, and an empty one falls back to the generic
            // failure text.
            val msg = apiResMessage(res)
            showToast(
                ShowToastOptions(
                    title = if (msg == "") t("Mobile.Terminal.voiceSettingsUpdateFailed") else msg,
                    icon = "none"
                )
            )
        }
    } catch (e: Throwable) {
        voiceBroadcastEnabled.value = prev // revert on failure
        console.error("toggleVoiceBroadcast error", e)
        showToast(
            ShowToastOptions(
                title = t("Mobile.Terminal.voiceSettingsUpdateFailed"),
                icon = "none"
            )
        )
    }
}
