/*
 * No-argument callable for input focus that forwards sweepAndroidInputGravity, the inputFocused
 * ref and startAndroidImePolling to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class InputFocusHandler(
  val sweepAndroidInputGravity: KFunction<Unit>,
  val inputFocused: Ref<Boolean>,
  val startAndroidImePolling: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    GenPagesMessageChat.`setup$lambda$388$gen_handleInputFocus_fn`(sweepAndroidInputGravity, inputFocused, startAndroidImePolling)
  }
}
