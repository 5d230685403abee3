/*
 * Bundles the pending item and action references with three function references into a no-argument
 * callback that forwards them all to genHandlePurchaseSuccessFn. The pending values are held in
 * Ref objects, so each call sees what they hold at call time.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class HandlePurchaseSuccess (
	private val pendingItem: Ref<SkillListItem?>,
	private val updateItem: KFunction<Unit>,
	private val pendingAction: Ref<String?>,
	private val callSubscriptionModal: KFunction<Unit>,
	private val completeAction: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		return GenComponentsSkillListViewSkillListView.genHandlePurchaseSuccessFn(pendingItem, updateItem, pendingAction, callSubscriptionModal, completeAction)
	}
}
