/*
 * Loads the selectable emotions into emotionOptions. Without a deviceId it uses FALLBACK_EMOTIONS
 * and sends no request. Otherwise each raw JSON entry is mapped through strVal into an
 * EmotionOption with its emotion, label and url.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

internal suspend fun fetchEmotionOptions(
  props: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind,
  emotionOptions: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EmotionOption>>,
  FALLBACK_EMOTIONS: UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EmotionOption>,
  strVal: (obj: UTSJSONObject, key: String) -> String
): Unit {
    if (props.deviceId == "") {
        emotionOptions.value = FALLBACK_EMOTIONS
        return
    }
    try {
        val res = await(apiVoxGetEmotionOptions())
        // A non-success code leaves emotionOptions as it was before the call.
        if (apiResCode(res) == SUCCESS_CODE) {
            // Missing response data is treated as an empty array, which then falls through to the
            // fallback below.
            val raw = apiResData<UTSArray<UTSJSONObject>>(res) ?: UTSArray<UTSJSONObject>()
            val list = UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EmotionOption>()
            var i: Number = 0
            while (i < raw.length) {
                list.push(GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EmotionOption(emotion = strVal(raw[i], "emotion"), label = strVal(raw[i], "label"), url = strVal(raw[i], "url")))
                i++
            }
            emotionOptions.value = list
        }
    } catch (e: Throwable) {
        console.error("fetchEmotionOptions error", e)
    }
    // Covers an empty server list, and a failure when the list was already empty; in both cases
    // the fallback options are shown.
    if (numberEquals(emotionOptions.value.length, 0)) {
        emotionOptions.value = FALLBACK_EMOTIONS
    }
}
