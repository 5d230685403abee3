/*
 * Turns the owner's gen_formatNumberValue_fn into a function value, so any input, including null,
 * goes straight to it.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardFormatNumberValueRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (Any?) -> String {
  override fun invoke(p0: Any?): String {
    return owner.gen_formatNumberValue_fn(p0)
  }
}
