/*
 * Acts as a one-argument row click callback that hands the tapped row, the stored tap guard and
 * the pending-out tap function to gen_handlePendingOutRowClick_fn.
 */
package uni.UNI8BF05E4

import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImContactRow
import kotlin.reflect.KFunction

internal class PendingOutRowClickHandler(
  private val rowTapGuard: ReliableTap,
  private val handlePendingOutTap: KFunction<Unit>
) : (ImContactRow) -> Unit {
  override fun invoke(p1: ImContactRow) {
    return GenPagesMessageMessageContent.gen_handlePendingOutRowClick_fn(rowTapGuard, handlePendingOutTap, p1)
  }
}
