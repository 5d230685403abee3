/*
 * Wraps GenPagesMessageChat's waveform setup as a callback that takes no arguments and passes the
 * waveformBars Ref and computeWaveBarHeight on every run.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupInitWaveform(private val waveformBars: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageChat.ChatWaveformBar>>, private val computeWaveBarHeight: KFunction<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_initWaveform_fn`(waveformBars, computeWaveBarHeight);
    }
}
