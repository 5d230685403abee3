/*
 * Stateless singleton that exposes genEnsureNativeCameraPermissionFn as a no-argument function
 * returning a promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

/**
 * It is declared as an object because it captures no state, so one instance serves every caller.
 */
object EnsureNativeCameraPermissionAction :
	() -> UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
	override fun invoke(): UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEnsureNativeCameraPermissionFn()
	}
}
