/*
 * Starts payment for a selected plan by its id. The call is skipped when iosEmbeddedH5PayDisabled
 * is set or the plan's price is zero or less.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.await
import io.dcloud.uts.compareTo

internal suspend fun GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`gen_handleSelectPlan_fn`(iosEmbeddedH5PayDisabled: ComputedRef<Boolean>, plan: SystemSubscriptionPlan, purchase: SubscriptionPurchaseApi) {
    if (iosEmbeddedH5PayDisabled.value || plan.price <= 0) {
        return
    }
    purchase.handlePaySubscription(plan.id).`await`()
}
