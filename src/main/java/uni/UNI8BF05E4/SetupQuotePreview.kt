/*
 * Turns a message row into a string by forwarding it with the captured t1 function.
 */
package uni.UNI8BF05E4

class SetupQuotePreview(
  private val t1: Function1<String, String>
) : Function1<GenPagesMessageChat.ImMsgRow, String> {
    override fun invoke(m: GenPagesMessageChat.ImMsgRow): String {
      return GenPagesMessageChat.setupLambda388GenQuotePreviewFn(t1, m)
    }
}
