/*
 * Four-argument callback that combines per-call values with six captured dependencies and passes
 * all of them to genHandleVoiceLiveResultFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleVoiceLiveResult(private val voiceDraftText: Ref<String>, private val voicePcmPath: Ref<String>, private val voicePcmDurationMs: Ref<Number>, private val voicePcmFileSize: Ref<Number>, private val voiceStage: Ref<String>, private val stopVoiceWaveTimer: KFunction<Unit>) : Function4<String, String, Number, Number, Unit> {
    override operator fun invoke(pcm: String, text: String, duration: Number, fileSize: Number) {
        // Captured dependencies go first, then pcm, text, duration and fileSize in the order
        // received; the Refs themselves are passed, not their current values.
        return GenPagesMessageChat.genHandleVoiceLiveResultFn(voiceDraftText, voicePcmPath, voicePcmDurationMs, voicePcmFileSize, voiceStage, stopVoiceWaveTimer, pcm, text, duration, fileSize);
    }
}
