/*
 * Turns an agent object into a one-argument callback that passes it, with the captured click
 * handler, to one shared function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal class JumpPublishedAgentAdapter(
    private val baseHandleAgentClick: (Any?) -> Unit
) : (UTSJSONObject) -> Unit {
    override fun invoke(agent: UTSJSONObject) {
        return GenComponentsPublishedAppSquarePublishedAppSquare.gen_jumpPublishedAgent_fn(baseHandleAgentClick, agent);
    }
}
