/*
 * Matches the H5 builder but returns a typed RecorderManagerStartOptions for the native recorder
 * plugin instead of a JSON object.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * @description 构建原生录音启动参数。
 */
class SetupBuildNativeRecorderStartOptions(private val getDuration: KFunction<Number>): () -> RecorderManagerStartOptions {
	override operator fun invoke(): RecorderManagerStartOptions {
		// Each call asks the helper for a new result, and nothing is cached here.
		return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_buildNativeRecorderStartOptions_fn`(getDuration)
	}
}
