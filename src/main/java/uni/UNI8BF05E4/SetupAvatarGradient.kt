/*
 * Captures avatarGradients once, so each call maps an item string through the page's avatar
 * gradient function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class SetupAvatarGradient(private val avatarGradients: UTSArray<String>): Function1<String, String> {
    override operator fun invoke(item: String): String {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_avatarGradient_fn`(avatarGradients, item)
    }
}
