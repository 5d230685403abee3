/*
 * Binds the active tab Ref, two pending BooleanRef flags and a tick Ref into a no-argument
 * callable that forwards them to a static function. Flags written through the shared BooleanRef
 * boxes reach every holder of those boxes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as InternalRef

internal class QueueActiveTabSilentRefreshFunction(private val activeTab: Ref<String>, private val recentRefreshPending: InternalRef.BooleanRef, private val conversationRefreshPending: InternalRef.BooleanRef, private val refreshDrainTick: Ref<Number>) : () -> Unit {
    override fun invoke() {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_queueActiveTabSilentRefresh_fn`(this.activeTab, this.recentRefreshPending, this.conversationRefreshPending, this.refreshDrainTick)
    }
}
