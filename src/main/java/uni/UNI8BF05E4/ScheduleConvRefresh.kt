/*
 * Wraps the message page's conversation-refresh scheduling as a no-argument callback: each call
 * hands the captured state to GenPagesMessageMessageContent.scheduleConvRefreshFn. The Ref holders
 * are mutable boxes, so changes made through them are seen by every closure holding the same
 * boxes; the session string is fixed at construction.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class ScheduleConvRefresh(
    private val convRefreshOwed: Ref.BooleanRef,
    private val messagePageDisposed: Ref.BooleanRef,
    private val messagePageSession: String,
    private val messagePageVisible: Ref.BooleanRef,
    private val convRefreshTimer: Ref.ObjectRef<Number>,
    private val convRefreshRunner: Ref.ObjectRef<() -> Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMessageMessageContent.scheduleConvRefreshFn(this.convRefreshOwed, this.messagePageDisposed, this.messagePageSession, this.messagePageVisible, this.convRefreshTimer, this.convRefreshRunner)
    }
}
