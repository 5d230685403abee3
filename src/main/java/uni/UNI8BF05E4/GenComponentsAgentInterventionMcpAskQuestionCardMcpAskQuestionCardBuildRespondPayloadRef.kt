/*
 * Wraps the owner's gen_buildRespondPayload_fn as a three-argument function value, handing the
 * string, value and nullable file list straight through and returning its payload.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardBuildRespondPayloadRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (String, Any?, UTSArray<UploadFileInfo>?) -> McpAskRespondPayload {
  override fun invoke(p0: String, p1: Any?, p2: UTSArray<UploadFileInfo>?): McpAskRespondPayload {
    return owner.gen_buildRespondPayload_fn(p0, p1, p2)
  }
}
