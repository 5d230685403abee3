/*
 * Zero-argument callable that forwards the discard marker, the reactive current state and the
 * overlay-hide, idle-paint and recorder-stop handlers to the button's static short-hold dismissal
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref as UtsRef
import kotlin.reflect.KFunction

internal class DismissShortHold (private val markDiscarded: KFunction<Unit>, private val currentState: UtsRef<String>, private val hideHoldOverlayNow: KFunction<Unit>, private val paintIdleAndNotify: KFunction<Unit>, private val callRecorderStop: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_dismissShortHold_fn`(markDiscarded, currentState, hideHoldOverlayNow, paintIdleAndNotify, callRecorderStop)
    }
}
