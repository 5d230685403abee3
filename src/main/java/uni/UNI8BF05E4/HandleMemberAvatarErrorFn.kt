/*
 * Holds the failedAvatarUrls set, which is shared by reference, and delegates each GiMember passed
 * in to genHandleMemberAvatarError together with that set.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set

class HandleMemberAvatarErrorFn(private val failedAvatarUrls: Set<String>): (GenSubpackagesPagesImGroupInfoImGroupInfo.GiMember) -> Unit {
	override fun invoke(m: GenSubpackagesPagesImGroupInfoImGroupInfo.GiMember) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleMemberAvatarError(failedAvatarUrls, m)
}
