/*
 * Two-argument function object for a tap on an image attachment: it receives both the row and the
 * attachment, and forwards them with one boolean box and five function references to
 * gen_handleAttImageTap_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * rowPressFired is a kotlin.jvm.internal.Ref.BooleanRef, a plain mutable box rather than a
 * reactive io.dcloud.uniapp.vue.Ref, so a value written to its element persists in this instance
 * across taps without triggering view updates.
 */
internal class HandleAttImageTap(
      private val rowPressFired: Ref.BooleanRef,
      private val pageTapSwallowed: KFunction<Boolean>,
      private val multiSwallow: KFunction<Boolean>,
      private val isChatSvgDisplayUrl: KFunction<Boolean>,
      private val openChatSvgPreview: KFunction<UTSPromise<Unit>>,
      private val collectChatPreviewImages: KFunction<UTSArray<String>>
    ):
    (
         row: ImMsgRow,
         att: ImMsgAtt
    ) -> Unit {
    override fun invoke(
         row: ImMsgRow,
         att: ImMsgAtt
    ): Unit {
        return gen_handleAttImageTap_fn(
          rowPressFired,
          pageTapSwallowed,
          multiSwallow,
          isChatSvgDisplayUrl,
          openChatSvgPreview,
          collectChatPreviewImages,
         row,
         att
        )
    }
}
