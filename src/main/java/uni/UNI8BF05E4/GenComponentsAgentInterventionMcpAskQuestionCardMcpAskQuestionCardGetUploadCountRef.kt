/*
 * Exposes the owner's gen_getUploadCount_fn as a function value from a parsed field to the Number
 * that method returns.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetUploadCountRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (ParsedField) -> Number {
  override fun invoke(p0: ParsedField): Number {
    return owner.gen_getUploadCount_fn(p0)
  }
}
