/*
 * Adapts an album-permission resolver into a no-argument promise factory. Each call passes the
 * resolver to genEnsureNativeAlbumPermissionFn and returns that function's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class EnsureNativeAlbumPermissionAction(
	private val resolveAlbumMediaPermission: KFunction<String>
) : () -> UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
	override fun invoke(): UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult> {
		return GenSubpackagesPagesAgentDetailAgentDetail.genEnsureNativeAlbumPermissionFn(this.resolveAlbumMediaPermission)
	}
}
