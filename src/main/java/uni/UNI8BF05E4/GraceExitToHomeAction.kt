/*
 * Stateless singleton that exposes genGraceExitToHomeFn as a no-argument callback.
 */
package uni.UNI8BF05E4

object GraceExitToHomeAction : () -> Unit {
	override fun invoke() {
		return GenSubpackagesPagesAgentDetailAgentDetail.genGraceExitToHomeFn()
	}
}
