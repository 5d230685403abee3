package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * Bound reference to the conversation setup's local voice auto-play sync helper.
 */
internal class SyncVoiceAutoPlayFromStorage(
    private val voiceAutoPlayOff: Ref<Boolean>
) : () -> Unit {
    /**
     * The Ref is passed, not its value, so any value the helper sets reaches every holder of it.
     */
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_syncVoiceAutoPlayFromStorage_fn`(
            voiceAutoPlayOff
        )
    }
}
