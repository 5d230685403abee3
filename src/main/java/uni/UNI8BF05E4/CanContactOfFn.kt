/*
 * Stateless singleton predicate over a group member whose Boolean answer comes entirely from
 * genCanContactOfFn.
 */
package uni.UNI8BF05E4

object CanContactOfFn: Function1<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember, Boolean> {
    override fun invoke(m: GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember): Boolean {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCanContactOfFn(m)
    }
}
