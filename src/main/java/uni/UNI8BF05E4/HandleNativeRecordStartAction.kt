/*
 * Turns the page's static record-start handler into a one-argument callback, carrying the
 * watchdog-clearing and bridge-eval references plus two recording flag boxes.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to the page setup's local gen_handleNativeRecordStart_fn with its captured state.
internal class HandleNativeRecordStartAction(private val clearNativeRecordStartWatchdog: KFunction<Unit>, private val nativeRecordingActive: Ref.BooleanRef, private val nativeRecordingStartPending: Ref.BooleanRef, private val evalBridgeJS: KFunction<Unit>) : (Any?) -> Unit {
    override fun invoke(_data: Any?) {
        // The payload is forwarded as is, even when null, and the flag boxes go over by reference
        // rather than as copied values.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_handleNativeRecordStart_fn`(clearNativeRecordStartWatchdog, nativeRecordingActive, nativeRecordingStartPending, evalBridgeJS, _data)
    }
}
