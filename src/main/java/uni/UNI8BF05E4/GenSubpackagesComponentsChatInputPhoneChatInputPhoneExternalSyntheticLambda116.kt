/*
 * Holds four references of any type and a callback. When invoked, it passes all five to lambda116
 * and returns its result.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class GenSubpackagesComponentsChatInputPhoneChatInputPhoneExternalSyntheticLambda116(
  val ref0: Ref<*>,
  val ref1: Ref<*>,
  val ref2: Ref<*>,
  val ref3: Ref<*>,
  val callback: () -> Any?
) : () -> Any? {
  override fun invoke(): Any? = GenSubpackagesComponentsChatInputPhoneChatInputPhone.lambda116(ref0, ref1, ref2, ref3, callback)
}
