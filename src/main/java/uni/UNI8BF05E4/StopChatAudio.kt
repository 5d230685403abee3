/*
 * Captures the shared audio-context box, the reactive playingAudioId and the stopVoiceTickTimer
 * function. Each time it is invoked with no arguments, it passes all three to stopChatAudioFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class StopChatAudio (
  private val chatAudioCtx: ObjectRef<InnerAudioContext>,
  private val playingAudioId: Ref<String>,
  private val stopVoiceTickTimer: KFunction<Unit>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.stopChatAudioFn(
      this.chatAudioCtx,
      this.playingAudioId,
      this.stopVoiceTickTimer
    )
  }
}
