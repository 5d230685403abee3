/*
 * Bundles the modal's visibility ref, close timer, mounted flag, after-leave handler, update
 * emitter and component instance into one callback object. Each invoke runs syncModalVisibility
 * with these same captured values.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class ModalVisibilityCallback(val `$modalVisible`: Ref<Boolean>, val `$clearModalCloseTimer`: () -> Unit, val `$modalCloseTimer`: Ref<Number?>, val `$modalMounted`: Ref<Boolean>, val `$isDisplayed`: ComputedRef<Boolean>, val `$handleAfterLeave`: () -> Unit, val `$emitUpdate`: (isVisible: Boolean) -> Unit, val `$instance`: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        // No argument is needed at call time, because every input was captured when the object was
        // constructed.
        GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.syncModalVisibility(`$modalVisible`, `$clearModalCloseTimer`, `$modalCloseTimer`, `$modalMounted`, `$isDisplayed`, `$handleAfterLeave`, `$emitUpdate`, `$instance`)
    }
}
