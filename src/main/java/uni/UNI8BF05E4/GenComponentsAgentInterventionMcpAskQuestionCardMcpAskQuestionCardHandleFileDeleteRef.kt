/*
 * Exposes the owner's gen_handleFileDelete_fn as a function value whose two string arguments are
 * forwarded in the same order.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardHandleFileDeleteRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (String, String) -> Unit {
  override fun invoke(p0: String, p1: String) {
    owner.gen_handleFileDelete_fn(p0, p1)
  }
}
