/*
 * Function object that takes an agent id and returns a promise of Unit. It passes the recent-agent
 * list ref, the translate function and the id to the static function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit

// Callable bound to the captured state of setup's deleteUserUsedAgent.
internal class DeleteUserUsedAgent(private val recentAgentList: Ref<UTSArray<AgentListItem>>, private val translate: (String) -> String): (Number) -> UTSPromise<Unit> {
    override fun invoke(id: Number): UTSPromise<Unit> {
        return GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_deleteUserUsedAgent_fn`(recentAgentList, translate, id)
    }
}
