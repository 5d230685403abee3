/*
 * Wraps thirteen captured values into a one-argument function object that can be handed wherever a
 * String-to-Unit callback is expected. Its invoke takes a file path and passes it after every
 * captured value to setupLambda46BeginAppAsrAndPushFile on the recorder button class.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The Ref.BooleanRef fields are mutable boxes held by reference. A change the forwarded method
 * makes to ignoreNextStopResult, suppressAsrError, asrSessionActive or asrWaitingResult is
 * therefore seen by every other holder of the same box.
 */
internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBeginAppAsrAndPushFile(private val isAsrEnabled: KFunction<Boolean>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val ignoreNextStopResult: Ref.BooleanRef, private val suppressAsrError: Ref.BooleanRef, private val holdDurationMs: KFunction<Number>, private val MIN_HOLD_MS: Number, private val asrSessionActive: Ref.BooleanRef, private val asrWaitingResult: Ref.BooleanRef, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val pushRecordedFileThenFinish: KFunction<Unit>, private val handleAsrResult: KFunction<Unit>, private val handleAsrError: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(filePath: String) {
        GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BeginAppAsrAndPushFile(this.isAsrEnabled, this.markDiscarded, this.ensureIdlePaint, this.ignoreNextStopResult, this.suppressAsrError, this.holdDurationMs, this.MIN_HOLD_MS, this.asrSessionActive, this.asrWaitingResult, this.currentState, this.pushRecordedFileThenFinish, this.handleAsrResult, this.handleAsrError, filePath)
    }
}
