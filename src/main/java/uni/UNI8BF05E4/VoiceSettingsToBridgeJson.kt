package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

/**
 * Reference to the conversation setup's local helper that converts voice settings to bridge JSON.
 */
internal object VoiceSettingsToBridgeJson : (VoiceSettings) -> UTSJSONObject {
    /**
     * A singleton suffices because this helper needs no captured state; only voiceSettings is
     * forwarded.
     */
    override fun invoke(voiceSettings: VoiceSettings): UTSJSONObject {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_voiceSettingsToBridgeJson_fn`(
            voiceSettings
        )
    }
}
