/*
 * No-argument callback that hands the shared asrAnimTimer box to stopAsrAnimTimerFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class StopAsrAnimTimer (
  private val asrAnimTimer: ObjectRef<Number>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.stopAsrAnimTimerFn(this.asrAnimTimer)
  }
}
