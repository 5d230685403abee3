/*
 * Forwards each row touch move event, typed Any and passed unchecked, to gen_handleRowTouchMove_fn
 * along with the pending-row string, start coordinates and the touch clearer.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class RowTouchMoveHandler(
  private val touchingRowPending: Ref.ObjectRef<String>,
  private val rowTouchStartX: Ref.ObjectRef<Number>,
  private val rowTouchStartY: Ref.ObjectRef<Number>,
  private val clearRowTouch: KFunction<Unit>
) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    return GenPagesMessageMessageContent.gen_handleRowTouchMove_fn(touchingRowPending, rowTouchStartX, rowTouchStartY, clearRowTouch, p1)
  }
}
