/*
 * Turns touch end into a no-argument function that passes the tap and state refs, the
 * last-touch-end box, the hold timing and the stop helpers to the component's static
 * handleTouchEnd function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's handleTouchEnd handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleTouchEnd(private val isTapped: Ref<Boolean>, private val currentState: Ref<String>, private val lastTouchEndAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val hideConnectingLoading: KFunction<Unit>, private val holdDurationMs: KFunction<Number>, private val minHoldMs: Number, private val dismissShortHold: KFunction<Unit>, private val asrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, private val stopRecording: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // lastTouchEndAt is an ObjectRef box, so a value stored through it is read by any other
        // holder of that box.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleTouchEnd_fn`(isTapped, currentState, lastTouchEndAt, hideConnectingLoading, holdDurationMs, minHoldMs, dismissShortHold, asrWaitingResult, stopRecording)
    }
}
