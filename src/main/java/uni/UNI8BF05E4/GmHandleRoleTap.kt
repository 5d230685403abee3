/*
 * Routes a member tap to the page's role-tap function with the roleChanging flag, the
 * pendingRevokeMember box, the confirm modal reference, the t1 text lookup and setMemberRole.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page setup's role-tap handler.
internal class GmHandleRoleTap(private val roleChanging: Ref<Boolean>, private val pendingRevokeMember: ObjectRef<GmMember>, private val confirmModalRef: Ref<Any>, private val t1: (key: String) -> String, private val setMemberRole: KFunction<UTSPromise<Unit>>): (GmMember) -> Unit {
    override fun invoke(member: GmMember) {
        // pendingRevokeMember is the same kind of mutable box the revoke-confirm handler takes, so
        // a member stored here can later be read by a handler holding the same box.
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleRoleTap_fn`(roleChanging, pendingRevokeMember, confirmModalRef, t1, setMemberRole, member)
    }
}
