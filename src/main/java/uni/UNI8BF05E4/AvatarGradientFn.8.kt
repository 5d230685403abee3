/*
 * Wraps a captured gradient list so each call passes it, with the input string, to the static
 * avatar-gradient helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class AvatarGradientFn(private val gradients: UTSArray<String>) : (String) -> String {
    override fun invoke(s: String): String {
        return GenSubpackagesPagesImUserInfoImUserInfo.`setup$lambda$12$gen_avatarGradient_fn`(gradients, s)
    }
}
