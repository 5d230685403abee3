/*
 * Forwards a boot generation number, which may be null, with the web view flag and resident
 * loading ref to a static component handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class FinishResidentChatBoot(private val isAppWebView: Ref<Boolean>, private val residentChatBootLoading: Ref<Boolean>): (Number?) -> Unit {
    override fun invoke(generation: Number?) {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_finishResidentChatBoot_fn`(isAppWebView, residentChatBootLoading, generation)
    }
}
