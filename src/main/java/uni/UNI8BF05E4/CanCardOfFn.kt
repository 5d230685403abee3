/*
 * Predicate over group members that holds a reflective reference to a Boolean function and hands
 * it, together with the member, to genCanCardOfFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class CanCardOfFn(private val canRemoveOf: KFunction<Boolean>): Function1<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember, Boolean> {
    override fun invoke(m: GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember): Boolean {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genCanCardOfFn(canRemoveOf, m)
    }
}
