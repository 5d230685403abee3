/*
 * Starts recording through a function object that forwards the bridge check, the native recorder
 * manager box and the native options builder to the static helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * @description 兼容不同运行环境的录音启动调用。
 */
class SetupCallRecorderStart(private val isNativeBridge: KFunction<Boolean>, private val nativeRecorderManager: Ref.ObjectRef<RecorderManager?>, private val buildNativeRecorderStartOptions: KFunction<RecorderManagerStartOptions>): () -> Unit {
	override operator fun invoke() {
		// The options builder is passed as a reference, so options are built only if the helper
		// calls it.
		GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_callRecorderStart_fn`(isNativeBridge, nativeRecorderManager, buildNativeRecorderStartOptions)
	}
}
