/*
 * Stateless singleton that exposes genEnsureNativeMicPermissionFn as a no-argument function
 * returning a NativeMicPermissionResult promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

object EnsureNativeMicPermissionAction : () -> UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
	override fun invoke(): UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEnsureNativeMicPermissionFn()
	}
}
