/*
 * Adapts a (String, UTSJSONObject?) function to gen_nativeTtsBegin_fn, passing the two stored
 * function references first, then the text and the nullable settings unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class NativeTtsBeginAction(private val `nativeTtsInitListener`: KFunction<Unit>, private val `bridgeSettingsToVoiceSettings`: KFunction<VoiceSettings>): (String, UTSJSONObject?) -> Unit {
    override fun invoke(t: String, settings: UTSJSONObject?): Unit {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_nativeTtsBegin_fn(`nativeTtsInitListener`, `bridgeSettingsToVoiceSettings`, t, settings)
    }
}
