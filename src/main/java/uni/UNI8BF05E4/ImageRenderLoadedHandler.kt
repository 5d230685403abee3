/*
 * Callable that passes a chat row and the captured scheduleChatMediaRefresh to
 * GenPagesMessageChat's render-loaded routine.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class ImageRenderLoadedHandler(
  val scheduleChatMediaRefresh: KFunction<Unit>
) : (GenPagesMessageChat.ImMsgRow) -> Unit {
  override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
    GenPagesMessageChat.`setup$lambda$388$gen_handleImageRenderLoaded_fn`(scheduleChatMediaRefresh, row)
  }
}
