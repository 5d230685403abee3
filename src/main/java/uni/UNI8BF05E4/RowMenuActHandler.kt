/*
 * Turns a row menu action into a call of gen_handleRowMenuAct_fn, handing it the menu kind,
 * selected conversation and contact refs, the menu closer, the swallow check and one handler for
 * each conversation, group and contact action.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImContactRow
import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImConvRow
import kotlin.reflect.KFunction

internal class RowMenuActHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val rowMenuKind: Ref<String>,
  private val rowMenuConv: Ref<ImConvRow?>,
  private val rowMenuContact: Ref<ImContactRow?>,
  private val closeRowMenu: KFunction<Unit>,
  private val suppressNextSwipeClick: kotlin.jvm.internal.Ref.BooleanRef,
  private val handleConvPin: KFunction<UTSPromise<Unit>>,
  private val handleConvDnd: KFunction<UTSPromise<Unit>>,
  private val handleConvRemove: KFunction<Unit>,
  private val handleGroupOpen: KFunction<Unit>,
  private val handleGroupDissolve: KFunction<Unit>,
  private val handleGroupLeave: KFunction<Unit>,
  private val handleContactWithdraw: KFunction<UTSPromise<Unit>>,
  private val handleContactMessage: KFunction<Unit>,
  private val handleContactRemark: KFunction<Unit>,
  private val handleContactRemove: KFunction<Unit>
) : (Number) -> Unit {
  /**
   * The Number argument is passed through unchanged; this class does no range or type check on it.
   */
  override fun invoke(p1: Number) {
    return GenPagesMessageMessageContent.gen_handleRowMenuAct_fn(pageTapSwallowed, rowMenuKind, rowMenuConv, rowMenuContact, closeRowMenu, suppressNextSwipeClick, handleConvPin, handleConvDnd, handleConvRemove, handleGroupOpen, handleGroupDissolve, handleGroupLeave, handleContactWithdraw, handleContactMessage, handleContactRemark, handleContactRemove, p1)
  }
}
