/*
 * Stateless String-to-String function that hands each value to the page's letter helper.
 */
package uni.UNI8BF05E4

object AvatarLetterFunction : (String) -> String {
    override fun invoke(value: String): String {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_avatarLetter_fn`(value)
    }
}
