/*
 * Callable for tapping a text link in a chat row that forwards the row, the shared rowPressFired
 * box and three predicate references to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class LinkTextTapHandler(
  val rowPressFired: BooleanRef,
  val pageTapSwallowed: KFunction<Boolean>,
  val multiSwallow: KFunction<Boolean>,
  val isUrlMsg: KFunction<Boolean>
) : (GenPagesMessageChat.ImMsgRow) -> Unit {
  override fun invoke(row: GenPagesMessageChat.ImMsgRow) {
    // Arguments keep the routine's fixed order, with the row always last.
    GenPagesMessageChat.`setup$lambda$388$gen_handleLinkTextTap_fn`(
      rowPressFired,
      pageTapSwallowed,
      multiSwallow,
      isUrlMsg,
      row
    )
  }
}
