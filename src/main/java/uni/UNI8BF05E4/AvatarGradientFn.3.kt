/*
 * Wraps a string-to-string function that passes its held gradient array and the argument to the
 * search page's gradient helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class AvatarGradientFn(
    private val avatarGradients: UTSArray<String>
) : (String) -> String {
    override fun invoke(n: String): String {
        return GenSubpackagesPagesImChatSearchImChatSearch.setupLambda17GenAvatarGradientFn(avatarGradients, n)
    }
}
