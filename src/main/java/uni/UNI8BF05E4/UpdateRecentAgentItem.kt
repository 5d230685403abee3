/*
 * A stateless singleton over a target and a source AgentListItem that returns nothing and
 * delegates to a helper.
 */
package uni.UNI8BF05E4

internal object UpdateRecentAgentItem : (AgentListItem, AgentListItem) -> Unit {
	override operator fun invoke(target: AgentListItem, source: AgentListItem) {
		GenPagesIndexHomeContentHomeContent.`setup$lambda$37$gen_updateRecentAgentItem_fn`(target, source)
	}
}
