/*
 * Adapts a single-id click handler into a (UTSJSONObject) -> Unit; the component's jump function
 * receives both the handler and the agent.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class JumpPublishedAgent(private val baseHandleAgentClick: (id: Any?) -> Unit): (UTSJSONObject) -> Unit {
    override fun invoke(agent: UTSJSONObject) {
        GenComponentsPublishedAgentListPublishedAgentList.gen_jumpPublishedAgent_fn(baseHandleAgentClick, agent)
    }
}
