/*
 * Predicate over AbBuddy rows that asks the page's isSelectedTarget helper, together with the
 * captured selectedTarget Ref, whether a row matches; that Ref's type allows it to hold null.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class IsSelectedTargetFunction(
    private val selectedTarget: Ref<GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy?>
) : (GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy) -> Boolean {
    override fun invoke(value: GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy): Boolean {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_isSelectedTarget_fn`(selectedTarget, value)
    }
}
