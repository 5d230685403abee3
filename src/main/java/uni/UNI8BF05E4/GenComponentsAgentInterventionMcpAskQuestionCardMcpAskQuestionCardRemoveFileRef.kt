/*
 * Binds gen_removeFile_fn to one card as a (String, String) -> Unit callback taking a field name
 * and the file path to remove.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardRemoveFileRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String, String) -> Unit {
    override operator fun invoke(fieldName: String, filePath: String) {
        return receiver.gen_removeFile_fn(fieldName, filePath)
    }
}
