/*
 * Turns six captured send helpers into a Function1 over a message row, so a retry needs only the
 * row; invoke supplies the helpers in constructor order.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the captured send helpers to gen_retrySendRow_fn.
internal class RetrySendRowRef (
  val sendRichTextWithRow: KFunction<UTSPromise<Unit>>,
  val localFileReadable: KFunction<Boolean>,
  val transformText: (String) -> String,
  val sendAudioWithRow: KFunction<UTSPromise<Unit>>,
  val sendMediaWithRow: KFunction<UTSPromise<Unit>>,
  val sendWithRow: KFunction<UTSPromise<Unit>>,
  ) : Function1<GenPagesMessageChat.ImMsgRow, Unit> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
        // The row goes last, after every captured helper.
        return gen_retrySendRow_fn(sendRichTextWithRow, localFileReadable, transformText, sendAudioWithRow, sendMediaWithRow, sendWithRow, row);
    }
}
