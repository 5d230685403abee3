/*
 * Captures the bridge-evaluation function and gives it to genDeliverPendingOpenUiResumeToH5Fn
 * whenever the callback runs.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class DeliverPendingOpenUiResumeToH5Action(
	private val evalBridgeJS: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genDeliverPendingOpenUiResumeToH5Fn(this.evalBridgeJS)
	}
}
