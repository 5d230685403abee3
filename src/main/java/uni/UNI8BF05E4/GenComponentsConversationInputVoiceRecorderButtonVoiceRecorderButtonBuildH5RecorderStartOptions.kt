/*
 * Wraps the getDuration callback into a no-argument function object. Its invoke returns the
 * UTSJSONObject that setupLambda46BuildH5RecorderStartOptions builds from that callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButtonBuildH5RecorderStartOptions(private val getDuration: KFunction<Number>): Function0<UTSJSONObject> {
    override fun invoke(): UTSJSONObject {
        return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46BuildH5RecorderStartOptions(this.getDuration);
    }
}
