/*
 * Gathers everything a stop needs into one no-argument function: sixteen captured values, among
 * them the reactive currentState and isTapped refs, the minHoldMs threshold, the asrSessionActive
 * box, the component instance and many helper functions. Each invoke forwards all of them, in
 * constructor order, to the recorder button's static stop routine, and the class makes no choice
 * between them itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * minHoldMs is fixed as a Number when the object is built, so using a different threshold needs a
 * new instance.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonStopRecording(
    private val currentState: Ref<String>,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val dismissShortHold: KFunction<Unit>,
    private val isLiveAsrMode: KFunction<Boolean>,
    private val hideHoldOverlayNow: KFunction<Unit>,
    private val isTapped: Ref<Boolean>,
    private val instance: ComponentInternalInstance,
    private val callRecorderStop: KFunction<Unit>,
    private val armNativeStopWatchdog: KFunction<Unit>,
    private val asrSessionActive: BooleanRef,
    private val isBenignRecorderError: KFunction<Boolean>,
    private val readErrorMessage: KFunction<String>,
    private val silentDismiss: KFunction<Unit>,
    private val normalizeRecorderFail: KFunction<UTSError>,
    private val resetState: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_stopRecording_fn`(this.currentState, this.holdDurationMs, this.minHoldMs, this.dismissShortHold, this.isLiveAsrMode, this.hideHoldOverlayNow, this.isTapped, this.instance, this.callRecorderStop, this.armNativeStopWatchdog, this.asrSessionActive, this.isBenignRecorderError, this.readErrorMessage, this.silentDismiss, this.normalizeRecorderFail, this.resetState)
    }
}
