/*
 * Puts a non-empty voice transcript into the message field, waits one render tick, then sends it.
 * An empty transcript sends nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.await

internal suspend fun handleVoiceStop(transcriptText: String, messageInfo: Ref<String>, handleSendMessage: () -> Unit) {
    val text = transcriptText
    if (UTSAndroid.`typeof`(text) == "string" && (transcriptText.length > 0)) {
        messageInfo.value = text
        await(nextTick())
        handleSendMessage()
    }
}
