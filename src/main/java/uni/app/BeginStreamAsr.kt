/*
 * Turns gen_beginStreamAsr_fn into a no-argument call. The call forwards five shared Ref flags
 * together with the ready, result and error handlers.
 */
package uni.app

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Binds the state captured by the page setup to gen_beginStreamAsr_fn.
internal class BeginStreamAsr (private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeRecordingDiscarded: Ref.BooleanRef, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeReadyReached: Ref.BooleanRef, private val nativeStreamFallbackArmed: Ref.BooleanRef, private val nativeHandleAsrReady: KFunction<Unit>, private val nativeHandleAsrResult: KFunction<Unit>, private val nativeHandleAsrError: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        // The flags are passed as boxes, so the callee can update them for other code holding the
        // same boxes. The handlers are passed as KFunction references and are not invoked here.
        GenSubpackagesPagesAgentDetailAgentDetail.gen_beginStreamAsr_fn(nativeAsrSessionActive, nativeRecordingDiscarded, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, nativeHandleAsrReady, nativeHandleAsrResult, nativeHandleAsrError);
    }
}
