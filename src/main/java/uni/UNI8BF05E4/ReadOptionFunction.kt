/*
 * Stateless function that takes any value, possibly null, plus a string and forwards both to the
 * page's readOption helper.
 */
package uni.UNI8BF05E4

object ReadOptionFunction : (Any?, String) -> String {
    override fun invoke(
        first: Any?,
        second: String
    ): String {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_readOption_fn`(first, second)
    }
}
