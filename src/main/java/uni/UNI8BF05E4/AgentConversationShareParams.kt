package uni.UNI8BF05E4

/**
 * conversationId is Any so it holds a number or string; expireSeconds is null when unset.
 */
open class AgentConversationShareParams {
    /** 内容类型 */
    open var type: String = ""
    /** 生成分享链接的会话ID */
    open var conversationId: Any = "" // number | string
    /** 分享内容 */
    open var content: String = ""
    /** 有效时间，单位秒 */
    open var expireSeconds: Number? = null // number
}
