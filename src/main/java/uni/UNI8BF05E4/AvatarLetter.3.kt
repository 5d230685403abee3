/*
 * Exposes the page's avatarLetter as a function value from name to letter.
 */
package uni.UNI8BF05E4

internal object AvatarLetter : (String) -> String {
 override fun invoke(name: String): String = GenPagesMessageMergeForwardDetail.avatarLetter(name)
}
