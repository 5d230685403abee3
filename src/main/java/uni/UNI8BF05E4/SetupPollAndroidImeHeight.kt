/*
 * Packages the state the Android IME height poll needs into a no-argument function, so a caller
 * can run the poll without holding these refs itself.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupPollAndroidImeHeight(
  private val androidImePollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val readAndroidImeHeight: KFunction<Number>,
  private val keyboardHeight: Ref<Number>,
  private val applyKeyboardHeight: KFunction<Unit>,
  private val inputFocused: Ref<Boolean>,
  private val expanded: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
      GenPagesMessageChat.setupLambda388GenPollAndroidImeHeightFn(
          androidImePollTimer,
          readAndroidImeHeight,
          keyboardHeight,
          applyKeyboardHeight,
          inputFocused,
          expanded
        )
    }
}
