/*
 * Turns a member tap into a call on the page's delete-tap function, passing along the removeMember
 * function captured at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's delete-tap handler.
internal class GmHandleDeleteTap(private val removeMember: KFunction<UTSPromise<Unit>>): (GmMember) -> Unit {
    /**
     * Declared to return Unit, so callers get no promise to await from this tap.
     */
    override fun invoke(member: GmMember) {
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleDeleteTap_fn`(removeMember, member)
    }
}
