/*
 * Turns a tap on a list row into a call on the static click routine, passing the reactive recent
 * list, markRecentLoadMoreForResume, toRecentPayload and the component instance along with the
 * tapped item and its index.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class HandleRecentClick(private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val markRecentLoadMoreForResume: KFunction<Unit>, private val toRecentPayload: KFunction<UTSJSONObject>, private val instance: ComponentInternalInstance): (AgentListItem, Number) -> Unit {
    override fun invoke(item: AgentListItem, index: Number) {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleRecentClick(this.recentAgentList, this.markRecentLoadMoreForResume, this.toRecentPayload, this.instance, item, index)
    }
}
