/*
 * Yields a title string for each MsgHit through genMsgTitle, passing along the captured briefOf
 * function and translate lambda.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class MsgTitleMapper(
  private val briefOf: KFunction<GenSubpackagesPagesImSearchImSearch.ConvBrief>,
  private val translate: (it: String) -> String
) : (GenSubpackagesPagesImSearchImSearch.MsgHit) -> String {
  override fun invoke(hit: GenSubpackagesPagesImSearchImSearch.MsgHit): String = genMsgTitle(briefOf, translate, hit)
}
