/*
 * Holds the name and icon getters and passes them with each agent to the component's
 * home-selection function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class SelectAgentOnHome(private val getName: (agent: UTSJSONObject) -> String, private val getIcon: (agent: UTSJSONObject) -> String): (UTSJSONObject) -> Unit {
    override fun invoke(agent: UTSJSONObject) {
        GenComponentsPublishedAgentListPublishedAgentList.gen_selectAgentOnHome_fn(getName, getIcon, agent)
    }
}
