/*
 * Stateless singleton that passes a name straight to genAvatarLetterFn and returns the string it
 * gets back.
 */
package uni.UNI8BF05E4

object AvatarLetterFn: Function1<String, String> {
    override fun invoke(name: String): String {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genAvatarLetterFn(name)
    }
}
