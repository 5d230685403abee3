/*
 * Turns the page setup helper gen_nativeHandleAsrError_fn into a (String) -> Unit value that takes
 * the current task id. The four session flags are Ref.BooleanRef holders shared by reference, so
 * any change the helper makes to them reaches every holder of those same refs.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeHandleAsrError_fn, sharing the ASR session flags.
internal class NativeHandleAsrErrorAdapter(
    private val nativeAsrSessionActive: Ref.BooleanRef,
    private val nativeAsrWaitingResult: Ref.BooleanRef,
    private val nativeRecordingActive: Ref.BooleanRef,
    private val nativeStreamFallbackArmed: Ref.BooleanRef,
    private val nativeReportRecordStop: KFunction<Unit>,
    private val translate: (key: String) -> String
) : (String) -> Unit {
    override operator fun invoke(currentTaskId: String) {
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeHandleAsrError_fn`(nativeAsrSessionActive, nativeAsrWaitingResult, nativeRecordingActive, nativeStreamFallbackArmed, nativeReportRecordStop, translate, currentTaskId)
    }
}
