/*
 * Packs the many inputs of gen_armNativeRecordStartWatchdog_fn into one callable. These inputs
 * include the timer, the retry counter, the recording flags, the bridge JS helpers, the recorder
 * helpers and the no-speech watchdog arm function. Each call to invoke hands over the same Ref
 * boxes, so the timer, the retry count and the flags stay shared with the rest of the page rather
 * than copied.
 */
package uni.app

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

// Binds the state captured by the page setup to gen_armNativeRecordStartWatchdog_fn.
internal class ArmNativeRecordStartWatchdog (private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val nativeRecordStartTimer: Ref.ObjectRef<Number>, private val NATIVE_RECORD_START_TIMEOUT_MS: Number, private val nativeRecordingActive: Ref.BooleanRef, private val nativeRecordingStopArrived: Ref.BooleanRef, private val nativeRecordingDiscarded: Ref.BooleanRef, private val nativeRecordingStartPending: Ref.BooleanRef, private val evalBridgeJS: KFunction<Unit>, private val jsonStringifyForBridge: KFunction<String>, private val t: (String) -> String, private val nativeRecordStartRetries: Ref.ObjectRef<Number>, private val NATIVE_RECORD_START_MAX_RETRIES: Number, private val ensureNativeRecorder: KFunction<StreamPcmRecorder>, private val buildNativeRecordOptions: KFunction<RecorderManagerStartOptions>, private val armNativeNoSpeechWatchdog: KFunction<Unit>, private val readRecorderErrorMessage: KFunction<String>, private val resetNativeRecorder: KFunction<Unit>) : () -> Unit {
    override fun invoke() {
        // The timeout and the maximum retry count are plain Numbers fixed when this object is
        // built. The Ref values, by contrast, can be updated by the callee between calls. All
        // values pass through in constructor order, and none is used here.
        GenSubpackagesPagesAgentDetailAgentDetail.gen_armNativeRecordStartWatchdog_fn(clearNativeRecordStartWatchdog, nativeRecordStartTimer, NATIVE_RECORD_START_TIMEOUT_MS, nativeRecordingActive, nativeRecordingStopArrived, nativeRecordingDiscarded, nativeRecordingStartPending, evalBridgeJS, jsonStringifyForBridge, t, nativeRecordStartRetries, NATIVE_RECORD_START_MAX_RETRIES, ensureNativeRecorder, buildNativeRecordOptions, armNativeNoSpeechWatchdog, readRecorderErrorMessage, resetNativeRecorder);
    }
}
