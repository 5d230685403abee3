/*
 * Sets or clears the emotion bound to one event row of a device. It finds the row's position in
 * eventList by its event and writes an updated row through replaceEventRow before sending
 * apiVoxUpdateEventEmotion. On a success code it reloads every row with fetchEventEmotions. On a
 * failure code or a thrown error it puts the caller's original row back at the same index and
 * shows a translated failure toast.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun applyEmotion(
  emotion: (String),
  row: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow,
  labelOf: (String) -> String,
  emotionUrl: String,
  label: String,
  replaceEventRow: (index: Number, row: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow) -> Unit,
  props: GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind,
  t: (key: String) -> String,
  fetchEventEmotions: () -> UTSPromise<Unit>,
  eventList: Ref<UTSArray<GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow>>
): Unit {
    // -1 means the row was not found. Rows are matched by event only, so the first row with that
    // event is the one used.
    var index: Number = -1
    var i: Number = 0
    while (i < eventList.value.length) {
        if (eventList.value[i].event == row.event) {
            index = i
            break
        }
        i++
    }
    // If the row is no longer in the list, nothing changes and no request is sent.
    if (index < 0) {
        return
    }
    // Update the row optimistically; it is restored if the request fails
    if (emotion == "") {
        // An empty emotion means reset: the row shows its defaultEmotion and its label, and is
        // marked unmodified.
        replaceEventRow(index, GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow(event = row.event, eventLabel = row.eventLabel, emotion = row.defaultEmotion, emotionLabel = labelOf(row.defaultEmotion), emotionUrl = emotionUrl, defaultEmotion = row.defaultEmotion, modified = false))
    } else {
        replaceEventRow(index, GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.EventEmotionRow(event = row.event, eventLabel = row.eventLabel, emotion = emotion, emotionLabel = label, emotionUrl = emotionUrl, defaultEmotion = row.defaultEmotion, modified = true))
    }
    try {
        // The emotion goes to the server exactly as given, so a reset sends the empty value rather
        // than defaultEmotion.
        val res = await(apiVoxUpdateEventEmotion(props.deviceId, row.event, emotion))
        if (apiResCode(res) == SUCCESS_CODE) {
            await(fetchEventEmotions())
        } else {
            // Restores the row at the index found before the await. If the list was reordered
            // meanwhile, this writes to that position anyway.
            replaceEventRow(index, row)
            showToast(ShowToastOptions(title = t("Mobile.Terminal.eventEmojiUpdateFailed"), icon = "none"))
        }
    } catch (e: Throwable) {
        replaceEventRow(index, row)
        console.error("applyEmotion error", e)
        showToast(ShowToastOptions(title = t("Mobile.Terminal.eventEmojiUpdateFailed"), icon = "none"))
    }
}
