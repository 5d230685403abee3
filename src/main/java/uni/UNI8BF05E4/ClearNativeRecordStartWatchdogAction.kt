/*
 * Binds the record-start timer holder to a no-argument callback, which forwards it to
 * genClearNativeRecordStartWatchdogFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class ClearNativeRecordStartWatchdogAction(
	private val nativeRecordStartTimer: Ref.ObjectRef<Number?>
) : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genClearNativeRecordStartWatchdogFn(this.nativeRecordStartTimer)
	}
}
