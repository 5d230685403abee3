/*
 * A string-keyed image-pick callback that bundles the staging limit and staged list, the two
 * translators, the camera and album permission checks, the settings guides, the denial test and
 * queueMediaRow, then hands them with the key to GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * stagedImageMax is a plain Number fixed at construction, while stagedImages is a reactive Ref, so
 * only the list reflects later changes.
 */
internal class SetupHandlePickImage (
    private val stagedImageMax: Number,
    private val stagedImages: Ref<UTSArray<GenPagesMessageChat.StagedImage>>,
    private val translateCount: (key: String, count: Number) -> String,
    private val ensureCameraPermission: KFunction<UTSPromise<GenPagesMessageChat.MediaPermissionResult>>,
    private val ensureAlbumMediaPermission: KFunction<UTSPromise<GenPagesMessageChat.MediaPermissionResult>>,
    private val guideCameraPermissionSettings: KFunction<Unit>,
    private val guideMixAlbumPermissionSettings: KFunction<Unit>,
    private val translate: (key: String) -> String,
    private val queueMediaRow: KFunction<Unit>,
    private val isPermissionDeniedError: KFunction<Boolean>,
    private val guideImageAlbumPermissionSettings: KFunction<Unit>
) : (String) -> Unit {
    override fun invoke(key: String) = GenPagesMessageChat.`setup$lambda$388$gen_handlePickImage_fn`(stagedImageMax, stagedImages, translateCount, ensureCameraPermission, ensureAlbumMediaPermission, guideCameraPermissionSettings, guideMixAlbumPermissionSettings, translate, queueMediaRow, isPermissionDeniedError, guideImageAlbumPermissionSettings, key)
}
