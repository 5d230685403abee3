/*
 * Exposes the owner's gen_getFormStringValue_fn as a function value from one string to the string
 * that method returns.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFormStringValueRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (String) -> String {
  override fun invoke(p0: String): String {
    return owner.gen_getFormStringValue_fn(p0)
  }
}
