/*
 * Packages captured state into a no-argument callable that, on each call, forwards it in
 * constructor order to the component's static touch-cancel function. The Kotlin Ref boxes are
 * passed as shared references, so any writes the target makes through them reach every other
 * holder of the same box.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Binds the captured setup state to the touch-cancel handler.
internal class HandleTouchCancel(private val lastTouchEndAt: Ref.ObjectRef<Number>, private val slideWillCancel: Ref.BooleanRef, private val hideHoldOverlayNow: KFunction<Unit>, private val hideConnectingLoading: KFunction<Unit>, private val dismissShortHold: KFunction<Unit>, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val holdDurationMs: KFunction<Number>, private val MIN_HOLD_MS: Number, private val handleTouchEnd: KFunction<Unit>): Function0<Unit> {
    /**
     * Keeps no state of its own, so repeated calls differ only through the shared boxes and
     * reactive refs.
     */
    override fun invoke() {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_handleTouchCancel_fn`(this.lastTouchEndAt, this.slideWillCancel, this.hideHoldOverlayNow, this.hideConnectingLoading, this.dismissShortHold, this.currentState, this.holdDurationMs, this.MIN_HOLD_MS, this.handleTouchEnd)
    }
}
