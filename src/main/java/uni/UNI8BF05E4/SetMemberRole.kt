/*
 * Binds the role-change state, the conversation id, mapper and loadAll into a callable that takes
 * a member and a role value and returns the promise from setupLambda31GenSetMemberRoleFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

/** Bound reference that changes a member's role in the group. */
internal class SetMemberRole(
    private val roleChanging: Ref<Boolean>,
    private val convId: Ref<String>,
    private val mapper: (String) -> String,
    private val loadAll: KFunction<UTSPromise<Unit>>
) : (GmMember, Number) -> UTSPromise<Unit> {
    override fun invoke(member: GmMember, value: Number): UTSPromise<Unit> {
        // mapper and loadAll are passed without being called, so whether and when they run is
        // decided by the called function; the promise is returned unchanged.
        return GenSubpackagesPagesImGroupMembersImGroupMembers.setupLambda31GenSetMemberRoleFn(roleChanging, convId, mapper, loadAll, member, value)
    }
}
