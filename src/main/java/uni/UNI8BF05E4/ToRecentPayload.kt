/*
 * A stateless singleton that maps an AgentListItem to a UTSJSONObject by delegating to a static
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

internal object ToRecentPayload : (AgentListItem) -> UTSJSONObject {
	override operator fun invoke(item: AgentListItem): UTSJSONObject = GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_toRecentPayload_fn`(item)
}
