/*
 * Serves as a two-argument touch end callback that forwards the row and the event, with the stored
 * settle, intercept and pending-out tap functions, to gen_handlePendingOutRowTouchEnd_fn.
 */
package uni.UNI8BF05E4

import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImContactRow
import kotlin.reflect.KFunction

internal class PendingOutRowTouchEndHandler(
  private val settleRowTouchEnd: KFunction<Boolean>,
  private val rowClickIntercept: KFunction<Boolean>,
  private val handlePendingOutTap: KFunction<Unit>
) : (ImContactRow, Any) -> Unit {
  /**
   * The second argument is typed Any and goes on without any cast or check in this class.
   */
  override fun invoke(p1: ImContactRow, p2: Any) {
    return GenPagesMessageMessageContent.gen_handlePendingOutRowTouchEnd_fn(settleRowTouchEnd, rowClickIntercept, handlePendingOutTap, p1, p2)
  }
}
