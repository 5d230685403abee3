/*
 * This is the stop counterpart of the start wrapper. It forwards only the bridge check and the
 * native recorder manager box to the static helper, with no options.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager

/**
 * @description 兼容不同运行环境的录音停止调用。
 */
class SetupCallRecorderStop(private val isNativeBridge: KFunction<Boolean>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>): () -> Unit {
	override operator fun invoke() {
		// The manager box may hold null, and this class does no null check of its own.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_callRecorderStop_fn`(isNativeBridge, nativeRecorderManager)
	}
}
