/*
 * Binds the modal's props, the component instance, and the width, loading and height refs into a
 * function object of type (Number) -> Unit. Each call hands these and its numeric argument to the
 * component's static measureExpertDrawer helper. The open flow calls it this way with the argument
 * 0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class AgentSubscriptionModalMeasureExpertDrawer(
    private val props: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal,
    private val componentInstance: ComponentInternalInstance,
    private val windowWidthPx: Ref<Number>,
    private val loading: Ref<Boolean>,
    private val expertPlansHeightPx: Ref<Number>,
    private val expertDrawerHeightPx: Ref<Number>
) : (Number) -> Unit {
    override fun invoke(value: Number): Unit {
        GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`setup$lambda$39$gen_measureExpertDrawer_fn`(
        props,
        componentInstance,
        windowWidthPx,
        loading,
        expertPlansHeightPx,
        expertDrawerHeightPx,
        value
        )
    }
}
