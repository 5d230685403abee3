/*
 * Stops streamed speech by cancelling the feed timer, clearing the stream, body and message ids to
 * empty strings, then halting playback.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

fun interruptStreamSpeakPlayback(clearFeedSpeakTimer: () -> Unit, headlessStreamSpeakId: Ref.ObjectRef<String>, feedSpeakBodyText: Ref.ObjectRef<String>, feedSpeakMsgId: Ref.ObjectRef<String>, stopCurrentSpeechPlayback: () -> Unit) {
        clearFeedSpeakTimer()
        headlessStreamSpeakId.element = ""
        feedSpeakBodyText.element = ""
        feedSpeakMsgId.element = ""
        stopCurrentSpeechPlayback()
}
