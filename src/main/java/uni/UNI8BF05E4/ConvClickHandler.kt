/*
 * Adapts the conversation click logic to a one-argument function on an ImConvRow. The captured
 * rowClickIntercept check, flashRowPressed and openConversation are passed, in that order and with
 * the row, to GenPagesMessageMessageContent.handleConvClick.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation click handler.
internal class ConvClickHandler(
  private val rowClickIntercept: KFunction<Boolean>,
  private val flashRowPressed: KFunction<Unit>,
  private val openConversation: KFunction<Unit>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvClick_fn",
  "setup\$lambda\$128\$gen_handleConvClick_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)V",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
    // Whether the row actually opens is decided inside handleConvClick. This object only supplies
    // the three captured functions and the row.
    GenPagesMessageMessageContent.handleConvClick(this.rowClickIntercept, this.flashRowPressed, this.openConversation, row)
  }
}
