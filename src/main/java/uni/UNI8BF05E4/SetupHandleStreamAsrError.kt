/*
 * Exposes the stream recognition error handler as a callback that takes the error message. It
 * forwards the message together with the captured session flags, hold timing and UI helpers to
 * setupHandleStreamAsrError. The streamReadyReached and streamFlushAfterReady boxes are shared
 * with the ready and stream-stop handlers, and streamLastAsrError is shared with the stream-stop
 * handler, so changes made here carry over to them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupHandleStreamAsrError(
    private val asrSessionActive: Ref.BooleanRef,
    private val asrWaitingResult: Ref.BooleanRef,
    private val streamReadyReached: Ref.BooleanRef,
    private val streamFlushAfterReady: Ref.BooleanRef,
    private val streamLastAsrError: Ref.ObjectRef<String>,
    private val currentState: io.dcloud.uniapp.vue.Ref<String>,
    private val isTapped: io.dcloud.uniapp.vue.Ref<Boolean>,
    private val suppressAsrError: Ref.BooleanRef,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val ensureIdlePaint: KFunction<Unit>,
    private val hideConnectingLoading: KFunction<Unit>,
    private val resetState: KFunction<Unit>,
    private val readableSpeechError: KFunction<String>,
    private val t: KFunction<String>,
    private val instance: ComponentInternalInstance
) : Function1<String, Unit> {
    /**
     * Two kinds of Ref are passed here. The kotlin.jvm.internal boxes are plain mutable holders,
     * while currentState and isTapped are the UI framework's reactive refs.
     */
    override fun invoke(message: String) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleStreamAsrError(asrSessionActive, asrWaitingResult, streamReadyReached, streamFlushAfterReady, streamLastAsrError, currentState, isTapped, suppressAsrError, ignoreNextStopResult, holdDurationMs, minHoldMs, ensureIdlePaint, hideConnectingLoading, resetState, readableSpeechError, t, instance, message)
    }
}
