/*
 * Adapts the contact-row touch-end logic to a two-argument function type that takes a row and an
 * untyped event value. It holds three functions fixed at construction. It passes them, in
 * constructor order, ahead of the row and event to
 * GenPagesMessageMessageContent.handleContactRowTouchEnd.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's contact-row touch-end handler.
internal class ContactRowTouchEndHandler(
  private val settleRowTouchEnd: KFunction<Boolean>,
  private val rowClickIntercept: KFunction<Boolean>,
  private val openContactChat: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
  2,
  Intrinsics.Kotlin::class.java,
  "gen_handleContactRowTouchEnd_fn",
  "setup\$lambda\$128\$gen_handleContactRowTouchEnd_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImContactRow;Ljava/lang/Object;)V",
  0,
), (GenPagesMessageMessageContent.ImContactRow, Any) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImContactRow, arg1: Any): Unit {
    // The event is received as a non-null Any and forwarded unchanged. The return is Unit,
    // although the implemented function type permits Any?.
    GenPagesMessageMessageContent.handleContactRowTouchEnd(this.settleRowTouchEnd, this.rowClickIntercept, this.openContactChat, row, arg1)
  }
}
