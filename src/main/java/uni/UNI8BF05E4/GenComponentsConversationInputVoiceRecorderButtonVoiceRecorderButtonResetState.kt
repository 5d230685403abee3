/*
 * Packages the values a reset needs into a no-argument function object. Each invoke passes every
 * captured callback, reactive ref and box, in constructor order, to the recorder button's static
 * reset routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * asrWaitingResult is a plain mutable box rather than a reactive Ref, so writes through it reach
 * every other holder of that box without Vue tracking them.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonResetState(
    private val hideConnectingLoading: KFunction<Unit>,
    private val isTapped: Ref<Boolean>,
    private val currentState: Ref<String>,
    private val recordVisualReady: Ref<Boolean>,
    private val holdOverlayDismissed: Ref<Boolean>,
    private val clearNativeStopWatchdog: KFunction<Unit>,
    private val asrWaitingResult: BooleanRef
) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_resetState_fn`(this.hideConnectingLoading, this.isTapped, this.currentState, this.recordVisualReady, this.holdOverlayDismissed, this.clearNativeStopWatchdog, this.asrWaitingResult)
    }
}
