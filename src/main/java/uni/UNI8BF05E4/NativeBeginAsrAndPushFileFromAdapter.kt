/*
 * Turns the page setup helper gen_nativeBeginAsrAndPushFileFrom_fn into a (String, Number) -> Unit
 * value. The five flags are Ref.BooleanRef holders kept by reference, so any change the helper
 * makes to them is seen by other code holding the same Ref objects.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeBeginAsrAndPushFileFrom_fn, sharing the ASR session flags.
internal class NativeBeginAsrAndPushFileFromAdapter(
    private val nativeAsrSessionActive: Ref.BooleanRef,
    private val nativeAsrWaitingResult: Ref.BooleanRef,
    private val nativeReadyReached: Ref.BooleanRef,
    private val nativeStreamFallbackArmed: Ref.BooleanRef,
    private val nativeVadSpeechDetected: Ref.BooleanRef,
    private val nativePushRecordedFileThenFinishFrom: KFunction<Unit>,
    private val nativeHandleAsrResult: KFunction<Unit>,
    private val nativeHandleAsrError: KFunction<Unit>
) : (String, Number) -> Unit {
    override operator fun invoke(filePath: String, durationMs: Number) {
        // The bound values go first, in constructor order, followed by filePath and durationMs.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeBeginAsrAndPushFileFrom_fn`(nativeAsrSessionActive, nativeAsrWaitingResult, nativeReadyReached, nativeStreamFallbackArmed, nativeVadSpeechDetected, nativePushRecordedFileThenFinishFrom, nativeHandleAsrResult, nativeHandleAsrError, filePath, durationMs)
    }
}
