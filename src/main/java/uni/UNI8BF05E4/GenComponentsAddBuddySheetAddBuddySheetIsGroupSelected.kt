/*
 * Turns the group-selection check into a predicate over a buddy that reads the current
 * selected-members list each time it is called.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class GenComponentsAddBuddySheetAddBuddySheetIsGroupSelected (private val selectedGroupMembers: io.dcloud.uniapp.vue.Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>): (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Boolean {
    override fun invoke(buddy: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy): Boolean {
        return GenComponentsAddBuddySheetAddBuddySheet.gen_isGroupSelected_fn(selectedGroupMembers, buddy);
    }
}
