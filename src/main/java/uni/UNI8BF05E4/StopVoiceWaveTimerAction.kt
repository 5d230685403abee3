/*
 * Wraps the shared voiceWaveTimer box in a no-argument callback that passes it to
 * GenPagesMessageChat's stopVoiceWaveTimer function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.internal.Ref

internal class StopVoiceWaveTimerAction(
    private val voiceWaveTimer: Ref.ObjectRef<Number>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_stopVoiceWaveTimer_fn`(voiceWaveTimer)
    }
}
