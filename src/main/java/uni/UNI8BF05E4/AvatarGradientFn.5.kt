/*
 * Wraps genAvatarGradient as a String-to-String function value, fixing the avatarGradients list
 * once at construction and passing each name with it.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class AvatarGradientFn(private val avatarGradients: UTSArray<String>): (String) -> String {
	override fun invoke(name: String): String = GenSubpackagesPagesImGroupInfoImGroupInfo.genAvatarGradient(avatarGradients, name)
}
