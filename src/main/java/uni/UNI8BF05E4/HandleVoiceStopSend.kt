/*
 * Copies a non-empty voice transcript into the message input and then sends it; a blank transcript
 * does nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.await

suspend fun handleVoiceStopSend(transcriptText: String, messageInfo: Ref<String>, handleSendMessage: () -> Unit): Unit {
    if (UTSAndroid.`typeof`(transcriptText) == "string" && transcriptText.length > 0) {
        messageInfo.value = transcriptText
        // Lets pending updates from the new value apply before the send runs.
        nextTick().await()
        handleSendMessage()
    }
}
