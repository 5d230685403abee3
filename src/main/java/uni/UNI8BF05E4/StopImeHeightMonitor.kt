/*
 * No-argument callable that passes the shared IME poll timer box to gen_stopImeHeightMonitor_fn
 * whenever it is invoked.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal class StopImeHeightMonitor(
  private val imePollTimer: Ref.ObjectRef<Number>,
) : () -> Unit {
  override operator fun invoke() {
    return gen_stopImeHeightMonitor_fn(imePollTimer)
  }
}
