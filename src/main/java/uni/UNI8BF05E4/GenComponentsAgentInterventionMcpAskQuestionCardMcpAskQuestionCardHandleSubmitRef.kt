/*
 * Exposes the owner's gen_handleSubmit_fn as a no-argument function value; calling it just runs
 * that method.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleSubmitRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : () -> Unit {
  override fun invoke() {
    owner.gen_handleSubmit_fn()
  }
}
