/*
 * Binds the keyboard-height and home-keyboard-offset refs so that an untyped keyboard event can be
 * handed straight to the shared handler with both refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class OnAppKeyboardHeightChange(private val keyboardHeight: Ref<Number>, private val homeKeyboardOffset: Ref<Number>): Function1<Any, Unit> {
    override fun invoke(event: Any) {
        return GenComponentsConversationInputConversationInput.gen_onAppKeyboardHeightChange_fn(this.keyboardHeight, this.homeKeyboardOffset, event)
    }
}
