/*
 * Handles a text-to-speech rate slider change using two refs: ttsRate is what the slider shows,
 * and lastPersistedTtsRate is the last value accepted. The shown value moves to the new rate only
 * after the server accepts it, or at once when there is no device id. A rejected or failed request
 * snaps the slider back to the last saved rate.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun updateTtsRateChange(settings: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings, ttsRate: Ref<Number>, lastPersistedTtsRate: Ref<Number>, normalizeTtsRate: (value: Number) -> Number, readSliderValue: (detail: UniSliderChangeEvent) -> Number, e: UniSliderChangeEvent, t: (key: String) -> String) {
    // While volume settings are locked, the slider snaps back to the last saved rate.
    if (settings.volumeDisabled) {
        ttsRate.value = lastPersistedTtsRate.value
        return
    }
    // The raw slider value is read from the event and normalized first, so both refs and the
    // request get the normalized number.
    val nextValue = normalizeTtsRate(readSliderValue(e))
    // With no device id there is nothing to send, so the new value is accepted locally as if it
    // had been saved.
    if (settings.deviceId == "") {
        ttsRate.value = nextValue
        lastPersistedTtsRate.value = nextValue
        return
    }
    val updateData = AppDeviceVoiceSettingsUpdateParams()
    updateData.ttsRate = nextValue
    try {
        val response = apiVoxUpdateVoiceSettings(settings.deviceId, updateData).await()
        if (apiResCode(response) == SUCCESS_CODE) {
            ttsRate.value = nextValue
            lastPersistedTtsRate.value = nextValue
        } else {
            ttsRate.value = lastPersistedTtsRate.value
            val message = apiResMessage(response)
            // An empty server message falls back to the translated failure text.
            showToast(ShowToastOptions(title = if ((message == "")) t("Mobile.Terminal.voiceSettingsUpdateFailed") else message, icon = "none"))
        }
    } catch (err: Throwable) {
        ttsRate.value = lastPersistedTtsRate.value
        console.error("handleTtsRateChange error", err)
        showToast(ShowToastOptions(title = t("Mobile.Terminal.voiceSettingsUpdateFailed"), icon = "none"))
    }
}
