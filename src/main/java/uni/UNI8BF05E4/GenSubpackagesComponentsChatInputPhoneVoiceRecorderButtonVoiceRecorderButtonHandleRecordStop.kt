/*
 * Turns the recorder stop callback into a one-argument function that forwards the stop result,
 * with the captured flags, timing helpers and follow-up actions such as beginAppAsrAndPushFile, to
 * the component's static handleRecordStop function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's handleRecordStop handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleRecordStop(private val hideConnectingLoading: KFunction<Unit>, private val ignoreNextStopResult: Ref.BooleanRef, private val holdDurationMs: KFunction<Number>, private val minHoldMs: Number, private val asrSessionActive: Ref.BooleanRef, private val ensureIdlePaint: KFunction<Unit>, private val silentDismiss: KFunction<Unit>, private val readRecorderStopString: KFunction<String>, private val handleRecordError: KFunction<Unit>, private val translate: KFunction<String>, private val beginAppAsrAndPushFile: KFunction<Unit>): Function1<Any?, Unit> {
    /**
     * The result is typed Any?, and this method neither inspects nor checks it.
     */
    override fun invoke(result: Any?) {
        // handleRecordError is taken as a non-null reference, so that handler must already exist
        // when this object is built.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleRecordStop_fn`(hideConnectingLoading, ignoreNextStopResult, holdDurationMs, minHoldMs, asrSessionActive, ensureIdlePaint, silentDismiss, readRecorderStopString, handleRecordError, translate, beginAppAsrAndPushFile, result)
    }
}
