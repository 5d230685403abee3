/*
 * Payload answering an MCP ask. Source and protocol default to mcp_ask and mcp, and action
 * defaults to cancel. formData must be assigned before it is read, or lateinit access throws.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/**
 * mcpAskRespond 载荷
 */
open class McpAskRespondPayload {
    open var source: String? = "mcp_ask"
    open var protocol: String? = "mcp"
    open var interventionId: String? = null
    open var toolCallId: String? = null
    open var action: String = "cancel"
    open lateinit var formData: Any
    open var files: UTSArray<UploadFileInfo>? = null
    open var revision: Number? = null
    open var answeredAt: Number? = null
    open var answeredBy: McpAskAnsweredBy? = null
}
