/*
 * Holds the shared timer reference so clearStopAudioOnHideTimer can be invoked as a no-argument
 * callback.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearStopAudioOnHideTimer(private val stopAudioOnHideTimer: ObjectRef<Number>) : () -> Unit {
 override fun invoke() {
  return GenPagesMessageMergeForwardDetail.clearStopAudioOnHideTimer(this.stopAudioOnHideTimer)
 }
}
