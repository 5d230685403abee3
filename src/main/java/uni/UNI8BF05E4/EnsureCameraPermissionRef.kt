/*
 * A stateless singleton with no inputs that returns GenPagesMessageChat's camera permission
 * promise. Each call invokes that function again, so no result is cached here.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise

internal object EnsureCameraPermissionRef : () -> UTSPromise<GenPagesMessageChat.MediaPermissionResult> {
    override fun invoke(): UTSPromise<GenPagesMessageChat.MediaPermissionResult> {
        return GenPagesMessageChat.`setup$lambda$388$gen_ensureCameraPermission_fn`()
    }
}
