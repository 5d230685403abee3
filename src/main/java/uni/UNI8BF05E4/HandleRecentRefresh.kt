/*
 * Uses the same shape as the conversation refresh callable, but for the recent list: a mutable
 * in-flight flag, the reactive recentRefreshing flag and the release and refresh functions go to
 * the static routine on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class HandleRecentRefresh(private val recentRefreshInFlight: BooleanRef, private val releaseRecentRefresher: KFunction<UTSPromise<Unit>>, private val recentRefreshing: Ref<Boolean>, private val performRecentRefresh: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleRecentRefresh(this.recentRefreshInFlight, this.releaseRecentRefresher, this.recentRefreshing, this.performRecentRefresh)
    }
}
