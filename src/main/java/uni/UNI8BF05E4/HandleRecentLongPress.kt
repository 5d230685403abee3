/*
 * Keeps the component object itself, a string-to-string transform and deleteUserUsedAgent; on each
 * long press it hands them, with the pressed item, to the static routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleRecentLongPress(private val props: GenPagesIndexHomeContentHomeContent, private val transform: (source: String) -> String, private val deleteUserUsedAgent: KFunction<UTSPromise<Unit>>): (AgentListItem) -> Unit {
    override fun invoke(item: AgentListItem) {
        return GenPagesIndexHomeContentHomeContent.setupGenHandleRecentLongPress(this.props, this.transform, this.deleteUserUsedAgent, item)
    }
}
