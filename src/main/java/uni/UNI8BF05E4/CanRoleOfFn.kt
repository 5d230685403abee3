/*
 * Predicate over members that holds the reactive myRole Ref and forwards it uncopied with each
 * member, so genCanRoleOfFn sees the Ref's current contents.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CanRoleOfFn(private val myRole: Ref<Number>): Function1<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember, Boolean> {
    override fun invoke(m: GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember): Boolean {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCanRoleOfFn(myRole, m)
    }
}
