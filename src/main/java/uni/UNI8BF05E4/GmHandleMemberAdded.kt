package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to the page setup's member-added handler.
internal class GmHandleMemberAdded(private val loadAll: KFunction<UTSPromise<Unit>>): (String) -> Unit {
    /**
     * conversationId comes from the event and is forwarded unchanged with the loadAll reference.
     */
    override fun invoke(conversationId: String) {
        GenSubpackagesPagesImGroupMembersImGroupMembers.`setup$lambda$31$gen_handleMemberAdded_fn`(loadAll, conversationId)
    }
}
