/*
 * Wraps the image render-error reaction as a callable that takes one chat row and forwards it,
 * with the captured maps, sets and functions, to a static GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ImageRenderErrorHandler(
  val chatImageAkOrigins: Map<String, String>,
  val chatImageAkRetried: Set<String>,
  val scheduleChatMediaRefresh: KFunction<Unit>,
  val chatImageRequests: Map<String, UTSPromise<String>>,
  val resolveChatImageProtected: KFunction<UTSPromise<String>>,
  val isChatCurrent: KFunction<Boolean>,
  val chatImageUrls: Set<String>
) : (GenPagesMessageChat.ImMsgRow) -> Unit {
  override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
    // The maps and sets go in as the same instances, so changes made to them outlast this call.
    GenPagesMessageChat.`setup$lambda$388$gen_handleImageRenderError_fn`(
      chatImageAkOrigins,
      chatImageAkRetried,
      scheduleChatMediaRefresh,
      chatImageRequests,
      resolveChatImageProtected,
      isChatCurrent,
      chatImageUrls,
      row
    )
  }
}
