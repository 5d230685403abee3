package uni.UNI8BF05E4

/**
 * 某条助手消息里的“槽位”：用于在聊天消息下渲染 MCP ask 表单。
 */
open class McpAskInteraction {
    /**
     * 会话ID
     */
    open var sessionId: String = ""
    /**
     * 请求ID
     */
    open var requestId: String = ""
    /**
     * 标题
     */
    open var title: String = ""
    /**
     * 问题描述
     */
    open var description: String? = null
    /**
     * 工具调用ID
     */
    open var toolCallId: String? = null
    /**
     * 工具名称
     */
    open var toolName: String? = null
    open var schemaVersion: String? = null
    /**
     * UI 交互 schema
     */
    open var ui: InteractionUiSchema? = null
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var formData: Any
    /**
     * revision and triggeredAt stay null until they are set.
     */
    open var revision: Number? = null
    open var triggeredAt: Number? = null
    /**
     * 响应状态
     */
    open var responseStatus: String = "pending"
    /**
     * 错误信息
     */
    open var errorMessage: String? = null
    /**
     * 该槽位插入时 processingList 的长度
     */
    open var processingListLengthAtAdd: Number? = null
}
