/*
 * Wraps the shared p2pAgentCheckPending box and the reactive p2pAgentCheckSettled flag as a
 * no-argument callback. Each call passes both to settleP2pAgentCheckFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class SettleP2pAgentCheck (
  private val p2pAgentCheckPending: ObjectRef<Number>,
  private val p2pAgentCheckSettled: Ref<Boolean>
) : () -> Unit {
  override operator fun invoke() {
    GenPagesMessageChat.settleP2pAgentCheckFn(
      this.p2pAgentCheckPending,
      this.p2pAgentCheckSettled
    )
  }
}
