package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** Function reference to the sheet's local restoreTabBar function, bound to its captured state. */
internal class GenComponentsAddBuddySheetAddBuddySheetRestoreTabBarRef(private val tabBarHiddenBySheet: Ref<Boolean>):
    Function0<Unit> {
    /**
     * Passes the Ref itself, not its value, so each call sees the current flag.
     */
    override fun invoke() {
        return GenComponentsAddBuddySheetAddBuddySheet.setupLambda43GenRestoreTabBarFn(this.tabBarHiddenBySheet)
    }
}
