/*
 * Exposes the conversation do-not-disturb action as a one-argument callable that returns a
 * UTSPromise. The constructor captures a tap-swallow check, a shared disposal flag, a session
 * string, the translator t and the reactive conversations list. Each invoke passes them, with the
 * row, to GenPagesMessageMessageContent.handleConvDnd.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation do-not-disturb handler.
internal class ConvDndHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val messagePageDisposed: BooleanRef,
  private val messagePageSession: String,
  private val t: (String) -> String,
  private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvDnd_fn",
  "setup\$lambda\$128\$gen_handleConvDnd_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lio/dcloud/uniapp/vue/Ref;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)Lio/dcloud/uts/UTSPromise;",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  /**
   * ConvPinHandler captures a reload function, but this handler receives the conversations Ref
   * itself, so handleConvDnd reaches the list directly. The promise is returned to the caller as
   * is.
   */
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): UTSPromise<Unit> = GenPagesMessageMessageContent.handleConvDnd(this.pageTapSwallowed, this.messagePageDisposed, this.messagePageSession, this.t, this.conversations, row)
}
