/*
 * Wraps the shared recorder box in a no-argument callable that hands it to
 * gen_resetNativeRecorder_fn on every call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import uts.sdk.modules.bravalorStreamPcmPlayer.StreamPcmRecorder

/**
 * It holds the box, not the recorder, so replacing the element reaches every holder of the same
 * Ref.ObjectRef.
 */
internal class ResetNativeRecorder(
  private val nativeRecorderInstance: Ref.ObjectRef<StreamPcmRecorder>,
) : () -> Unit {
  override operator fun invoke() {
    return gen_resetNativeRecorder_fn(nativeRecorderInstance)
  }
}
