/*
 * Wraps a modal reference as a function of an action string, passing both to
 * genCallSubscriptionModalFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class CallSubscriptionModal (
	private val subscriptionModalRef: Ref<Any>
) : (String) -> Unit {
	override fun invoke(action: String) {
		return GenComponentsSkillListViewSkillListView.genCallSubscriptionModalFn(subscriptionModalRef, action)
	}
}
