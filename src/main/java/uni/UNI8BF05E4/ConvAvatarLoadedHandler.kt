/*
 * Adapts the conversation avatar load-success logic to a one-argument function. It holds
 * markIconLoaded, the renderedIconUrls set and scheduleIconTableRefresh. It passes these, with the
 * row, to GenPagesMessageMessageContent.handleConvAvatarLoaded.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound function reference to the page's conversation avatar loaded handler.
internal class ConvAvatarLoadedHandler(
  private val markIconLoaded: KFunction<Unit>,
  private val renderedIconUrls: Set<String>,
  private val scheduleIconTableRefresh: KFunction<Unit>,
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_handleConvAvatarLoaded_fn",
  "setup\$lambda\$128\$gen_handleConvAvatarLoaded_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/Set;Lkotlin/reflect/KFunction;Luni/UNI8BF05E4/GenPagesMessageMessageContent\$Companion\$setup\$1\$ImConvRow;)V",
  0,
), (GenPagesMessageMessageContent.ImConvRow) -> Any? {
  override fun invoke(row: GenPagesMessageMessageContent.ImConvRow): Unit {
    // renderedIconUrls is passed by reference. The handler works on the same Set given to the
    // constructor, so any change it makes is shared with other holders of that Set.
    GenPagesMessageMessageContent.handleConvAvatarLoaded(this.markIconLoaded, this.renderedIconUrls, this.scheduleIconTableRefresh, row)
  }
}
