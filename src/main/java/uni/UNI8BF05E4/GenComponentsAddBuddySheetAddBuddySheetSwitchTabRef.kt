/*
 * Captures four refs and resetSearchIdle at construction, so tab switching can be handed around as
 * a one-argument function that takes the tab name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/** Function reference to the sheet's local switchTab function, bound to its captured state. */
internal class GenComponentsAddBuddySheetAddBuddySheetSwitchTabRef(private val activeTab: Ref<String>, private val keyword: Ref<String>, private val results: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>, private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>, private val resetSearchIdle: KFunction<Unit>):
    Function1<String, Unit> {
    override fun invoke(tab: String) {
        // Passes the Ref objects themselves, so the routine reads and writes the live state when
        // it is called, not values copied at construction.
        return GenComponentsAddBuddySheetAddBuddySheet.setupLambda43GenSwitchTabFn(this.activeTab, this.keyword, this.results, this.selectedTarget, this.resetSearchIdle, tab)
    }
}
