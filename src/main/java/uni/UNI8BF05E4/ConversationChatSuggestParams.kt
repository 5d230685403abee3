/*
 * Reuses the chat parameters, only redeclaring variableParams with the same nullable type.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

// 会话聊天建议提问参数
interface ConversationChatSuggestParams : ConversationChatParams {
    override var variableParams: Map<String, Any?>?
}
