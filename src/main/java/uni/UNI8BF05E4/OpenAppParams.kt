/*
 * Declares a required message string plus nullable model and conversation ids, files, skill ids,
 * sandbox id, components and a variable map.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

interface OpenAppParams {
    var message: String
    var modelId: Number?
    var files: UTSArray<UploadFileInfo>?
    var skillIds: UTSArray<Number>?
    var sandboxId: String?
    var conversationId: Number?
    var selectedComponents: UTSArray<AgentSelectedComponentInfo>?
    var variableParams: Map<String, *>?
}
