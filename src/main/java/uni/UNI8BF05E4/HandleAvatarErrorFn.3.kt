/*
 * Callback for each member that hands the captured scheduleRowsRefresh function reference and the
 * member to genHandleAvatarErrorFn. Because it returns Unit, any effect happens inside that call.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class HandleAvatarErrorFn(private val scheduleRowsRefresh: KFunction<Unit>): Function1<GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember, Unit> {
    override fun invoke(m: GenSubpackagesPagesImGroupMembersImGroupMembers.GmMember) {
        return GenSubpackagesPagesImGroupMembersImGroupMembers.genHandleAvatarErrorFn(scheduleRowsRefresh, m)
    }
}
