/*
 * Adapts the conversation remove action to a one-argument function. It captures the tap-swallow
 * check, two ObjectRef holders for a pending action string and a pending row, the confirm-modal
 * opener and t. It forwards them, with the row, to GenPagesMessageMessageContent.handleConvRemove.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation remove handler.
internal class ConvRemoveHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val pendingAction: ObjectRef<String>,
  private val pendingConv: ObjectRef<GenPagesMessageMessageContent.ImConvRow>,
  private val openConfirmModal: KFunction<Unit>,
  private val t: (String) -> String,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvRemove_fn",
  "setup\$lambda\$128\$gen_handleConvRemove_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/functions/Function1;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)V",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
    // pendingAction and pendingConv are shared ObjectRef cells. Anything handleConvRemove stores
    // in them is visible to other code holding the same cells. This call returns Unit, not a
    // promise.
    GenPagesMessageMessageContent.handleConvRemove(this.pageTapSwallowed, this.pendingAction, this.pendingConv, this.openConfirmModal, this.t, row)
  }
}
