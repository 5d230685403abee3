/*
 * Wraps the image-message tap as a callable that takes one chat row and passes it, with the seven
 * values captured at construction, to a static GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class ImageMsgTapHandler(
  val rowPressFired: BooleanRef,
  val pageTapSwallowed: KFunction<Boolean>,
  val multiGuard: KFunction<Boolean>,
  val retrySendRow: KFunction<Unit>,
  val isChatSvgDisplayUrl: KFunction<Boolean>,
  val openChatSvgPreview: KFunction<UTSPromise<Unit>>,
  val collectChatPreviewImages: KFunction<UTSArray<String>>
) : (GenPagesMessageChat.ImMsgRow) -> Unit {
  override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
    // Arguments follow the routine's fixed order; rowPressFired is a shared boolean box, so its
    // changes reach every holder.
    GenPagesMessageChat.`setup$lambda$388$gen_handleImageMsgTap_fn`(
      rowPressFired,
      pageTapSwallowed,
      multiGuard,
      retrySendRow,
      isChatSvgDisplayUrl,
      openChatSvgPreview,
      collectChatPreviewImages,
      row
    )
  }
}
