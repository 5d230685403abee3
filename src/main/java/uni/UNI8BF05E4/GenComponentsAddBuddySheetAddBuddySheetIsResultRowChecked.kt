/*
 * Builds a predicate for whether a result row shows as checked, from the group id and the two
 * selection predicates.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class GenComponentsAddBuddySheetAddBuddySheetIsResultRowChecked (private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val isGroupSelected: KFunction<Boolean>, private val isSelectedTarget: KFunction<Boolean>): (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Boolean {
    override fun invoke(buddy: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy): Boolean {
        // The two predicates are passed as function references, not called here.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_isResultRowChecked_fn(groupConvId, isGroupSelected, isSelectedTarget, buddy);
    }
}
