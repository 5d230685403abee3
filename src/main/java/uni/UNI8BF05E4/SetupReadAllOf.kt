/*
 * Two-argument predicate over a message row and a sendMs number, computed by the helper using the
 * captured readInfoOf function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class SetupReadAllOf(
  private val readInfoOf: KFunction<GenPagesMessageChat.ImReadInfo>
) : Function2<GenPagesMessageChat.ImMsgRow, Number, Boolean> {
    override fun invoke(m: GenPagesMessageChat.ImMsgRow, sendMs: Number): Boolean {
      return GenPagesMessageChat.setupLambda388GenReadAllOfFn(readInfoOf, m, sendMs)
    }
}
