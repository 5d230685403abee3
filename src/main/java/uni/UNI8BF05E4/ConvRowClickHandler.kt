/*
 * Adapts the conversation-row click logic to a one-argument function. The captured ReliableTap
 * guard and the handleConvClick function are passed, with the row, to
 * GenPagesMessageMessageContent.handleConvRowClick.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation-row click handler.
internal class ConvRowClickHandler(
  private val rowTapGuard: ReliableTap,
  private val handleConvClick: KFunction<Unit>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvRowClick_fn",
  "setup\$lambda\$128\$gen_handleConvRowClick_fn(Luni/UNI8BF05E4/ReliableTap;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)V",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
    // One ReliableTap instance is held for the object's lifetime. Any tap bookkeeping it keeps
    // therefore carries across successive rows and calls.
    GenPagesMessageMessageContent.handleConvRowClick(this.rowTapGuard, this.handleConvClick, row)
  }
}
