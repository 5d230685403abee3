/*
 * Binds the page's icon caches, size constant, limits and retry state into a two-argument function
 * value. Each call forwards them to gen_resolveIconInto_fn, together with the URL and its onLoaded
 * callback.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class ResolveIconInto (
    private val failedIconUrls: Set<String>,
    private val resolvedIconCache: Map<String, String>,
    private val AVATAR_DISPLAY_RPX: Number,
    private val messagePageDisposed: Ref.BooleanRef,
    private val messagePageSession: String,
    private val scheduleIconTableRefresh: KFunction<Unit>,
    private val iconResolveRetryTimer: Ref.ObjectRef<Number>,
    private val iconResolveRetryCount: Ref.ObjectRef<Number>,
    private val MAX_ICON_RESOLVE_RETRIES: Number,
    private val iconResolveRetryRunner: Ref.ObjectRef<() -> Unit>,
): Function2<String, (String) -> Unit, Unit> {
    /**
     * The Ref boxes are shared with whoever built this instance, so a timer, count, runner or
     * disposed flag written through them is seen on later calls. The session String stays fixed
     * for this instance.
     */
    override fun invoke(url: String, onLoaded: (String) -> Unit) {
        gen_resolveIconInto_fn(this.failedIconUrls, this.resolvedIconCache, this.AVATAR_DISPLAY_RPX, this.messagePageDisposed, this.messagePageSession, this.scheduleIconTableRefresh, this.iconResolveRetryTimer, this.iconResolveRetryCount, this.MAX_ICON_RESOLVE_RETRIES, this.iconResolveRetryRunner, url, onLoaded)
    }
}
