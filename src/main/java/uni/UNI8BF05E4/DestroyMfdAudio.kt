/*
 * Ties the shared, nullable audio-context holder to the voice-tick stopper, so destroyMfdAudio can
 * run as a no-argument callback.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class DestroyMfdAudio(private val mfdAudioCtx: ObjectRef<InnerAudioContext?>, private val stopVoiceTickTimer: KFunction<Unit>) : () -> Unit {
 override fun invoke() {
  return GenPagesMessageMergeForwardDetail.destroyMfdAudio(this.mfdAudioCtx, this.stopVoiceTickTimer)
 }
}
