/*
 * Exposes the owner's gen_fileStore_fn as a no-argument function value that returns whatever JSON
 * object that method returns.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCardFileStoreRef (
  private val owner: GenComponentsAgentInterventionMcpAskQuestionCardMcpAskQuestionCard
) : () -> UTSJSONObject {
  override fun invoke(): UTSJSONObject {
    return owner.gen_fileStore_fn()
  }
}
