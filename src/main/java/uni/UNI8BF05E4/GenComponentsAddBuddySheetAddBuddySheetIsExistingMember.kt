/*
 * Turns the existing-member check into a one-argument predicate over a row, built from the group
 * id and the list of existing ids.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class GenComponentsAddBuddySheetAddBuddySheetIsExistingMember (private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val existingIds: io.dcloud.uniapp.vue.Ref<UTSArray<String>>): (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Boolean {
    override fun invoke(row: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy): Boolean {
        // The answer comes from the shared Refs as they stand at call time, so later edits to the
        // id list take effect.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_isExistingMember_fn(groupConvId, existingIds, row);
    }
}
