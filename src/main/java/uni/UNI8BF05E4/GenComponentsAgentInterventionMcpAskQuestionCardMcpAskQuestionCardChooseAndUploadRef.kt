/*
 * Exposes the owner's gen_chooseAndUpload_fn as a function value taking a field and a string; each
 * call forwards both unchanged.
 */
package uni.UNI8BF05E4

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardChooseAndUploadRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (ParsedField, String) -> Unit {
  override fun invoke(p0: ParsedField, p1: String) {
    owner.gen_chooseAndUpload_fn(p0, p1)
  }
}
