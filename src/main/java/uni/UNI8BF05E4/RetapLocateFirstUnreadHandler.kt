/*
 * Bundles the state and helpers for finding the first unread conversation into a no-argument
 * callback that returns the promise from gen_handleRetapLocateFirstUnread_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImConvRow
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class RetapLocateFirstUnreadHandler(
  private val retapLocating: Ref.BooleanRef,
  private val rowMenuVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val closeRowMenu: KFunction<Unit>,
  private val activeTab: io.dcloud.uniapp.vue.Ref<String>,
  private val applyTabSwitch: KFunction<Unit>,
  private val findFirstUnreadConv: KFunction<ImConvRow?>,
  private val convHasMore: io.dcloud.uniapp.vue.Ref<Boolean>,
  private val retapLocateMaxPages: Number,
  private val conversations: io.dcloud.uniapp.vue.Ref<UTSArray<ImConvRow>>,
  private val loadMoreConversations: KFunction<UTSPromise<Unit>>,
  private val locateConvRow: KFunction<Unit>
) : () -> UTSPromise<Unit> {
  /**
   * The promise comes straight from the forwarded function, so a caller can await the whole
   * lookup.
   */
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesMessageMessageContent.gen_handleRetapLocateFirstUnread_fn(retapLocating, rowMenuVisible, closeRowMenu, activeTab, applyTabSwitch, findFirstUnreadConv, convHasMore, retapLocateMaxPages, conversations, loadMoreConversations, locateConvRow)
  }
}
