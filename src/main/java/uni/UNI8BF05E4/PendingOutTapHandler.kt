/*
 * Wraps the stored click intercept, row flash and translator into a row callback whose call
 * forwards them with the row to gen_handlePendingOutTap_fn.
 */
package uni.UNI8BF05E4

import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImContactRow
import kotlin.reflect.KFunction

internal class PendingOutTapHandler(
  private val rowClickIntercept: KFunction<Boolean>,
  private val flashRowPressed: KFunction<Unit>,
  private val t: (key: String) -> String
) : (ImContactRow) -> Unit {
  override fun invoke(p1: ImContactRow) {
    return GenPagesMessageMessageContent.gen_handlePendingOutTap_fn(rowClickIntercept, flashRowPressed, t, p1)
  }
}
