/*
 * Captures three function references. Each time it is called with a payload, it forwards them plus
 * that payload to GenPagesMessageChat.setupLambda388GenHandleImMessagesSyncedFn. The fields are
 * vals fixed at construction, and no Ref is held.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class SetupHandleImMessagesSynced : (Any) -> Unit {
    private val isChatCurrent: KFunction<Boolean>
    private val mergeSyncedMessages: KFunction<Boolean>
    private val scheduleReadRefresh: KFunction<Unit>

    constructor(isChatCurrent: KFunction<Boolean>, mergeSyncedMessages: KFunction<Boolean>, scheduleReadRefresh: KFunction<Unit>): super() {
        this.isChatCurrent = isChatCurrent
        this.mergeSyncedMessages = mergeSyncedMessages
        this.scheduleReadRefresh = scheduleReadRefresh
    }

    override fun invoke(p0: Any) {
        GenPagesMessageChat.setupLambda388GenHandleImMessagesSyncedFn(this.isChatCurrent, this.mergeSyncedMessages, this.scheduleReadRefresh, p0)
    }
}
