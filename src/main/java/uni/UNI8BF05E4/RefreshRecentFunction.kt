/*
 * Wraps a no-argument callable that forwards eight captured values to a static function and
 * returns its UTSPromise<Unit>. The captured request box and Refs are held by reference, so their
 * state is shared with the other callables built on them.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

/**
 * Takes the same values as PerformRecentRefreshFunction except recentRefreshInFlight and
 * releaseRecentRefresher, passed in the same relative order.
 */
internal class RefreshRecentFunction(private val recentRequestPromise: InternalRef.ObjectRef<UTSPromise<Any?>>, private val resumeRecentLoadMorePending: Ref<Boolean>, private val currentPage: Ref<Number>, private val recentHasMore: Ref<Boolean>, private val normalPageSize: Number, private val recentLoading: Ref<Boolean>, private val executeRecentRequest: KFunction<UTSPromise<Any?>>, private val refreshDrainTick: Ref<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_refreshRecent_fn`(this.recentRequestPromise, this.resumeRecentLoadMorePending, this.currentPage, this.recentHasMore, this.normalPageSize, this.recentLoading, this.executeRecentRequest, this.refreshDrainTick)
    }
}
