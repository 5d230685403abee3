/*
 * Stateless function that passes an AbBuddy row to the page's handleAvatarError helper and returns
 * nothing.
 */
package uni.UNI8BF05E4

import kotlin.Unit

object HandleAvatarErrorFunction : (GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy) -> Unit {
    override fun invoke(value: GenSubpackagesPagesImAddBuddyImAddBuddy.AbBuddy) {
        GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_handleAvatarError_fn`(value)
    }
}
