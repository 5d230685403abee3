/*
 * Adapts the component's quick popup count refresh into a parameterless function that carries its
 * two reactive refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * Fields hold the caller's ref objects themselves, so each call sees their current values.
 */
class RefreshQuickPopupCount(private val quickPopupListRef: Ref<Any?>, private val quickPopupItemCount: Ref<Number>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.refreshQuickPopupCount(quickPopupListRef, quickPopupItemCount)
    }
}
