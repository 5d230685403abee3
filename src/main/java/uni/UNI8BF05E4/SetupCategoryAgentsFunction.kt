/*
 * Binds the listEpoch and agentListMap refs into a callback that takes a category key and returns
 * the agent objects the component's categoryAgents helper produces for it.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class SetupCategoryAgentsFunction(private val listEpoch: Ref<Number>, private val agentListMap: Ref<Map<String, UTSArray<UTSJSONObject>>>) : (String) -> UTSArray<UTSJSONObject> {
    override fun invoke(category: String): UTSArray<UTSJSONObject> {
        return GenComponentsPublishedAgentListPublishedAgentList.`setup$lambda$36$gen_categoryAgents_fn`(listEpoch, agentListMap, category)
    }
}
