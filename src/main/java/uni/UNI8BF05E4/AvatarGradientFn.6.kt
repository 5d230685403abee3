/*
 * Function from a name to a string that passes each name, along with the captured gradient array,
 * to genAvatarGradientFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class AvatarGradientFn(private val avatarGradients: UTSArray<String>): Function1<String, String> {
    override fun invoke(name: String): String {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genAvatarGradientFn(avatarGradients, name)
    }
}
