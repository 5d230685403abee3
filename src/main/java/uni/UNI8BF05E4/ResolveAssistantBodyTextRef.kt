/*
 * Binds the component's assistant body-text resolver to the conversation's reactive state, so
 * callers pass only a message and its index.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The active flag, the message list, the streaming text and the streaming message id are passed as
 * refs, so each call reads their current values; getAssistantBodyText is forwarded unchanged.
 */
internal fun resolveAssistantBodyTextRef(isConversationActive: Ref<Boolean>, messageList: Ref<UTSArray<MessageInfo>>, streamingAssistantText: Ref<String>, streamingAssistantMessageId: Ref<String>, getAssistantBodyText: KFunction<String>): (msg: Any?, idx: Number) -> String {
    fun resolveAssistantBodyText(msg: Any?, idx: Number): String {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_resolveAssistantBodyText_fn`(isConversationActive, messageList, streamingAssistantText, streamingAssistantMessageId, getAssistantBodyText, msg, idx)
    }
    return fun(msg: Any?, idx: Number): String {
        return resolveAssistantBodyText(msg, idx)
    }
}
