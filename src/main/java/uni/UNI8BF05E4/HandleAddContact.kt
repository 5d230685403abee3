/*
 * Bundles the busy flag, selected target, active tab, apply message, a translator t, and the
 * readBool and close functions into one no-argument action.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** handle add contact */
internal class HandleAddContact(private val busy: Ref<Boolean>, private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>, private val t: (String) -> String, private val activeTab: Ref<String>, private val applyMessage: Ref<String>, private val readBool: KFunction<Boolean>, private val close: KFunction<Unit>): () -> UTSPromise<Unit> {
  /**
   * The promise from genHandleAddContactFn is returned as is, so callers that await it finish when
   * it settles.
   */
  override fun invoke(): UTSPromise<Unit> = GenComponentsAddBuddySheetAddBuddySheet.genHandleAddContactFn(busy, selectedTarget, t, activeTab, applyMessage, readBool, close)
}
