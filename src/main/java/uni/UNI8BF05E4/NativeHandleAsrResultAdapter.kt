/*
 * Turns the page setup helper gen_nativeHandleAsrResult_fn into a (String, Boolean, String) ->
 * Unit value that takes the recognised text, a final flag and the current task id.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeHandleAsrResult_fn, sharing the ASR session flags.
internal class NativeHandleAsrResultAdapter(
    private val nativeAsrSessionActive: Ref.BooleanRef,
    private val nativeAsrWaitingResult: Ref.BooleanRef,
    private val nativeReportRecordStop: KFunction<Unit>,
    private val translate: (key: String) -> String
) : (String, Boolean, String) -> Unit {
    override operator fun invoke(text: String, isFinal: Boolean, currentTaskId: String) {
        // The session-active and waiting-result flags are shared Ref.BooleanRef objects, so any
        // update the helper makes is visible to every holder of those refs.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeHandleAsrResult_fn`(nativeAsrSessionActive, nativeAsrWaitingResult, nativeReportRecordStop, translate, text, isFinal, currentTaskId)
    }
}
