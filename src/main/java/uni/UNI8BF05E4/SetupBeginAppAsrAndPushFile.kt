/*
 * Packages the after-recording step as a function of the recorded file path. It forwards that
 * path, together with the captured flags, reactive state ref, hold-time threshold and result
 * callbacks, to the static helper on the voice recorder button component.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref

/**
 * @description 在录音完成后获取完整音频并发起内置语音识别。
 */
class SetupBeginAppAsrAndPushFile(private val isAsrEnabled: KFunction<Boolean>, private val markDiscarded: KFunction<Unit>, private val ensureIdlePaint: KFunction<Unit>, private val ignoreNextStopResult: Ref.BooleanRef, private val suppressAsrError: Ref.BooleanRef, private val holdDurationMs: KFunction<Number>, private val MIN_HOLD_MS: Number, private val asrSessionActive: Ref.BooleanRef, private val asrWaitingResult: Ref.BooleanRef, private val currentState: io.dcloud.uniapp.vue.Ref<String>, private val pushRecordedFileThenFinish: KFunction<Unit>, private val handleAsrResult: KFunction<Unit>, private val handleAsrError: KFunction<Unit>): (String) -> Unit {
	/**
	 * The file path is passed last, after all thirteen captured values, to match the helper's
	 * parameter order.
	 */
	override operator fun invoke(filePath: String) {
		// The Ref.BooleanRef flags are shared boxes, so any write to them also reaches every other
		// closure that holds the same boxes.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_beginAppAsrAndPushFile_fn`(isAsrEnabled, markDiscarded, ensureIdlePaint, ignoreNextStopResult, suppressAsrError, holdDurationMs, MIN_HOLD_MS, asrSessionActive, asrWaitingResult, currentState, pushRecordedFileThenFinish, handleAsrResult, handleAsrError, filePath)
	}
}
