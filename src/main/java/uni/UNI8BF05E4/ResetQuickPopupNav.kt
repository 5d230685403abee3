/*
 * Wraps the component's quick popup navigation reset into a parameterless function that holds the
 * focus index and list refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/**
 * The focus index is a Number ref and the list ref is untyped.
 */
class ResetQuickPopupNav(private val quickPopupFocusIndex: Ref<Number>, private val quickPopupListRef: Ref<Any?>) : () -> Unit {
    override fun invoke() {
        GenComponentsConversationInputConversationInput.resetQuickPopupNav(quickPopupFocusIndex, quickPopupListRef)
    }
}
