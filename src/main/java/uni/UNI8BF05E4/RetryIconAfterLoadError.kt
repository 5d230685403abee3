/*
 * Packages retry-after-load-error handling as a one-argument function over a failed icon URL. It
 * captures the per-URL timer and count maps, the failed and rendered URL sets, the resolved cache,
 * the row reset function and the shared retry runner, and forwards them all to
 * gen_retryIconAfterLoadError_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class RetryIconAfterLoadError (
    private val messagePageDisposed: Ref.BooleanRef,
    private val messagePageSession: String,
    private val iconLoadRetryTimers: Map<String, Number>,
    private val iconLoadRetryCounts: Map<String, Number>,
    private val MAX_ICON_LOAD_RETRIES: Number,
    private val failedIconUrls: Set<String>,
    private val renderedIconUrls: Set<String>,
    private val resolvedIconCache: Map<String, String>,
    private val resetRowsForIconRetry: KFunction<Unit>,
    private val iconResolveRetryRunner: Ref.ObjectRef<() -> Unit>,
): Function1<String, Unit> {
    /**
     * The maps and sets are passed as the same objects on every call, so per-URL counts carry over
     * between calls for this instance.
     */
    override fun invoke(url: String) {
        gen_retryIconAfterLoadError_fn(this.messagePageDisposed, this.messagePageSession, this.iconLoadRetryTimers, this.iconLoadRetryCounts, this.MAX_ICON_LOAD_RETRIES, this.failedIconUrls, this.renderedIconUrls, this.resolvedIconCache, this.resetRowsForIconRetry, this.iconResolveRetryRunner, url)
    }
}
