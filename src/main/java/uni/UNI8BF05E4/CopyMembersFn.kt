/*
 * Stateless singleton that takes a UTSArray of members and returns whatever UTSArray of members
 * genCopyMembersFn produces for it. It keeps no state between calls.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

object CopyMembersFn: Function1<UTSArray<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember>, UTSArray<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember>> {
    override fun invoke(list: UTSArray<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember>): UTSArray<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember> {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCopyMembersFn(list)
    }
}
