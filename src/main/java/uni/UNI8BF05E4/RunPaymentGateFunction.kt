/*
 * Wraps one skill-list action call as a function value. It holds shared flags, reactive refs,
 * callbacks, the props and the component instance. Each call passes all of them, with the item and
 * action string, to GenComponentsSkillListViewSkillListView.genRunPaymentGateFn and returns that
 * promise unchanged.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class RunPaymentGateFunction(
    private val paymentHandoffPending: kotlin.jvm.internal.Ref.BooleanRef,
    private val subscriptionEnabled: kotlin.jvm.internal.Ref.BooleanRef,
    private val completeAction: (item: SkillListItem, action: String, costQuoteRaw: Any?, subscriptionRaw: Any?, didSubscriptionDeduct: Boolean?) -> Unit,
    private val props: GenComponentsSkillListViewSkillListView,
    private val toPayload: (item: SkillListItem) -> UTSJSONObject,
    private val updateItem: (key: String, enabled: Boolean, loading: Boolean) -> Unit,
    private val pendingItem: Ref<SkillListItem?>,
    private val pendingAction: Ref<String?>,
    private val pendingTargetId: Ref<Number?>,
    private val callSubscriptionModal: () -> Unit,
    private val ins: ComponentInternalInstance
) : (SkillListItem, String) -> UTSPromise<Unit> {
    override fun invoke(item: SkillListItem, action: String): UTSPromise<Unit> {
        return GenComponentsSkillListViewSkillListView.genRunPaymentGateFn(paymentHandoffPending, subscriptionEnabled, completeAction, props, toPayload, updateItem, pendingItem, pendingAction, pendingTargetId, callSubscriptionModal, ins, item, action)
    }
}
