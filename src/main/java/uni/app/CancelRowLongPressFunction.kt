package uni.app

import kotlin.Unit
import kotlin.jvm.internal.Ref

// Reference to setup's cancelRowLongPress, bound to the long-press timer holder.
internal class CancelRowLongPressFunction(
  val rowLongPressTimer: Ref.ObjectRef<Number>
) : () -> Unit {
  /**
   * The box is passed rather than its number, so the delegate can replace the stored handle.
   */
  override fun invoke() {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_cancelRowLongPress_fn`(rowLongPressTimer)
  }
}
