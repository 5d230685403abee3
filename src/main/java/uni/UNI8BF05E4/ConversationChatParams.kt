/*
 * Request shape for sending one message in a conversation, together with attachments, selected
 * components, skills and documents; variableParams is the only nullable member.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

// 会话聊天参数
interface ConversationChatParams {
    var conversationId: Number
    var agentMode: String
    var message: String
    var attachments: UTSArray<AttachmentFile>
    var sandboxId: String // 沙箱ID
    var debug: Boolean // 是否调试
    var selectedComponents: UTSArray<AgentSelectedComponentInfo>
    var skillIds: UTSArray<Number>
    var selectedDocs: UTSArray<SelectedDocInfo>
    var variableParams: Map<String, Any?>? // 变量参数(key:变量名)
}
