/*
 * Holds the paging state for the recent list (has-more and loading flags, current page, page size,
 * a shared promise holder and a drain tick) and forwards all of it to the static load-more routine
 * on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class HandleRecentLoadMore(private val recentHasMore: Ref<Boolean>, private val recentRequestPromise: ObjectRef<UTSPromise<Any?>>, private val currentPage: Ref<Number>, private val NORMAL_PAGE_SIZE: Number, private val recentLoading: Ref<Boolean>, private val executeRecentRequest: KFunction<UTSPromise<Any?>>, private val refreshDrainTick: Ref<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleRecentLoadMore(this.recentHasMore, this.recentRequestPromise, this.currentPage, this.NORMAL_PAGE_SIZE, this.recentLoading, this.executeRecentRequest, this.refreshDrainTick)
    }
}
