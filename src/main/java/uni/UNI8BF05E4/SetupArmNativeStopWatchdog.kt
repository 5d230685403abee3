/*
 * Wraps the watchdog-arming step as a no-argument function object that forwards its captured
 * callbacks, timer box and timeout to the static helper on the voice recorder button component.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref

/**
 * @description 为原生录音停止回调设置超时保护。
 */
class SetupArmNativeStopWatchdog(private val clearNativeStopWatchdog: KFunction<Unit>, private val isNativeBridge: KFunction<Boolean>, private val nativeStopWatchdogTimer: Ref.ObjectRef<Number>, private val NATIVE_STOP_WATCHDOG_MS: Number, private val markDiscarded: KFunction<Unit>, private val resetState: KFunction<Unit>): () -> Unit {
	override operator fun invoke() {
		// The timer handle sits in a Ref.ObjectRef box, so any value written to it is seen by
		// every other holder of that same box.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_armNativeStopWatchdog_fn`(clearNativeStopWatchdog, isNativeBridge, nativeStopWatchdogTimer, NATIVE_STOP_WATCHDOG_MS, markDiscarded, resetState)
	}
}
