/*
 * Loads one device's voice broadcast settings and copies them into the page's refs. The loaded
 * volume and TTS rate are written both to the live ref and to its last-persisted ref, so later
 * comparisons start from the server value. No request is made when the device id is empty. A
 * non-success code and an exception show the same translated failure toast. A success with null
 * data leaves every ref unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchVoiceSettings(
	props: GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings,
	voiceBroadcastEnabled: Ref<Boolean>,
	voiceVolume: Ref<Number>,
	lastPersistedVolume: Ref<Number>,
	normalizeTtsRate: (Number) -> Number,
	TTS_RATE_DEFAULT: Number,
	ttsRate: Ref<Number>,
	lastPersistedTtsRate: Ref<Number>,
	ttsVoiceName: Ref<String>,
	ttsVoiceId: Ref<String>,
	translate: (String) -> String
) {
	if (props.deviceId == "") {
		return
	}
	try {
		val res = apiVoxGetVoiceSettings(props.deviceId).await() as UTSJSONObject
		if (apiResCode(res) == SUCCESS_CODE) {
			val d = apiResData(res) as UTSJSONObject?
			if (d != null) {
				voiceBroadcastEnabled.value = (d["voiceBroadcastEnabled"] as Boolean?) ?: true
				// Fields missing from the response fall back to defaults: broadcast on and volume
				// 70.
				val vol = (d["volumePercent"] as Number?) ?: 70
				voiceVolume.value = vol
				lastPersistedVolume.value = vol
				val rawRate = d["ttsRate"]
				// Only a rate that is present goes through normalizeTtsRate. A missing rate uses
				// TTS_RATE_DEFAULT exactly as passed in.
				val rate = if (rawRate != null) normalizeTtsRate(rawRate as Number) else TTS_RATE_DEFAULT
				ttsRate.value = rate
				lastPersistedTtsRate.value = rate
				val voiceName = d["ttsVoiceName"]
				ttsVoiceName.value = if (voiceName != null) "" + voiceName.toString_number_nullable(10) else ""
				val voice = d["ttsVoice"]
				ttsVoiceId.value = if (voice != null) "" + voice.toString_number_nullable(10) else ""
			}
		} else {
			showToast(ShowToastOptions(title = translate("Mobile.Terminal.voiceSettingsLoadFailed"), icon = "none"))
		}
	} catch (e: Throwable) {
		console.error("fetchVoiceSettings error", e)
		showToast(ShowToastOptions(title = translate("Mobile.Terminal.voiceSettingsLoadFailed"), icon = "none"))
	}
}
