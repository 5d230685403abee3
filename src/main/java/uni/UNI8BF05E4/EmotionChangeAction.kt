/*
 * Closes the emotion picker and applies the chosen emotion to the selected event row, taking the
 * label and URL from the matching option, or from the row's own default emotion when the default
 * value is chosen.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun applyEmotionChange(
	emotionPickerVisible: Ref<Boolean>,
	selectedEvent: Ref<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow?>,
	value: String,
	emotionDefaultValue: String,
	applyEmotion: (row: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow, emotion: String, label: String, url: String) -> UTSPromise<Unit>,
	labelOf: (key: String) -> String,
	urlOf: (key: String) -> String,
	emotionOptions: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EmotionOption>>
) {
	emotionPickerVisible.value = false
	val row = selectedEvent.value
	if (row == null) {
		return
	}
	// A non-default value that matches no option applies nothing, and only the first matching
	// option is applied.
	if (value != emotionDefaultValue) {
		for (option in emotionOptions.value) {
			if (option.emotion == value) {
				applyEmotion(row, option.emotion, option.label, option.url).await()
				return
			}
		}
	} else {
		// The default is stored as an empty emotion.
		applyEmotion(row, "", labelOf(row.defaultEmotion), urlOf(row.defaultEmotion)).await()
	}
}
