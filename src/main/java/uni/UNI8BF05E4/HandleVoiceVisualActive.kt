/*
 * Boolean callback that passes its active flag, with captured stage, waveform and cancel Refs plus
 * waveform and timer functions, to genHandleVoiceVisualActiveFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class HandleVoiceVisualActive(private val voiceStage: Ref<String>, private val waveformBars: Ref<UTSArray<GenPagesMessageChat.ChatWaveformBar>>, private val initWaveform: KFunction<Unit>, private val startVoiceWaveTimer: KFunction<Unit>, private val recordWillCancel: Ref<Boolean>, private val stopVoiceWaveTimer: KFunction<Unit>) : Function1<Boolean, Unit> {
    override operator fun invoke(active: Boolean) {
        // active is the only per-call value and goes last; every other argument is fixed when the
        // wrapper is built.
        return GenPagesMessageChat.genHandleVoiceVisualActiveFn(voiceStage, waveformBars, initWaveform, startVoiceWaveTimer, recordWillCancel, stopVoiceWaveTimer, active);
    }
}
