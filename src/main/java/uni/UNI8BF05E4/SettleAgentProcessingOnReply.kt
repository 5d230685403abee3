/*
 * Packs the reactive message list and two helper callbacks into a one-argument function object.
 * Each call passes them, with the reply text, to
 * GenPagesMessageChat.settleAgentProcessingOnReplyFn and returns nothing.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SettleAgentProcessingOnReply (
  private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  private val scheduleChatMediaRefresh: KFunction<Unit>,
  private val mergeRowAgentDetail: KFunction<Boolean>
) : (String) -> Unit {
  override operator fun invoke(reply: String) {
    GenPagesMessageChat.settleAgentProcessingOnReplyFn(
      this.messages,
      this.scheduleChatMediaRefresh,
      this.mergeRowAgentDetail,
      reply
    )
  }
}
