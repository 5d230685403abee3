/*
 * Holds the recent agent list Ref and an item-update function reference. Each call forwards both,
 * together with the incoming AgentListItem array, to a static function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ReconcileRecentAgentListFunction(private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val updateRecentAgentItem: KFunction<Unit>) : (UTSArray<AgentListItem>) -> Unit {
    override fun invoke(p0: UTSArray<AgentListItem>) {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_reconcileRecentAgentList_fn`(this.recentAgentList, this.updateRecentAgentItem, p0)
    }
}
