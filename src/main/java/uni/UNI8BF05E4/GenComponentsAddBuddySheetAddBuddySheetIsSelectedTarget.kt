/*
 * Turns the single-target check into a predicate over a buddy that reads the nullable
 * selected-target Ref each time it is called.
 */
package uni.UNI8BF05E4

class GenComponentsAddBuddySheetAddBuddySheetIsSelectedTarget (private val selectedTarget: io.dcloud.uniapp.vue.Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>): (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Boolean {
    override fun invoke(buddy: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy): Boolean {
        return GenComponentsAddBuddySheetAddBuddySheet.gen_isSelectedTarget_fn(selectedTarget, buddy);
    }
}
