/*
 * Wraps the shared asrAnimTimer box and the reactive asrAnimTick as a no-argument callback. Each
 * call passes both to startAsrAnimTimerFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class StartAsrAnimTimer (
  private val asrAnimTimer: ObjectRef<Number>,
  private val asrAnimTick: Ref<Number>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.startAsrAnimTimerFn(this.asrAnimTimer, this.asrAnimTick)
  }
}
