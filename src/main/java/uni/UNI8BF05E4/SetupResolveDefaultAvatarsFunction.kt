/*
 * Stateless singleton that hands a list of SheetBuddy entries to the static default-avatar helper.
 * It returns nothing, so any result shows up through the list or other state the helper touches.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal object SetupResolveDefaultAvatarsFunction : Function1<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>, Unit> {
    override fun invoke(list: UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>): Unit {
        GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_resolveDefaultAvatars_fn`(list);
    }
}
