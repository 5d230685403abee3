/*
 * Wraps the contact-row click logic as a one-argument callable. The constructor captures a
 * ReliableTap guard and the chat-opening function. Each invoke forwards them, with the tapped row,
 * to GenPagesMessageMessageContent.handleContactRowClick.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's contact-row click handler.
internal class ContactRowClickHandler(
  private val rowTapGuard: ReliableTap,
  private val openContactChat: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleContactRowClick_fn",
  "setup\$lambda\$128\$gen_handleContactRowClick_fn(Luni/UNI8BF05E4/ReliableTap;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImContactRow;)V",
  0,
), (GenPagesMessageMessageContent.ImContactRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImContactRow): Unit {
    // Both captured values are vals, so every call passes the same guard and opener. The result is
    // Unit whatever the handler does.
    GenPagesMessageMessageContent.handleContactRowClick(this.rowTapGuard, this.openContactChat, row)
  }
}
