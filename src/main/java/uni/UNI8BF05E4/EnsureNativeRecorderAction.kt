/*
 * Holds a shared recorder slot and four handlers for start, stop, error and frame. Each call
 * passes all five to genEnsureNativeRecorderFn and returns a non-null StreamPcmRecorder.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

class EnsureNativeRecorderAction(
	private val nativeRecorderInstance: Ref.ObjectRef<StreamPcmRecorder?>,
	private val handleNativeRecordStart: KFunction<Unit>,
	private val handleNativeRecorderStop: KFunction<Unit>,
	private val handleNativeRecorderError: KFunction<Unit>,
	private val handleNativeRecorderFrame: KFunction<Unit>
) : () -> StreamPcmRecorder {
	override fun invoke(): StreamPcmRecorder {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEnsureNativeRecorderFn(this.nativeRecorderInstance, this.handleNativeRecordStart, this.handleNativeRecorderStop, this.handleNativeRecorderError, this.handleNativeRecorderFrame)
	}
}
