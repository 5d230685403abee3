/*
 * Wraps a getDuration function reference as a zero-argument callable that builds
 * RecorderManagerStartOptions by passing that reference to the voice recorder button's static
 * builder.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions
import kotlin.reflect.KFunction

internal class BuildNativeRecorderStartOptions (private val getDuration: KFunction<Number>): Function0<RecorderManagerStartOptions> {
    override fun invoke(): RecorderManagerStartOptions {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$46$gen_buildNativeRecorderStartOptions_fn`(getDuration)
    }
}
