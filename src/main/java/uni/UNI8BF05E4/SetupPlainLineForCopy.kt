/*
 * Wraps two captured functions as a one-argument String function, forwarding each line it receives
 * together with them to the chat page helper.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class SetupPlainLineForCopy(
  private val olPrefixLen: KFunction<Number>,
  private val plainInlineForCopy: KFunction<String>
) : Function1<String, String> {
    override fun invoke(line: String): String {
      return GenPagesMessageChat.setupLambda388GenPlainLineForCopyFn(olPrefixLen, plainInlineForCopy, line)
    }
}
