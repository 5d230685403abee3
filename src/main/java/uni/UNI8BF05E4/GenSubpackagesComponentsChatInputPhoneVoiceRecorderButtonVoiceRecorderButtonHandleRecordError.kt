/*
 * Turns a recorder error callback into a one-argument function that hands each error, together
 * with the captured state and helpers, to the component's static handleRecordError function. Flags
 * such as asrSessionActive are held in BooleanRef boxes, so writes made through them are seen by
 * every holder of the same box.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSError
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/** Bound reference to the recorder button's handleRecordError handler. */
internal class GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButtonHandleRecordError(private val readErrorMessage: KFunction<String>, private val asrSessionActive: Ref.BooleanRef, private val asrWaitingResult: Ref.BooleanRef, private val ignoreNextStopResult: Ref.BooleanRef, private val holdDurationMs: KFunction<Number>, private val minHoldMs: Number, private val isBenignRecorderError: KFunction<Boolean>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val resetState: KFunction<Unit>, private val normalizeRecorderFail: KFunction<UTSError>, private val componentInstance: ComponentInternalInstance): Function1<Any, Unit> {
    override fun invoke(error: Any) {
        // Arguments bind by position, and markDiscarded, ensureIdlePaint and resetState share one
        // type, so swapping them here would still compile.
        GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_handleRecordError_fn`(readErrorMessage, asrSessionActive, asrWaitingResult, ignoreNextStopResult, holdDurationMs, minHoldMs, isBenignRecorderError, markDiscarded, ensureIdlePaint, resetState, normalizeRecorderFail, componentInstance, error)
    }
}
