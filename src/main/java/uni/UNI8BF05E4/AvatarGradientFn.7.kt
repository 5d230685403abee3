/*
 * Turns a seed string into a string by handing it, with the stored gradient list, to
 * genAvatarGradientFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class AvatarGradientFn(private val avatarGradients: UTSArray<String>): Function1<String,String> {
    override fun invoke(seed: String): String = GenSubpackagesPagesImSearchImSearch.genAvatarGradientFn(avatarGradients, seed)
}
