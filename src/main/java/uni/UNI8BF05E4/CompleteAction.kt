/*
 * Packages two function references and a component instance as a two-argument callback; each call
 * passes them, along with the item and action string, to genCompleteActionFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class CompleteAction (
	private val toPayload: KFunction<UTSJSONObject>,
	private val toggleEnabled: KFunction<UTSPromise<Unit>>,
	private val instance: ComponentInternalInstance
) : (SkillListItem, String) -> Unit {
	override fun invoke(item: SkillListItem, action: String) {
		return GenComponentsSkillListViewSkillListView.genCompleteActionFn(toPayload, toggleEnabled, instance, item, action)
	}
}
