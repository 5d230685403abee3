/*
 * Hands cancelling a recording to the static helper, whose only input is the captured short-hold
 * dismiss callback.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

/**
 * @description 处理短按取消录音。
 */
class SetupCancelRecording(private val dismissShortHold: KFunction<Unit>): () -> Unit {
	override operator fun invoke() {
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_cancelRecording_fn`(dismissShortHold)
	}
}
