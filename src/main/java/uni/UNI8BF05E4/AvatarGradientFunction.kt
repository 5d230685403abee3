/*
 * Wraps a captured array of gradient strings as a String-to-String function that delegates to the
 * page's static gradient helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class AvatarGradientFunction(
    private val avatarGradients: UTSArray<String>
) : (String) -> String {
    override fun invoke(value: String): String {
        return GenSubpackagesPagesImAddBuddyImAddBuddy.`setup$lambda$18$gen_avatarGradient_fn`(avatarGradients, value)
    }
}
