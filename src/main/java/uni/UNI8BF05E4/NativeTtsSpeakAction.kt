/*
 * Adapts a (text, id, settings) function to gen_nativeTtsSpeak_fn, passing the two stored function
 * references first, then text, id and the nullable settings in call order.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class NativeTtsSpeakAction(private val `nativeTtsInitListener`: KFunction<Unit>, private val `bridgeSettingsToVoiceSettings`: KFunction<VoiceSettings>): (String, String, UTSJSONObject?) -> Unit {
    override fun invoke(text: String, id: String, settings: UTSJSONObject?): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsSpeak_fn(`nativeTtsInitListener`, `bridgeSettingsToVoiceSettings`, text, id, settings)
    }
}
