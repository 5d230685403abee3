/*
 * Stateless no-argument function that only calls the page's handleBack helper.
 */
package uni.UNI8BF05E4

import kotlin.Unit

object HandleBackFunction : () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_handleBack_fn`()
    }
}
