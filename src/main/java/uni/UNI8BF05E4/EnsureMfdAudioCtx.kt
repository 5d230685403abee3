/*
 * Binds the audio-context holder, playing-audio id, tick-timer stopper, translator and duration
 * backfill, so the page can get its InnerAudioContext with a no-argument call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class EnsureMfdAudioCtx(private val mfdAudioCtx: ObjectRef<InnerAudioContext?>, private val playingAudioId: Ref<String>, private val stopVoiceTickTimer: KFunction<Unit>, private val translate: (zhText: String) -> String, private val backfillAudioDuration: KFunction<Unit>) : () -> InnerAudioContext {
 /**
  * All closures built on one ObjectRef share it, so they all see whatever ensureMfdAudioCtx leaves
  * in it.
  */
 override fun invoke(): InnerAudioContext {
  return GenPagesMessageMergeForwardDetail.ensureMfdAudioCtx(this.mfdAudioCtx, this.playingAudioId, this.stopVoiceTickTimer, this.translate, this.backfillAudioDuration)
 }
}
