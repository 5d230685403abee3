/*
 * Holds the shared poll timer box and the single-poll function, and forwards both to
 * gen_startImeHeightMonitor_fn each time it is invoked.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class StartImeHeightMonitor(
  private val imePollTimer: Ref.ObjectRef<Number>,
  private val pollImeHeightOnce: KFunction<Unit>,
) : () -> Unit {
  /**
   * StopImeHeightMonitor takes the same kind of timer box, so both act on one handle when they are
   * given the same instance.
   */
  override operator fun invoke() {
    return gen_startImeHeightMonitor_fn(imePollTimer, pollImeHeightOnce)
  }
}
