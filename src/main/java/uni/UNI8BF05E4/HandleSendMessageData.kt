/*
 * Declares the shape of one outgoing chat message: its text together with the sandbox, agent mode,
 * model, skills, variables, selected components and files sent with it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

interface HandleSendMessageData {
    var sandboxId: String
    var skillIds: UTSArray<Number>
    var agentMode: String
    var modelId: Number
    var messageInfo: String
    var variableParams: Map<String, Any>
    var selectedComponents: UTSArray<AgentSelectedComponentInfo>
    var files: UTSArray<UploadFileInfo>
}
