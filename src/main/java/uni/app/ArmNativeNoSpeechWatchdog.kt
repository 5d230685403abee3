/*
 * Turns gen_armNativeNoSpeechWatchdog_fn into a no-argument function object, so other code can arm
 * the watchdog without holding its inputs. The flags and the timer handle are Ref boxes, so any
 * change the callee makes to them is seen by every other holder of the same box.
 */
package uni.app

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

// Binds the state captured by the page setup to gen_armNativeNoSpeechWatchdog_fn.
internal class ArmNativeNoSpeechWatchdog (private val clearNativeNoSpeechWatchdog: KFunction<Unit>, private val nativeNoSpeechTimer: Ref.ObjectRef<Number>, private val NATIVE_NO_SPEECH_TIMEOUT_MS: Number, private val nativeRecordingActive: Ref.BooleanRef, private val nativeVadSpeechDetected: Ref.BooleanRef, private val nativeSuppressNextStop: Ref.BooleanRef, private val ensureNativeRecorder: KFunction<StreamPcmRecorder>, private val nativeReportRecordStop: KFunction<Unit>, private val t: (String) -> String) : () -> Unit {
    override fun invoke() {
        // Every captured value is passed through in constructor order and is not read here; the
        // timeout is a fixed Number set at construction.
        GenSubpackagesPagesAgentDetailAgentDetail.gen_armNativeNoSpeechWatchdog_fn(clearNativeNoSpeechWatchdog, nativeNoSpeechTimer, NATIVE_NO_SPEECH_TIMEOUT_MS, nativeRecordingActive, nativeVadSpeechDetected, nativeSuppressNextStop, ensureNativeRecorder, nativeReportRecordStop, t);
    }
}
