/*
 * Callable that captures the home-scene flag, the focus state, the keyboard offset and height refs
 * and the base-bottom measuring function, and passes them with the numeric argument to
 * setupUpdateHomeKeyboardOffsetFn on each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenComponentsConversationInputUpdateHomeKeyboardOffset(
  private val isHomeScene: ComputedRef<Boolean>,
  private val isInputFocused: Ref<Boolean>,
  private val homeKeyboardOffset: Ref<Number>,
  private val measureHomeInputBaseBottom: KFunction<Unit>,
  private val keyboardHeight: Ref<Number>
) : (Number) -> Unit {
  override fun invoke(p1: Number) = GenComponentsConversationInputConversationInput.setupUpdateHomeKeyboardOffsetFn(isHomeScene, isInputFocused, homeKeyboardOffset, measureHomeInputBaseBottom, keyboardHeight, p1)
}
