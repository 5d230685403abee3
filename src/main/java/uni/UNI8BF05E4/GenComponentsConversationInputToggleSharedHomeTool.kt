/*
 * Callable that passes the stored toggle handler and each AgentManualComponentInfo argument to
 * setupToggleSharedHomeToolFn.
 */
package uni.UNI8BF05E4

internal class GenComponentsConversationInputToggleSharedHomeTool(
  private val handleToggleSelectComponent: (AgentSelectedComponentInfo) -> Unit
) : (AgentManualComponentInfo) -> Unit {
  override fun invoke(p1: AgentManualComponentInfo) = GenComponentsConversationInputConversationInput.setupToggleSharedHomeToolFn(handleToggleSelectComponent, p1)
}
