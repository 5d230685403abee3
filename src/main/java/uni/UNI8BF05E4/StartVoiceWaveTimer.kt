/*
 * No-argument callback that passes the shared voiceWaveTimer box and the updateWaveform function
 * to startVoiceWaveTimerFn on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class StartVoiceWaveTimer (
  private val voiceWaveTimer: ObjectRef<Number>,
  private val updateWaveform: KFunction<Unit>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.startVoiceWaveTimerFn(this.voiceWaveTimer, this.updateWaveform)
  }
}
