/*
 * Builds a no-argument handler that passes the waveform bar ref and the bar-height function to
 * GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

fun updateWaveform(waveformBars: Ref<UTSArray<GenPagesMessageChat.ChatWaveformBar>>, computeWaveBarHeight: KFunction<Number>): () -> Unit {
    return fun() {
        return GenPagesMessageChat.gen_updateWaveform_fn(waveformBars, computeWaveBarHeight)
    }
}
