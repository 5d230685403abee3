/*
 * Turns the page setup helper gen_nativeChooseImage_fn into a (String, Number) -> Unit value. The
 * constructor binds the camera and album permission checks, each returning a UTSPromise of
 * NativeMicPermissionResult, along with the settings guide, translate and the image helpers, so
 * each call supplies only sourceType and maxImages.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound function value for the page setup's gen_nativeChooseImage_fn.
internal class NativeChooseImageAdapter(
    private val ensureNativeCameraPermission: KFunction<UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult>>,
    private val ensureNativeAlbumPermission: KFunction<UTSPromise<GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult>>,
    private val guideNativePermissionSettings: KFunction<Unit>,
    private val translate: (key: String) -> String,
    private val evalNativeMediaFiles: KFunction<Unit>,
    private val invokeNativeChooseImage: KFunction<Unit>,
    private val resolveAlbumMediaPermission: KFunction<String>
) : (String, Number) -> Unit {
    override operator fun invoke(sourceType: String, maxImages: Number) {
        // translate is passed as a plain lambda, unlike the KFunction references beside it.
        GenSubpackagesPagesAgentDetailAgentDetail.`setup$lambda$48$gen_nativeChooseImage_fn`(ensureNativeCameraPermission, ensureNativeAlbumPermission, guideNativePermissionSettings, translate, evalNativeMediaFiles, invokeNativeChooseImage, resolveAlbumMediaPermission, sourceType, maxImages)
    }
}
