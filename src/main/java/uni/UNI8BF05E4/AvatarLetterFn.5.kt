/*
 * Stateless singleton that exposes genAvatarLetter as a plain String-to-String function value.
 */
package uni.UNI8BF05E4

object AvatarLetterFn: (String) -> String {
	override fun invoke(name: String): String = GenSubpackagesPagesImGroupInfoImGroupInfo.genAvatarLetter(name)
}
