/*
 * Holds the renderedAvatarUrls set, which is shared by reference, and delegates each GiMember
 * passed in to genHandleMemberAvatarLoaded together with that set.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Set

class HandleMemberAvatarLoadedFn(private val renderedAvatarUrls: Set<String>): (GenSubpackagesPagesImGroupInfoImGroupInfo.GiMember) -> Unit {
	override fun invoke(m: GenSubpackagesPagesImGroupInfoImGroupInfo.GiMember) = GenSubpackagesPagesImGroupInfoImGroupInfo.genHandleMemberAvatarLoaded(renderedAvatarUrls, m)
}
