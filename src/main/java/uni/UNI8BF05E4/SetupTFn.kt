/*
 * Adapts a three-argument translation function into a lookup that takes only a String key.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map

internal class SetupTFn(private val tFn: (key: String, params: Map<String, Any>?, fallback: String?) -> String) : Function1<String, String> {
	override fun invoke(key: String): String {
		// Only tFn and the key reach the helper.
		return GenComponentsConversationInputVoiceRecorderButtonVoiceRecorderButton.setupLambda46GenTFn(tFn, key);
	}
}
