/*
 * Exposes the contact withdraw action as a one-argument callable that returns a UTSPromise. The
 * constructor captures a tap-swallow check, a shared disposal flag, a session string, the
 * translator t and the contact reload function. Each invoke hands all of them, plus the pending
 * row, to GenPagesMessageMessageContent.handleContactWithdraw.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// Bound function reference to the page's contact withdraw handler.
internal class ContactWithdrawHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val messagePageDisposed: BooleanRef,
  private val messagePageSession: String,
  private val t: (String) -> String,
  private val loadContacts: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleContactWithdraw_fn",
  "setup\$lambda\$128\$gen_handleContactWithdraw_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImContactRow;)Lio/dcloud/uts/UTSPromise;",
  0,
), (GenPagesMessageMessageContent.ImContactRow) -> Any? {
  /**
   * messagePageDisposed is a shared BooleanRef, so later changes to its element are seen here.
   * messagePageSession is a String fixed at construction. The promise is returned unchanged for
   * the caller to await.
   */
  override fun invoke(pending: GenPagesMessageMessageContent.ImContactRow): UTSPromise<Unit> = GenPagesMessageMessageContent.handleContactWithdraw(this.pageTapSwallowed, this.messagePageDisposed, this.messagePageSession, this.t, this.loadContacts, pending)
}
