/*
 * Adapts gen_bridgeSettingsToVoiceSettings_fn to a one-argument function by fixing readBridgeBool
 * at construction. The settings argument may be null.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class BridgeSettingsToVoiceSettings (private val readBridgeBool: KFunction<Boolean>) : (UTSJSONObject?) -> VoiceSettings {
    override fun invoke(settings: UTSJSONObject?): VoiceSettings {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_bridgeSettingsToVoiceSettings_fn(readBridgeBool, settings);
    }
}
