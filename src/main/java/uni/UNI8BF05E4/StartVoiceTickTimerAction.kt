/*
 * Forwards a mutable timer holder and the voiceTick ref to gen_startVoiceTickTimer_fn on each
 * call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

class StartVoiceTickTimerAction(
    private val voiceTickTimer: ObjectRef<Number>,
    private val voiceTick: Ref<Number>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageMergeForwardDetail.gen_startVoiceTickTimer_fn(voiceTickTimer, voiceTick)
    }
}
