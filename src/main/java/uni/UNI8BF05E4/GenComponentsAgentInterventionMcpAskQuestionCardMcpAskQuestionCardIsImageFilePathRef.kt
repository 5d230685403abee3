/*
 * Exposes gen_isImageFilePath_fn of the held card as a (String) -> Boolean, returning whatever
 * that method decides for the path.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardIsImageFilePathRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : (String) -> Boolean {
    override operator fun invoke(value: String): Boolean {
        return receiver.gen_isImageFilePath_fn(value)
    }
}
