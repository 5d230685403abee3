/*
 * Bundles the modal's shared visibility, session, mount and close-timer state, the props, the
 * component instance and two callbacks into a function object of type (Boolean) -> Unit. Each call
 * forwards all of these, plus the incoming flag, to the component's static handleUpdateVisible
 * helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class AgentSubscriptionModalHandleUpdateVisible(
    private val modalVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val clearModalCloseTimer: KFunction<Unit>,
    private val props: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal,
    private val modalMounted: Ref<Boolean>,
    private val modalSession: Ref<Number>,
    private val modalCloseTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val handleAfterLeave: KFunction<Unit>,
    private val __ins: ComponentInternalInstance
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean): Unit {
        // The refs are passed as the same objects, not copies, so the helper works on the state
        // that the open flow and the other modal handlers also hold.
        GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`setup$lambda$39$gen_handleUpdateVisible_fn`(
        modalVisible,
        clearModalCloseTimer,
        props,
        modalMounted,
        modalSession,
        modalCloseTimer,
        handleAfterLeave,
        __ins,
        visible
        )
    }
}
