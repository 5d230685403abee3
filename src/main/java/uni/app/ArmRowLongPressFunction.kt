/*
 * Packages row long-press arming as a four-argument callable. Its state sits in
 * kotlin.jvm.internal.Ref.ObjectRef boxes, so callables built from the same boxes share one kind,
 * target, timer and pending-touch slot rather than each keeping a private copy.
 */
package uni.app

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to setup's armRowLongPress, bound to the long-press state holders.
internal class ArmRowLongPressFunction(
  val rowLongPressKind: Ref.ObjectRef<String>,
  val rowLongPressDomId: Ref.ObjectRef<String>,
  val rowLongPressConv: Ref.ObjectRef<GenPagesMessageMessageContent.ImConvRow?>,
  val rowLongPressContact: Ref.ObjectRef<GenPagesMessageMessageContent.ImContactRow?>,
  val rowLongPressTimer: Ref.ObjectRef<Number>,
  val touchingRowPending: Ref.ObjectRef<String>,
  val openRowMenu: KFunction<Unit>
) : (String, String, GenPagesMessageMessageContent.ImConvRow?, GenPagesMessageMessageContent.ImContactRow?) -> Unit {
  override fun invoke(kind: String, domId: String, conv: GenPagesMessageMessageContent.ImConvRow?, contact: GenPagesMessageMessageContent.ImContactRow?) {
    // conv and contact may be null and pass through unchecked. openRowMenu is handed on as a
    // reference and is not called by this class.
    GenPagesMessageMessageContent.`setup$lambda$128$gen_armRowLongPress_fn`(rowLongPressKind, rowLongPressDomId, rowLongPressConv, rowLongPressContact, rowLongPressTimer, touchingRowPending, openRowMenu, kind, domId, conv, contact)
  }
}
