/*
 * Packages the reactive search state (keyword, active tab, search state, results, selected target)
 * with helper functions into a no-argument callable that returns a UTSPromise. Callers can then
 * start a search without holding any of that state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/** doSearchNow */
internal class DoSearchNow(private val keyword: Ref<String>, private val resetSearchIdle: KFunction<Unit>, private val activeTab: Ref<String>, private val searchSeq: ObjectRef<Number>, private val searchState: Ref<String>, private val readBool: KFunction<Boolean>, private val results: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>, private val autoSelectUserId: ObjectRef<String>, private val readAgentRow: KFunction<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>, private val readUserRow: KFunction<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>, private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>): () -> UTSPromise<Unit> {
  /**
   * Each call forwards all eleven captured values, in constructor order, to genDoSearchNowFn.
   * searchSeq and autoSelectUserId are ObjectRef boxes, so anything the callee writes to them is
   * seen by every other holder of the same box.
   */
  override fun invoke(): UTSPromise<Unit> = GenComponentsAddBuddySheetAddBuddySheet.genDoSearchNowFn(keyword, resetSearchIdle, activeTab, searchSeq, searchState, readBool, results, autoSelectUserId, readAgentRow, readUserRow, selectedTarget)
}
