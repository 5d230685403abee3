/*
 * Wraps a component instance as a no-argument callback that passes it to the conversation input's
 * handleClearPinnedClick function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

class HandleClearPinnedClickAction(private val componentInstance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_handleClearPinnedClick_fn`(componentInstance)
    }
}
