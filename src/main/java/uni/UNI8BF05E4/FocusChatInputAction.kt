/*
 * Binds the focused and focus-request flag refs so that gen_focusChatInput_fn can be triggered as
 * a no-argument action.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

/** gen_focusChatInput_fn 的函数包装 */
class FocusChatInputAction(
	private val inputFocused: Ref<Boolean>,
	private val focusRequest: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		return GenPagesMessageChat.gen_focusChatInput_fn(inputFocused, focusRequest)
	}
}
