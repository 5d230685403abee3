/*
 * Bundles two reactive refs, three mutable boxes, handler references and the MIN_HOLD_MS threshold
 * into a no-argument callable. On each call it hands all twelve, in constructor order, to the
 * component's static touch-end function. The callable holds nothing beyond these values, and the
 * boxes are shared references. Changes the target makes through them therefore persist across
 * calls and are seen by any other holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Binds the captured setup state to the touch-end handler.
internal class HandleTouchEnd(private val isTapped: Ref<Boolean>, private val currentState: Ref<String>, private val lastTouchEndAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val slideWillCancel: kotlin.jvm.internal.Ref.BooleanRef, private val hideHoldOverlayNow: KFunction<Unit>, private val hideConnectingLoading: KFunction<Unit>, private val cancelRecording: KFunction<Unit>, private val holdDurationMs: KFunction<Number>, private val MIN_HOLD_MS: Number, private val dismissShortHold: KFunction<Unit>, private val asrWaitingResult: kotlin.jvm.internal.Ref.BooleanRef, private val stopRecording: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleTouchEnd_fn`(this.isTapped, this.currentState, this.lastTouchEndAt, this.slideWillCancel, this.hideHoldOverlayNow, this.hideConnectingLoading, this.cancelRecording, this.holdDurationMs, this.MIN_HOLD_MS, this.dismissShortHold, this.asrWaitingResult, this.stopRecording)
    }
}
