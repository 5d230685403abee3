/*
 * Exposes the owner's gen_getFieldNumberDisplay_fn as a function value from a parsed field to the
 * string that method returns.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFieldNumberDisplayRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (ParsedField) -> String {
  override fun invoke(p0: ParsedField): String {
    return owner.gen_getFieldNumberDisplay_fn(p0)
  }
}
