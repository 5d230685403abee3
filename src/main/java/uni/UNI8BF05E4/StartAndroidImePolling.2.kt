/*
 * Exposes startAndroidImePollingFn as a no-argument callback. It supplies the reactive
 * keyboardHeight, the shared androidImePollTimer box and four collaborator functions fixed at
 * construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Because androidImePollTimer is a shared ObjectRef, a value the delegate stores in it is seen by
 * any other object built with the same box.
 */
internal class StartAndroidImePolling (
  private val stopAndroidImePolling: KFunction<Unit>,
  private val keyboardHeight: Ref<Number>,
  private val readAndroidImeHeight: KFunction<Number>,
  private val applyKeyboardHeight: KFunction<Unit>,
  private val androidImePollTimer: ObjectRef<Number>,
  private val pollAndroidImeHeight: KFunction<Unit>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.startAndroidImePollingFn(
      this.stopAndroidImePolling,
      this.keyboardHeight,
      this.readAndroidImeHeight,
      this.applyKeyboardHeight,
      this.androidImePollTimer,
      this.pollAndroidImeHeight
    )
  }
}
