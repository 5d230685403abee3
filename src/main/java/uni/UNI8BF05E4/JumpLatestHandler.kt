/*
 * No-argument callable for jump-to-latest that forwards pageTapSwallowed, the showJumpLatest ref
 * and scrollToBottom to a GenPagesMessageChat routine.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class JumpLatestHandler(
  val pageTapSwallowed: KFunction<Boolean>,
  val showJumpLatest: Ref<Boolean>,
  val scrollToBottom: KFunction<Unit>
) : () -> Unit {
  override fun invoke() {
    GenPagesMessageChat.`setup$lambda$388$gen_handleJumpLatest_fn`(pageTapSwallowed, showJumpLatest, scrollToBottom)
  }
}
