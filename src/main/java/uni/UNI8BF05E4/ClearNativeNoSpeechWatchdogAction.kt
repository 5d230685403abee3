/*
 * Binds a shared timer holder to a no-argument callback, which hands the holder to
 * genClearNativeNoSpeechWatchdogFn on each call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class ClearNativeNoSpeechWatchdogAction(
	private val nativeNoSpeechTimer: Ref.ObjectRef<Number?>
) : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genClearNativeNoSpeechWatchdogFn(this.nativeNoSpeechTimer)
	}
}
