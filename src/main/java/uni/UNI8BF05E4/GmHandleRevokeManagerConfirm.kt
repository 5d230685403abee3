/*
 * On confirmation, calls the page's revoke-confirm function with the pendingRevokeMember box and
 * setMemberRole.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's revoke-manager confirm handler.
internal class GmHandleRevokeManagerConfirm(private val pendingRevokeMember: ObjectRef<GmMember>, private val setMemberRole: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        // The box itself is passed, not its contents, so the target sees whichever member is
        // stored there at the moment confirmation happens.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRevokeManagerConfirm_fn`(pendingRevokeMember, setMemberRole)
    }
}
