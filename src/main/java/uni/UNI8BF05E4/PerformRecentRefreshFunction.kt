/*
 * Wraps a no-argument callable that returns a UTSPromise<Unit>. Each call passes all ten captured
 * values to a static function on GenPagesIndexHomeContentHomeContent and returns that function's
 * promise. The Vue Ref fields and the InternalRef boxes are held by reference, so any change the
 * target makes through them is seen by every other holder of the same objects.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

internal class PerformRecentRefreshFunction(private val recentRequestPromise: InternalRef.ObjectRef<UTSPromise<Any?>>, private val resumeRecentLoadMorePending: Ref<Boolean>, private val currentPage: Ref<Number>, private val recentHasMore: Ref<Boolean>, private val normalPageSize: Number, private val recentRefreshInFlight: InternalRef.BooleanRef, private val releaseRecentRefresher: KFunction<UTSPromise<Unit>>, private val recentLoading: Ref<Boolean>, private val executeRecentRequest: KFunction<UTSPromise<Any?>>, private val refreshDrainTick: Ref<Number>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The target takes its arguments by position in constructor order, so adding or reordering
        // a field means changing this call to match.
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_performRecentRefresh_fn`(this.recentRequestPromise, this.resumeRecentLoadMorePending, this.currentPage, this.recentHasMore, this.normalPageSize, this.recentRefreshInFlight, this.releaseRecentRefresher, this.recentLoading, this.executeRecentRequest, this.refreshDrainTick)
    }
}
