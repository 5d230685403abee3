/*
 * Exposes the owner's gen_getFileList_fn as a function value mapping one string to the non-null
 * upload file list that method returns.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardGetFileListRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : (String) -> UTSArray<UploadFileInfo> {
  override fun invoke(p0: String): UTSArray<UploadFileInfo> {
    return owner.gen_getFileList_fn(p0)
  }
}
