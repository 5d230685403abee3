/*
 * Sends a long-pressed member to the page's long-press function together with the four permission
 * checks and the openRowMenu function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's row long-press handler.
internal class GmHandleMemberRowLongPress(private val canRemoveOf: KFunction<Boolean>, private val canRoleOf: KFunction<Boolean>, private val canCardOf: KFunction<Boolean>, private val canContactOf: KFunction<Boolean>, private val openRowMenu: KFunction<Unit>): (GmMember) -> Unit {
    override fun invoke(member: GmMember) {
        // The four check functions sit in fixed positions before openRowMenu; they share one type,
        // so swapping two here would still compile but reach the wrong parameter.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleMemberRowLongPress_fn`(canRemoveOf, canRoleOf, canCardOf, canContactOf, openRowMenu, member)
    }
}
