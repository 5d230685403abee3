/*
 * Maps a message row to a String using the captured isMine and pinInfoOf functions.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

// Binds the captured row helpers to gen_rowCls_fn.
internal class RowClsRef (
  val isMine: KFunction<Boolean>,
  val pinInfoOf: KFunction<GenPagesMessageChat.ImPinInfo>,
  ) : Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(row: GenPagesMessageChat.ImMsgRow): String {
        // The result is returned unchanged.
        return gen_rowCls_fn(isMine, pinInfoOf, row);
    }
}
