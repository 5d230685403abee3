/*
 * Captures the conversation, quote, message-list and sending hooks a chat page needs. It exposes
 * them as a three-argument function that takes a local path, a file name and a video flag.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupQueueMediaRow(
  private val convId: Ref<String>,
  private val applyQuoteToRow: KFunction<Unit>,
  private val quoteTarget: Ref<GenPagesMessageChat.QuoteTargetInfo>,
  private val resetQuoteMentionSnapshot: KFunction<Unit>,
  private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
  private val scrollToBottom: KFunction<Unit>,
  private val sendMediaWithRow: KFunction<UTSPromise<Unit>>
) : Function3<String, String, Boolean, Unit> {
    /**
     * Every call passes the seven captured values first and then the three arguments, in the
     * helper's parameter order; reordering either group breaks that positional match.
     */
    override fun invoke(localPath: String, filename: String, isVideo: Boolean) {
      GenPagesMessageChat.setupLambda388GenQueueMediaRowFn(
          convId,
          applyQuoteToRow,
          quoteTarget,
          resetQuoteMentionSnapshot,
          messages,
          scrollToBottom,
          sendMediaWithRow,
          localPath,
          filename,
          isVideo
        )
    }
}
