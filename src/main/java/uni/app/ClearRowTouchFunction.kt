package uni.app

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to setup's clearRowTouch, bound to the pending touch and the long-press canceller.
internal class ClearRowTouchFunction(
  val touchingRowPending: Ref.ObjectRef<String>,
  val cancelRowLongPress: KFunction<Unit>
) : () -> Unit {
  /**
   * No timer box is bound here. Any timer work must go through cancelRowLongPress.
   */
  override fun invoke() {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_clearRowTouch_fn`(touchingRowPending, cancelRowLongPress)
  }
}
