/*
 * Wraps target toggling as a one-argument function over SheetBuddy, capturing two predicates and
 * the selectedTarget ref once.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/** Function reference to the sheet's local toggleTarget function, bound to its captured state. */
internal class GenComponentsAddBuddySheetAddBuddySheetToggleTargetRef(private val isExistingMember: KFunction<Boolean>, private val isSelectedTarget: KFunction<Boolean>, private val selectedTarget: Ref<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy?>):
    Function1<GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy, Unit> {
    override fun invoke(member: GenComponentsAddBuddySheetAddBuddySheet.SheetBuddy) {
        // Each call forwards the same captured objects plus the member, so every toggle made
        // through one instance works on one shared selectedTarget ref.
        return GenComponentsAddBuddySheetAddBuddySheet.setupLambda43GenToggleTargetFn(this.isExistingMember, this.isSelectedTarget, this.selectedTarget, member)
    }
}
