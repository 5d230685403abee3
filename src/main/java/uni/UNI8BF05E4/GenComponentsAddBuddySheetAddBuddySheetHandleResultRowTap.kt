/*
 * Binds a row-tap handler to the group id and two toggle functions, so callers only need to supply
 * the tapped buddy.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class GenComponentsAddBuddySheetAddBuddySheetHandleResultRowTap (private val groupConvId: io.dcloud.uniapp.vue.Ref<String>, private val toggleGroupMember: KFunction<Unit>, private val toggleTarget: KFunction<Unit>): (GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) -> Unit {
    override fun invoke(buddy: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) {
        // The buddy is passed after the captured values, and the call returns nothing.
        return GenComponentsAddBuddySheetAddBuddySheet.gen_handleResultRowTap_fn(groupConvId, toggleGroupMember, toggleTarget, buddy);
    }
}
