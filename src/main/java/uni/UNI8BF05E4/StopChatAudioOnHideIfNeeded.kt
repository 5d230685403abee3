/*
 * No-argument callback that forwards playingAudioId, the shared stopAudioOnHideTimer box and the
 * stopChatAudio function to stopChatAudioOnHideIfNeededFn. It adds no logic of its own.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class StopChatAudioOnHideIfNeeded (
  private val playingAudioId: Ref<String>,
  private val stopAudioOnHideTimer: ObjectRef<Number>,
  private val stopChatAudio: KFunction<Unit>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.stopChatAudioOnHideIfNeededFn(
      this.playingAudioId,
      this.stopAudioOnHideTimer,
      this.stopChatAudio
    )
  }
}
