/*
 * Adapts the conversation avatar load-error logic to a one-argument function on an ImConvRow. It
 * forwards the row, together with the captured retryIconAfterLoadError function, to
 * GenPagesMessageMessageContent.handleConvAvatarError.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation avatar error handler.
internal class ConvAvatarErrorHandler(
  private val retryIconAfterLoadError: KFunction<Unit>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvAvatarError_fn",
  "setup\$lambda\$128\$gen_handleConvAvatarError_fn(Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)V",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
    // No retry count or other state is held here, so each error event is forwarded the same way.
    GenPagesMessageMessageContent.handleConvAvatarError(this.retryIconAfterLoadError, row)
  }
}
