/*
 * Turns a visibility flag into a call to genHandleSubscriptionVisibleFn, passing along the pending
 * item and pending action references.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class HandleSubscriptionVisible (
	private val pendingItem: Ref<SkillListItem?>,
	private val pendingAction: Ref<String?>
) : (Boolean) -> Unit {
	override fun invoke(visible: Boolean) {
		return GenComponentsSkillListViewSkillListView.genHandleSubscriptionVisibleFn(pendingItem, pendingAction, visible)
	}
}
