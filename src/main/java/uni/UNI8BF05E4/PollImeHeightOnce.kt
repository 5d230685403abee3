/*
 * Bundles the IME height reader, the last injected height box, the height injector and the poll
 * timer box into a no-argument callable, and forwards all four to gen_pollImeHeightOnce_fn on each
 * call.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * Both Ref.ObjectRef fields are shared boxes, so any write to them is seen by every other holder
 * of the same box.
 */
internal class PollImeHeightOnce(
  private val readAndroidImeHeight: KFunction<Number>,
  private val latestInjectedKeyboardHeight: Ref.ObjectRef<Number>,
  private val injectKeyboardHeightToH5: KFunction<Unit>,
  private val imePollTimer: Ref.ObjectRef<Number>,
) : () -> Unit {
  override operator fun invoke() {
    return gen_pollImeHeightOnce_fn(readAndroidImeHeight, latestInjectedKeyboardHeight, injectKeyboardHeightToH5, imePollTimer)
  }
}
