/*
 * No-argument callback that hands the captured voiceStage, recordWillCancel and stopVoiceWaveTimer
 * to genHandleVoiceProcessingFn on every call, computing nothing locally.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandleVoiceProcessing(private val voiceStage: Ref<String>, private val recordWillCancel: Ref<Boolean>, private val stopVoiceWaveTimer: KFunction<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesMessageChat.genHandleVoiceProcessingFn(voiceStage, recordWillCancel, stopVoiceWaveTimer);
    }
}
