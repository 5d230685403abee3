/*
 * Wraps the argument-free gen_syncFileDataToForm_fn as a () -> Unit, so the held card's method
 * runs on each invoke.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardSyncFileDataToFormRef(private val receiver: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_syncFileDataToForm_fn()
    }
}
