/*
 * Wraps the stop-side state and helpers of the recorder button as a one-argument callback. Each
 * call forwards all captured values, plus the recorder result, to setupHandleRecordStop. The
 * ignoreNextStopResult and asrSessionActive boxes are also captured by the start and stream
 * handlers, so their contents at call time depend on which of those handlers ran earlier.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SetupHandleRecordStop(
    private val hideConnectingLoading: KFunction<Unit>,
    private val ignoreNextStopResult: Ref.BooleanRef,
    private val holdDurationMs: KFunction<Number>,
    private val minHoldMs: Number,
    private val asrSessionActive: Ref.BooleanRef,
    private val ensureIdlePaint: KFunction<Unit>,
    private val silentDismiss: KFunction<Unit>,
    private val isLiveAsrMode: KFunction<Boolean>,
    private val liveAudioPath: Ref.ObjectRef<String?>,
    private val readRecorderStopString: KFunction<String?>,
    private val liveAudioDurationMs: Ref.ObjectRef<Number>,
    private val liveAudioFileSize: Ref.ObjectRef<Number>,
    private val handleStreamRecordStop: KFunction<Unit>,
    private val handleRecordError: KFunction<Unit>,
    private val t: KFunction<String>,
    private val beginAppAsrAndPushFile: KFunction<Unit>
) : Function1<Any?, Unit> {
    /**
     * minHoldMs is a fixed Number copied in at construction. holdDurationMs, by contrast, is a
     * function, so the routine can evaluate it at the moment of the call and compare the two.
     */
    override fun invoke(res: Any?) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupHandleRecordStop(hideConnectingLoading, ignoreNextStopResult, holdDurationMs, minHoldMs, asrSessionActive, ensureIdlePaint, silentDismiss, isLiveAsrMode, liveAudioPath, readRecorderStopString, liveAudioDurationMs, liveAudioFileSize, handleStreamRecordStop, handleRecordError, t, beginAppAsrAndPushFile, res)
    }
}
