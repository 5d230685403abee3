/*
 * Exposes the owner's gen_getFormStringArrayValue_fn as a function value mapping one string to the
 * non-null string array that method returns.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFormStringArrayValueRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (String) -> UTSArray<String> {
  override fun invoke(p0: String): UTSArray<String> {
    return owner.gen_getFormStringArrayValue_fn(p0)
  }
}
