/*
 * Switches a device's TTS voice optimistically: both refs take the new choice at once, then
 * apiVoxUpdateVoiceSettings is awaited for props.deviceId, and either a non-success code or a
 * thrown error restores the earlier pair and shows a failure toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun applyTtsVoice(
    ttsVoiceName: Ref<String>,
    ttsVoiceId: Ref<String>,
    voiceId: String,
    t: (String) -> String,
    label: String,
    props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings
) {
    // Both values are saved before anything changes, so either failure path can put back the exact
    // previous pair.
    val prevLabel = ttsVoiceName.value
    val prevId = ttsVoiceId.value

    ttsVoiceId.value = voiceId
    // An empty voiceId means the default voice, so the shown name comes from t with the default
    // key rather than from label.
    ttsVoiceName.value = if (voiceId == "") t("Mobile.Terminal.ttsVoiceDefault") else label

    val voiceParams = AppDeviceVoiceSettingsUpdateParams()
    voiceParams.ttsVoice = voiceId
    try {
        val res = apiVoxUpdateVoiceSettings(props.deviceId, voiceParams).await()
        if (apiResCode(res) != SUCCESS_CODE) {
            ttsVoiceId.value = prevId
            ttsVoiceName.value = prevLabel
            showToast(
                ShowToastOptions(
                    title = t("Mobile.Terminal.voiceSettingsUpdateFailed"),
                    icon = "none"
                )
            )
        }
    } catch (e: Throwable) {
        ttsVoiceId.value = prevId
        ttsVoiceName.value = prevLabel
        console.error("applyTtsVoice error", e)
        showToast(
            ShowToastOptions(
                title = t("Mobile.Terminal.voiceSettingsUpdateFailed"),
                icon = "none"
            )
        )
    }
}
