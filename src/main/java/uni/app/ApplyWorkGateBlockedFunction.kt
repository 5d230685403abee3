package uni.app

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

// Reference to setup's applyWorkGateBlocked, bound to the work gate flags.
internal class ApplyWorkGateBlockedFunction(
  val workGatePending: Ref<Boolean>,
  val workGateBlocked: Ref<Boolean>
) : () -> Unit {
  /**
   * Both flags are Ref<Boolean>, so swapping their order still compiles.
   */
  override fun invoke() {
    GenPagesMessageMessageContent.`setup$lambda$128$gen_applyWorkGateBlocked_fn`(workGatePending, workGateBlocked)
  }
}
