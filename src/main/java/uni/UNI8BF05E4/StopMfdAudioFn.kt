/*
 * Wraps the page's stopMfdAudio routine as a no-argument function object. It holds the audio
 * context holder, the reactive playing id and the tick-timer stopper, so later calls need no
 * arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import kotlin.reflect.KFunction

// Bound reference to the merge-forward detail page's local stopMfdAudio function.
internal class StopMfdAudioFn (private val mfdAudioCtx: kotlin.jvm.internal.Ref.ObjectRef<InnerAudioContext>, private val playingAudioId: Ref<String>, private val stopVoiceTickTimer: KFunction<Unit>): Function0<Unit> {
    /**
     * Reads the shared holders at call time, so it acts on whatever audio context is current then.
     */
    override fun invoke() {
        return GenPagesMessageMergeForwardDetail.`setup$lambda$50$gen_stopMfdAudio_fn`(this.mfdAudioCtx, this.playingAudioId, this.stopVoiceTickTimer)
    }
}
