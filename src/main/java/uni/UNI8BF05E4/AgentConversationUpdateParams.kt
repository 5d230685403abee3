/*
 * Update parameters for one conversation. The id defaults to 0, and topic and firstMessage default
 * to empty strings.
 */
package uni.UNI8BF05E4

open class AgentConversationUpdateParams {
    /** 会话id */
    open var id: Number = 0
    /** 会话主题 */
    open var topic: String = ""
    /** 会话第一条用户消息 */
    open var firstMessage: String = ""
}
