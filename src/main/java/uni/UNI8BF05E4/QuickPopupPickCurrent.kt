/*
 * Binds only the quick-popup list ref, and each call passes it to the shared pick-current
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class QuickPopupPickCurrent(private val quickPopupListRef: Ref<Any>): Function0<Unit> {
    override fun invoke() {
        return GenComponentsConversationInputConversationInput.gen_quickPopupPickCurrent_fn(this.quickPopupListRef)
    }
}
