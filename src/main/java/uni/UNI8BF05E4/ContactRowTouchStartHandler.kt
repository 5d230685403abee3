/*
 * Adapts the contact-row touch-start logic to a (row, event) function type. The captured
 * handleRowTouchStart and armRowLongPress functions are passed, with the row and event, to
 * GenPagesMessageMessageContent.handleContactRowTouchStart on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's contact-row touch-start handler.
internal class ContactRowTouchStartHandler(
  private val handleRowTouchStart: KFunction<Unit>,
  private val armRowLongPress: KFunction<Unit>,
) : FunctionReferenceImpl(
  2,
  Intrinsics.Kotlin::class.java,
  "gen_handleContactRowTouchStart_fn",
  "setup\$lambda\$128\$gen_handleContactRowTouchStart_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImContactRow;Ljava/lang/Object;)V",
  0,
), (GenPagesMessageMessageContent.ImContactRow, Any) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImContactRow, arg1: Any): Unit {
    // This object keeps no state of its own between touches and only forwards. The superclass
    // arity of 2 matches the row and event parameters.
    GenPagesMessageMessageContent.handleContactRowTouchStart(this.handleRowTouchStart, this.armRowLongPress, row, arg1)
  }
}
