/*
 * Fetches the list of text-to-speech voices from the server and turns each returned JSON entry
 * into a TtsVoiceOption. The given ref is assigned only after the whole list is built. When the
 * response code is not success or the call throws, the ref keeps its previous options and the
 * error is only written to the console.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable

suspend fun fetchTtsVoices(ttsVoiceOptions: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.TtsVoiceOption>>) {
    try {
        val res = apiVoxGetTtsVoices().await() as UTSJSONObject
        if (apiResCode(res) == SUCCESS_CODE) {
            // A null data payload counts as an empty list, so the ref is still overwritten,
            // leaving no options.
            val data = apiResData(res) as UTSArray<UTSJSONObject>?
            val voices = data ?: UTSArray<UTSJSONObject>()
            val options = UTSArray<GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.TtsVoiceOption>()
            voices.forEach(fun(v: UTSJSONObject) {
                val voiceId = v["voiceId"]
                val name = v["name"]
                val previewUrl = v["previewUrl"]
                // Missing fields become empty strings
                options.push(GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.TtsVoiceOption(
                    voiceId = if (voiceId != null) "" + voiceId.toString_number_nullable(10) else "",
                    name = if (name != null) "" + name.toString_number_nullable(10) else "",
                    previewUrl = if (previewUrl != null) "" + previewUrl.toString_number_nullable(10) else ""
                ))
            }
            )
            ttsVoiceOptions.value = options
        }
    } catch (e: Throwable) {
        // Nothing is shown to the user here, unlike the voice settings loader, which also shows a
        // toast.
        console.error("fetchTtsVoices error", e)
    }
}
