/*
 * Predicate over members that closes over the reactive myRole Ref and passes the Ref itself, not
 * its value, so genCanRemoveOfFn reads it at call time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CanRemoveOfFn(private val myRole: Ref<Number>): Function1<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember, Boolean> {
    override fun invoke(m: GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember): Boolean {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCanRemoveOfFn(myRole, m)
    }
}
