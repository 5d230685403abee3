/*
 * Captures session and waiting flags, the state ref, hold-duration inputs and dismiss, error and
 * text helpers. It exposes them as a one-string callback that delegates to the component's
 * push-recorded-file-then-finish routine.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * MIN_HOLD_MS is fixed per instance. The flags are shared cells, so changes made during a call
 * reach other closures over them.
 */
internal class PushRecordedFileThenFinishRef(private val asrSessionActive: Ref.BooleanRef, private val suppressAsrError: Ref.BooleanRef, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val asrWaitingResult: Ref.BooleanRef, private val holdDurationMs: KFunction<Number>, private val MIN_HOLD_MS: Number, private val silentDismiss: KFunction<Unit>, private val handleRecordError: KFunction<Unit>, private val t: KFunction<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.genPushRecordedFileThenFinishFn(asrSessionActive
        , suppressAsrError, currentState, asrWaitingResult, holdDurationMs, MIN_HOLD_MS, silentDismiss, handleRecordError
        , t, text)
    }
}
