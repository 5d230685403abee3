/*
 * Wraps a keyboard height reference as a one-argument callable that passes each event value to
 * gen_onAppKeyboardHeightChange_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class GenSubpackagesComponentsChatInputPhoneChatInputPhoneCompanionSetup1OnAppKeyboardHeightChange1(
  private val keyboardHeight: Ref<Number>
) : (Any) -> Unit {
  override fun invoke(p1: Any) = GenSubpackagesComponentsChatInputPhoneChatInputPhone.gen_onAppKeyboardHeightChange_fn(keyboardHeight, p1)
}
