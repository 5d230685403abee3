/*
 * Exposes the conversation pin action as a one-argument callable that returns a UTSPromise. The
 * constructor captures a tap-swallow check, a shared disposal flag, a session string, the
 * translator t and loadConversations. Each invoke passes them, with the row, to
 * GenPagesMessageMessageContent.handleConvPin.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation pin handler.
internal class ConvPinHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val messagePageDisposed: BooleanRef,
  private val messagePageSession: String,
  private val t: (String) -> String,
  private val loadConversations: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvPin_fn",
  "setup\$lambda\$128\$gen_handleConvPin_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)Lio/dcloud/uts/UTSPromise;",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  /**
   * The session string is fixed when this object is built, while the BooleanRef can change
   * afterwards. Both reach handleConvPin on each call, and its promise is returned unchanged.
   */
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): UTSPromise<Unit> = GenPagesMessageMessageContent.handleConvPin(this.pageTapSwallowed, this.messagePageDisposed, this.messagePageSession, this.t, this.loadConversations, row)
}
