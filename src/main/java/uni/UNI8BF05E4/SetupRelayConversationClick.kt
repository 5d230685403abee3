/*
 * Keeps the component instance so a one-argument callback can pass each click payload, together
 * with that instance, to the drawer's conversation-click handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class SetupRelayConversationClick(
    private val instance: ComponentInternalInstance
) : (Any) -> Unit {
    override fun invoke(payload: Any) {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.setupLambda86GenRelayConversationClickFn(this.instance, payload)
    }
}
