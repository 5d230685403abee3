/*
 * Binds the removing flag, the conversation id, the text lookup t1 and the member list refs into a
 * callable that takes one member and returns a UTSPromise from lambda31_GenRemoveMemberFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import uni.UNI8BF05E4.GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember

// Bound reference to the page's remove-member action.
internal class GmSetupRemoveMember(
  private val removing: Ref<Boolean?>,
  private val convId: Ref<String?>,
  private val t1: (key: String) -> String,
  private val members: Ref<UTSArray<GmMember>?>
) : (GmMember) -> UTSPromise<Unit> {
  override operator fun invoke(member: GmMember): UTSPromise<Unit> {
    // The promise comes back from the page function unchanged, and this class keeps no state of
    // its own.
    return GenSubpackagesPagesImGroupMembersImGroupMembers.lambda31_GenRemoveMemberFn(removing, convId, t1, members, member)
  }
}
