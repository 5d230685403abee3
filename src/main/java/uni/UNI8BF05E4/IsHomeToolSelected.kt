/*
 * A predicate object that checks a manual component against the captured selected-component list
 * by delegating to the page's setup function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class IsHomeToolSelected(val selectedToolComponents: Ref<UTSArray<AgentSelectedComponentInfo>>): (AgentManualComponentInfo) -> Boolean {
	override fun invoke(item: AgentManualComponentInfo): Boolean {
		return GenPagesIndexIndexContent.setupIsHomeToolSelected(selectedToolComponents, item)
	}
}
