/*
 * Wraps a row tap as a callable taking a GmMember, which it forwards with two captured function
 * references to a static page function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

internal class HandleRowTapFunction (private val rowClickIntercept: KFunction<Boolean>, private val flashRowPressed: KFunction<Unit>): Function1<GmMember, Unit> {
    override fun invoke(member: GmMember) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRowTap_fn`(rowClickIntercept, flashRowPressed, member)
    }
}
