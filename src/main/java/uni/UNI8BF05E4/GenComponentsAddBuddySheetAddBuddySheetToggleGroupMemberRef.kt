/*
 * Wraps group-member toggling as a one-argument function over SheetBuddy. The existing-member
 * check and the selection ref are captured once, and each invoke forwards them with the given
 * member to the sheet's routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/** Function reference to the sheet's local toggleGroupMember function, bound to its captured state. */
internal class GenComponentsAddBuddySheetAddBuddySheetToggleGroupMemberRef(private val isExistingMember: KFunction<Boolean>, private val selectedGroupMembers: Ref<UTSArray<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy>>):
    Function1<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy, Unit> {
    override fun invoke(member: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) {
        return GenComponentsAddBuddySheetAddBuddySheet.setupLambda43GenToggleGroupMemberFn(this.isExistingMember, this.selectedGroupMembers, member)
    }
}
