/*
 * Wraps gen_resetRowsForIconRetry_fn as a one-argument function value. Construction binds the
 * refresh scheduler and six reactive row lists, and each call passes them on with the reason
 * string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResetRowsForIconRetry (
    private val scheduleIconTableRefresh: KFunction<Unit>,
    private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
    private val acceptedContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val pendingInContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val pendingOutContacts: Ref<UTSArray<GenPagesMessageMessageContent.ImContactRow>>,
    private val myGroups: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
    private val mySpaces: Ref<UTSArray<GenPagesMessageMessageContent.ImSpaceRow>>,
): Function1<String, Unit> {
    /**
     * The Refs are passed by reference, not copied, so the function works on the lists' current
     * contents and the reason string reaches it unchanged.
     */
    override fun invoke(reason: String) {
        gen_resetRowsForIconRetry_fn(this.scheduleIconTableRefresh, this.conversations, this.acceptedContacts, this.pendingInContacts, this.pendingOutContacts, this.myGroups, this.mySpaces, reason)
    }
}
