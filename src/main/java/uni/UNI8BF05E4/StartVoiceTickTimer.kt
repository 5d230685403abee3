/*
 * Wraps the shared voiceTickTimer box and the reactive voiceTick as a no-argument callback. Each
 * call passes both to startVoiceTickTimerFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class StartVoiceTickTimer (
  private val voiceTickTimer: ObjectRef<Number>,
  private val voiceTick: Ref<Number>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.startVoiceTickTimerFn(this.voiceTickTimer, this.voiceTick)
  }
}
