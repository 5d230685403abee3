/*
 * Wraps the exit-to-home callback so that each invocation hands it to genGraceNavigateBackFn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

class GraceNavigateBackAction(
	private val graceExitToHome: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genGraceNavigateBackFn(this.graceExitToHome)
	}
}
