/*
 * Clears the stop watchdog by handing the timer box to the static helper, which is its only input.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * @description 清理原生录音停止回调超时保护。
 */
class SetupClearNativeStopWatchdog(private val nativeStopWatchdogTimer: Ref.ObjectRef<Number>): () -> Unit {
	override operator fun invoke() {
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_clearNativeStopWatchdog_fn`(nativeStopWatchdogTimer)
	}
}
