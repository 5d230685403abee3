/*
 * Exposes the page's static recorder-stop handler as a one-argument callback. It captures nine
 * mutable boxes (eight boolean flags and the stream pipeline), along with function references for
 * clearing watchdogs, reading the stop string, evaluating bridge script, stringifying JSON and
 * starting ASR, plus the translation lookup t. Each invoke hands every captured value and the stop
 * payload to the handler in a single call. As a result, changes the handler makes to those boxes
 * are visible to anything holding the same boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to the page setup's local gen_handleNativeRecorderStop_fn with its captured state.
internal class HandleNativeRecorderStopAction(private val nativeRecordingActive: Ref.BooleanRef, private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val clearNativeNoSpeechWatchdog: KFunction<Unit>, private val nativeSuppressNextStop: Ref.BooleanRef, private val nativeRecordingDiscarded: Ref.BooleanRef, private val nativeStreamPipeline: Ref.ObjectRef<NativeStreamAsrPipeline?>, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeReadyReached: Ref.BooleanRef, private val nativeStreamFallbackArmed: Ref.BooleanRef, private val readRecorderStopString: KFunction<String?>, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String?>, private val t: (key: String) -> String, private val nativeAsrSessionActive: Ref.BooleanRef, private val nativeBeginAsrAndPushFileFrom: KFunction<Unit>, private val nativeAsrWaitingResult: Ref.BooleanRef) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The payload is forwarded unchanged, even when null.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleNativeRecorderStop_fn`(nativeRecordingActive, clearNativeRecordStartWatchdog, clearNativeNoSpeechWatchdog, nativeSuppressNextStop, nativeRecordingDiscarded, nativeStreamPipeline, nativeVadSpeechDetected, nativeReadyReached, nativeStreamFallbackArmed, readRecorderStopString, evalBridgeJS, jsonStringifyForBridge, t, nativeAsrSessionActive, nativeBeginAsrAndPushFileFrom, nativeAsrWaitingResult, data)
    }
}
