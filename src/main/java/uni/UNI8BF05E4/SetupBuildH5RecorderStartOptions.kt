/*
 * Builds the H5 recorder start options as a UTSJSONObject by passing the captured duration getter
 * to the static helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * @description 构建 H5 录音器启动参数。
 */
class SetupBuildH5RecorderStartOptions(private val getDuration: KFunction<Number>): () -> UTSJSONObject {
	override operator fun invoke(): UTSJSONObject {
		// The getter goes in as a function reference, so the duration is read inside the helper
		// and not when this object is built.
		return GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_buildH5RecorderStartOptions_fn`(getDuration)
	}
}
