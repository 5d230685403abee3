/*
 * No-argument callback that hands the shared androidImePollTimer box to stopAndroidImePollingFn.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class StopAndroidImePolling (
  private val androidImePollTimer: ObjectRef<Number>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.stopAndroidImePollingFn(this.androidImePollTimer)
  }
}
