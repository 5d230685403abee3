/*
 * No-argument callable for input blur that forwards the two focus refs, keyboardHeight and two IME
 * helpers to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class InputBlurHandler(
  val inputFocused: Ref<Boolean>,
  val focusRequest: Ref<Boolean>,
  val sweepAndroidInputGravity: KFunction<Unit>,
  val keyboardHeight: Ref<Number>,
  val stopAndroidImePolling: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    // The refs are shared Vue state, so writes here reach every reader.
    GenPagesMessageChat.`setup$lambda$388$gen_handleInputBlur_fn`(
      inputFocused,
      focusRequest,
      sweepAndroidInputGravity,
      keyboardHeight,
      stopAndroidImePolling
    )
  }
}
