/*
 * Packages the page's static recorder-error handler as a one-argument callback that can be
 * registered wherever an error callback is expected. It holds six boolean flag boxes and the
 * stream pipeline box, together with function references for reading the error message, evaluating
 * bridge script and stringifying JSON. It passes all of them, plus the error, on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to the page setup's local gen_handleNativeRecorderError_fn with its captured state.
internal class HandleNativeRecorderErrorAction(private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val nativeRecordingActive: Ref.BooleanRef, private val nativeRecordingStartPending: Ref.BooleanRef, private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeAsrWaitingResult: Ref.BooleanRef, private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeReadyReached: Ref.BooleanRef, private val nativeStreamFallbackArmed: Ref.BooleanRef, private val readRecorderErrorMessage: KFunction<String?>, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String?>) : (Any?) -> Unit {
    override fun invoke(err: Any?) {
        // The error value is handed over untouched, null included, so any reading or checking of
        // it happens inside the handler.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleNativeRecorderError_fn`(clearNativeRecordStartWatchdog, nativeRecordingActive, nativeRecordingStartPending, nativeAsrSessionActive, nativeAsrWaitingResult, nativeStreamPipeline, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, readRecorderErrorMessage, evalBridgeJS, jsonStringifyForBridge, err)
    }
}
