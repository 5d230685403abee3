/*
 * Adapts a contact row tap into a call of GenPagesMessageMessageContent.gen_handlePendingInTap_fn,
 * passing the stored swallow check, row flash, translator and detail sheet ref along with the
 * tapped row.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import uni.UNI8BF05E4.GenPagesMessageMessageContent.ImContactRow
import kotlin.reflect.KFunction

internal class PendingInTapRowHandler(
  private val pageTapSwallowed: KFunction<Boolean>,
  private val flashRowPressed: KFunction<Unit>,
  private val t: (key: String) -> String,
  private val applyDetailSheetRef: Ref<Any?>
) : (ImContactRow) -> Unit {
  override fun invoke(p1: ImContactRow) {
    return GenPagesMessageMessageContent.gen_handlePendingInTap_fn(pageTapSwallowed, flashRowPressed, t, applyDetailSheetRef, p1)
  }
}
