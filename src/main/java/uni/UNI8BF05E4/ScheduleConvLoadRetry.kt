/*
 * Packages conversation-load retry scheduling as a no-argument function. Each call passes the
 * timer and count boxes, retry limit, conversation list, disposed flag, session value, loading Ref
 * and runner box to gen_scheduleConvLoadRetry_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref as KRef

internal class ScheduleConvLoadRetry (
    private val convLoadRetryTimer: KRef.ObjectRef<Number>,
    private val convLoadRetryCount: KRef.ObjectRef<Number>,
    private val MAX_CONV_LOAD_RETRIES: Number,
    private val conversations: Ref<UTSArray<GenPagesMessageMessageContent.ImConvRow>>,
    private val messagePageDisposed: KRef.BooleanRef,
    private val messagePageSession: String,
    private val convLoading: Ref<Boolean>,
    private val convLoadRetryRunner: KRef.ObjectRef<() -> Unit>,
): Function0<Unit> {
    /**
     * The timer, count and runner live in shared Ref boxes, so their values outlive a single call
     * and stay visible to other holders of the same boxes.
     */
    override fun invoke() {
        gen_scheduleConvLoadRetry_fn(this.convLoadRetryTimer, this.convLoadRetryCount, this.MAX_CONV_LOAD_RETRIES, this.conversations, this.messagePageDisposed, this.messagePageSession, this.convLoading, this.convLoadRetryRunner)
    }
}
