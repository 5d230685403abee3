/*
 * Exposes gen_resolveVoiceErrorMessage_fn as a stateless callable that takes an error and a
 * fallback string.
 */
package uni.UNI8BF05E4

internal object GenSubpackagesComponentsChatInputPhoneChatInputPhoneCompanionSetup1ResolveVoiceErrorMessage1 :
  (Any?, String) -> String {
  override fun invoke(error: Any?, fallback: String): String = GenSubpackagesComponentsChatInputPhoneChatInputPhone.gen_resolveVoiceErrorMessage_fn(error, fallback)
}
