/*
 * Implements the media side of a chat page: picking and staging images, opening files and links,
 * fetching and previewing protected images and videos, playing voice messages with animated bars,
 * and sending voice files for transcription. Each function receives the page's reactive refs,
 * caches and sibling functions as arguments, and calls sibling functions through the k0 to k3
 * helpers. The caches are keyed by source URL (pending requests) or by message id (resolved
 * results). Fetched local copies are recorded in sets, so the release functions can drop them when
 * the page goes away. Timers are stored as numbers in ObjectRef holders, where 0 means no timer is
 * pending.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ChatWaveformBar
import uni.UNI8BF05E4.GenPagesMessageChat.EditTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImCardAction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMember
import uni.UNI8BF05E4.GenPagesMessageChat.ImMentionScan
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgAtt
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow
import uni.UNI8BF05E4.GenPagesMessageChat.ImPinInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImReaction
import uni.UNI8BF05E4.GenPagesMessageChat.ImReactionChip
import uni.UNI8BF05E4.GenPagesMessageChat.ImReadInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImRichLine
import uni.UNI8BF05E4.GenPagesMessageChat.ImSeg
import uni.UNI8BF05E4.GenPagesMessageChat.MediaPermissionResult
import uni.UNI8BF05E4.GenPagesMessageChat.QuoteTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.StagedImage
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IChooseImageError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

// The chat page's media: images, files, video, voice playback and transcripts, permissions.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
/**
 * The unchecked cast succeeds only when the referenced function really takes no arguments. A
 * reference of another arity fails with a ClassCastException at the call, not at compile time.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
/**
 * Every argument is passed as Any?, so the callee's own parameter types decide whether the call
 * works at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

/**
 * Builds the single result shape that every permission path resolves with. Granted, denied and
 * message are set independently, so a result can be granted while still carrying the "partial" or
 * "denied" message.
 */
private fun permResult(granted: Boolean, denied: Boolean, message: String): MediaPermissionResult {
    val r = MediaPermissionResult()
    r.granted = granted
    r.denied = denied
    r.message = message
    return r
}

// Asks Android for the permissions; a refusal that may be asked again still lets the picker try.
private fun askPermissions(perms: UTSArray<String>): UTSPromise<MediaPermissionResult> {
    // The promise only ever resolves and never rejects, so callers branch on the granted and
    // denied flags instead of catching errors.
    return UTSPromise(fun(resolve: (MediaPermissionResult) -> Unit, _: (Any?) -> Unit) {
        // If every permission is already held, the result resolves at once with granted true and
        // an empty message, and no system dialog is shown.
        if (UTSAndroid.checkSystemPermissionGranted(UTSAndroid.getAppContext(), perms)) {
            resolve(permResult(true, false, ""))
            return
        }
        UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity(), perms, fun(allRight: Boolean, _: UTSArray<String>) {
            // On success granted is true whether or not all permissions were given; allRight only
            // decides between an empty message and "partial".
            resolve(permResult(true, false, if (allRight) "" else "partial"))
        }, fun(doNotAskAgain: Boolean, _: UTSArray<String>) {
            // Only a permanent refusal (doNotAskAgain) sets denied. For example, a plain refusal
            // gives granted true, denied false and "denied", while a permanent one gives granted
            // false, denied true and "denied".
            resolve(permResult(!doNotAskAgain, doNotAskAgain, "denied"))
        })
    })
}

// A recording's raw 16 kHz mono PCM as a WAV file next to it.
internal fun pcmToWav(pcmPath: String): PcmToWavResult {
    try {
        val src = java.io.File(pcmPath)
        // A missing path or a directory returns a failed result instead of throwing.
        if (!src.isFile) return PcmToWavResult.fail("no recording")
        val pcm = src.readBytes()
        val rate = 16000
        val out = java.io.ByteArrayOutputStream()
        // Writes an int as four little-endian bytes, which is the byte order the RIFF/WAV format
        // requires.
        fun le32(v: Int) { out.write(v and 0xff); out.write((v shr 8) and 0xff); out.write((v shr 16) and 0xff); out.write((v shr 24) and 0xff) }
        fun le16(v: Int) { out.write(v and 0xff); out.write((v shr 8) and 0xff) }
        out.write("RIFF".toByteArray())
        // The RIFF chunk size counts the bytes after this field: the 36 remaining header bytes
        // plus the PCM data. For example, 32000 PCM bytes give 32036.
        le32(36 + pcm.size)
        out.write("WAVEfmt ".toByteArray())
        // Writes the fmt chunk size 16, then format 1 (plain PCM), then 1 channel. Together with
        // rate, byte rate, block align and bit depth, this describes the data as 16-bit mono.
        le32(16)
        le16(1)
        le16(1)
        le32(rate)
        // The byte rate is samples per second times 2 bytes per 16-bit mono sample: 16000 × 2 =
        // 32000 bytes per second.
        le32(rate * 2)
        // The block align is 2, meaning one sample frame is 2 bytes.
        le16(2)
        le16(16)
        out.write("data".toByteArray())
        le32(pcm.size)
        out.write(pcm)
        // The WAV file replaces only the extension, in the same folder. For example, a recording
        // named rec.pcm becomes rec.wav beside it, and an existing file of that name is
        // overwritten.
        val wav = java.io.File(src.parentFile, src.nameWithoutExtension + ".wav")
        wav.writeBytes(out.toByteArray())
        val res = PcmToWavResult()
        res.ok = true
        res.wavPath = wav.absolutePath
        res.sizeBytes = wav.length()
        // The duration comes from the byte count: 48000 PCM bytes / 32000 bytes per second = 1.5
        // seconds.
        res.durationSec = pcm.size / (rate * 2.0)
        return res
    } catch (e: Throwable) {
        // Any I/O error, such as a failing read or write, becomes a failed result carrying the
        // exception message.
        return PcmToWavResult.fail("" + e.message)
    }
}

private fun openChatFile(url: String, fileName: String, isMarkdownUrl: KFunction<Boolean>, isFileUrlByExt: KFunction<Boolean>, isDownloadOnlyAttachment: KFunction<Boolean>, handleBinaryUrlDownload: KFunction<Unit>, size: Number = 0, mime: String = "") {
    // An empty URL does nothing.
    if (url.length == 0) return
    // If no file name is given, the last part of the URL supplies one. That name drives the
    // download-only and markdown checks below.
    val name = if (fileName.length > 0) fileName else extractFileNameFromUrl(url)
    // The checks run in a fixed order. Download-only attachments are checked first, so they are
    // saved even if they would also match the in-app open checks below.
    if (isDownloadOnlyAttachment.k2(url, name) as Boolean) {
        handleBinaryUrlDownload.k2(url, name)
        return
    }
    // Auth-protected URLs, markdown names and file extensions recognised by isFileUrlByExt open in
    // the app with the token. Open failures surface as a toast of the API error text.
    if (isAuthProtectedFileUrl(url) || isMarkdownUrl.k1(name) as Boolean || isFileUrlByExt.k1(url) as Boolean) {
        openAuthProtectedLinkUrl(url, name, "", size, mime).`catch`(fun(err: Any?) {
            imChatToast(apiErrorMessage(err))
        })
        return
    }
    // Anything else is handed to the external link handler.
    handleExternalLink(url, name)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_localFileReadable_fn`(path: String): Boolean {
    // Remote addresses are never treated as local files, so voice-to-text fetches them instead.
    if (path.length == 0 || path.startsWith("http://") || path.startsWith("https://")) return false
    return try {
        val f = java.io.File(if (path.startsWith("file://")) path.substring(7) else path)
        f.isFile && f.canRead()
    } catch (e: Throwable) {
        false
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_ensureCameraPermission_fn`(): UTSPromise<MediaPermissionResult> {
    return askPermissions(_uA("android.permission.CAMERA"))
}

/**
 * Returns an empty list for non-Android systems. ensureAlbumMediaPermission treats that empty list
 * as already granted.
 */
internal fun GenPagesMessageChat.Companion.resolveAlbumMediaPermissionFn(osName: String): UTSArray<String> {
    // Android 13 split media access by kind; older systems read storage.
    if (osName != "android") return UTSArray()
    return if (android.os.Build.VERSION.SDK_INT >= 33) _uA("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO") else _uA("android.permission.READ_EXTERNAL_STORAGE")
}

/**
 * Unlike resolveAlbumMediaPermissionFn, this returns a single permission string, and it asks for
 * images only on newer systems.
 */
internal fun gen_resolveAlbumMediaPermission_fn(): String {
    return if (android.os.Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_ensureAlbumMediaPermission_fn`(resolveAlbumMediaPermission: KFunction<UTSArray<String>>, UtsTag: String): UTSPromise<MediaPermissionResult> {
    // UtsTag names the system (android).
    val perms = resolveAlbumMediaPermission.k1(UtsTag) as UTSArray<String>
    // With nothing to request, the function resolves as granted without calling the system.
    if (perms.length == 0) return UTSPromise.resolve(permResult(true, false, ""))
    return askPermissions(perms)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_guideMediaPermissionSettings_fn`(t: (String) -> String, scene: String, kind: String, required: UTSArray<String>) {
    // A refused permission is granted again only in the system settings.
    val what = t(if (kind == "camera") "Mobile.Message.permissionCamera" else "Mobile.Message.permissionAlbum")
    // The modal content combines the translated permission text with the scene and the permission
    // names, for example "<album text> (image: READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)" with the full
    // permission names. Only a confirm opens the app's settings page.
    showModal(ShowModalOptions(title = t("Mobile.Message.permissionTitle"), content = what + " (" + scene + ": " + required.join(", ") + ")", confirmText = t("Mobile.Message.permissionOpenSettings"), success = fun(res: ShowModalSuccess) {
        if (res.confirm) openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
    }))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_guideCameraPermissionSettings_fn`(guideMediaPermissionSettings: KFunction<Unit>, t: (String) -> String) {
    // The camera guide always names the single camera permission.
    guideMediaPermissionSettings.k3("camera", "camera", _uA("android.permission.CAMERA"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_guideImageAlbumPermissionSettings_fn`(guideMediaPermissionSettings: KFunction<Unit>, t: (String) -> String, resolveAlbumMediaPermission: KFunction<UTSArray<String>>) {
    // The image and mix guides differ only in the scene label. Both list whatever album
    // permissions this system version needs.
    guideMediaPermissionSettings.k3("album", "image", resolveAlbumMediaPermission.k1("android"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_guideMixAlbumPermissionSettings_fn`(guideMediaPermissionSettings: KFunction<Unit>, t: (String) -> String, resolveAlbumMediaPermission: KFunction<UTSArray<String>>) {
    guideMediaPermissionSettings.k3("album", "mix", resolveAlbumMediaPermission.k1("android"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePickImage_fn`(stagedImageMax: Number, stagedImages: Ref<UTSArray<StagedImage>>, translateCount: (String, Number) -> String, ensureCameraPermission: KFunction<UTSPromise<MediaPermissionResult>>, ensureAlbumMediaPermission: KFunction<UTSPromise<MediaPermissionResult>>, guideCameraPermissionSettings: KFunction<Unit>, guideMixAlbumPermissionSettings: KFunction<Unit>, translate: (String) -> String, queueMediaRow: KFunction<Unit>, isPermissionDeniedError: KFunction<Boolean>, guideImageAlbumPermissionSettings: KFunction<Unit>, key: String) {
    // key "camera" sends the photo at once; "album" stages the picks above the input.
    val room = stagedImageMax.toInt() - stagedImages.value.length
    // A full staging row blocks only album picks. Camera shots bypass staging and never count
    // against the limit.
    if (key != "camera" && room <= 0) {
        imChatToast(translateCount("Mobile.Message.stagedImageMax", stagedImageMax))
        return
    }
    val camera = key == "camera"
    val check = if (camera) ensureCameraPermission.k0() as UTSPromise<MediaPermissionResult> else ensureAlbumMediaPermission.k1("android") as UTSPromise<MediaPermissionResult>
    check.then(fun(perm: MediaPermissionResult) {
        // Only a permanent refusal stops here and guides the user to the settings. A plain refusal
        // still goes on to the picker, and the picker's own failure is handled below.
        if (perm.denied) {
            if (camera) guideCameraPermissionSettings.k0() else guideMixAlbumPermissionSettings.k0()
            return
        }
        chooseImage(ChooseImageOptions(count = if (camera) 1 else room, sourceType = _uA(if (camera) "camera" else "album"), success = fun(res: ChooseImageSuccess) {
            for (f in res.tempFiles) {
                val name = f.name ?: extractFileNameFromUrl(f.path)
                if (camera) {
                    queueMediaRow.k3(f.path, name, false)
                    continue
                }
                // The limit is checked again for each picked file. Staged images can change while
                // the picker is open, and this prevents the row from overflowing.
                if (stagedImages.value.length >= stagedImageMax.toInt()) break
                val img = StagedImage()
                // The id combines the current time with the current staging count, so files added
                // in the same loop, which share a timestamp, still get distinct ids.
                img.id = "st-" + Date.now().toString() + "-" + stagedImages.value.length
                img.path = f.path
                img.name = name
                // The video flag comes only from the name's extension (mp4, mov, m4v or webm,
                // case-insensitive). Staged videos are left out of the image preview.
                img.isVideo = _uA("mp4", "mov", "m4v", "webm").indexOf(extOf(name).lowercase()) >= 0
                stagedImages.value.push(img)
            }
        }, fail = fun(err: IChooseImageError) {
            // A permission error reported by the picker opens the matching settings guide. A
            // cancel stays silent, and any other failure shows a toast.
            if (isPermissionDeniedError.k1(err.errMsg) as Boolean) {
                if (camera) guideCameraPermissionSettings.k0() else guideImageAlbumPermissionSettings.k0()
            } else if (err.errMsg.indexOf("cancel") < 0) {
                imChatToast(translate("Mobile.Message.pickImageFailed"))
            }
        }))
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handlePickFile_fn`(queueMediaRow: KFunction<Unit>) {
    // The host's file picker answers with any file the device offers.
    chooseFile(ChooseFileOptions(count = 1, success = fun(res: ChooseFileSuccess) {
        // Each picked file is queued as a media row right away. Nothing is staged, and the third
        // argument is false, as in the camera path.
        for (f in res.tempFiles) queueMediaRow.k3(f.path, f.name, false)
    }))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleImageToolTap_fn`(pageTapSwallowed: KFunction<Boolean>, panelMode: Ref<String>, t1: (String) -> String, handlePickImage: KFunction<Unit>) {
    // A swallowed tap, for example one that only closed an overlay, does not open the picker.
    if (pageTapSwallowed.k0()) return
    // Clearing the panel mode closes any open input panel before the album picker shows.
    panelMode.value = ""
    handlePickImage.k1("album")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleExpandImageTap_fn`(closeExpandSheet: KFunction<Unit>, handleImageToolTap: KFunction<Unit>) {
    // The expand sheet is closed first, so it is no longer open when the picker shows.
    closeExpandSheet.k0()
    handleImageToolTap.k0()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleStagedImageTapFn(stagedImages: Ref<UTSArray<StagedImage>>, id: String) {
    // An unknown id does nothing.
    val img = stagedImages.value.find(fun(s: StagedImage): Boolean { return s.id == id }) ?: return
    // The viewer gets every staged non-video path, in staging order, and opens at the tapped item.
    previewImageCompat(stagedImages.value.filter(fun(s: StagedImage): Boolean { return !s.isVideo }).map(fun(s: StagedImage): String { return s.path }), img.path)
}

internal fun GenPagesMessageChat.Companion.removeStagedImageFn(stagedImages: Ref<UTSArray<StagedImage>>, previewPath: String) {
    // The argument may be either the staged item's path or its id. Only the first match is
    // removed.
    val i = stagedImages.value.findIndex(fun(s: StagedImage): Boolean { return s.path == previewPath || s.id == previewPath }).toInt()
    if (i >= 0) stagedImages.value.splice(i, 1)
}

internal fun GenPagesMessageChat.Companion.stagedRpxToPxFn(value: Number): Number {
    // rpx are 1/750 of the window width.
    val w = getWindowInfo().windowWidth.toDouble()
    // For example, 160 rpx in a 390 px window gives 160 × 390 / 750 = 83.2 px. If the window width
    // reads 0, a 375 px width is assumed, giving 80 px.
    return value.toDouble() * (if (w > 0) w else 375.0) / 750.0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_measureStagedRow_fn`(stagedRpxToPx: KFunction<Number>, stagedRowWidthPx: Ref<Number>, p1: Number) {
    // The measured row width is stored in pixels, so layout math can compare it with pixel sizes.
    stagedRowWidthPx.value = stagedRpxToPx.k1(p1) as Number
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isPreviewableChatImage_fn`(isChatSvgDisplayUrl: KFunction<Boolean>, chatImageAkOrigins: Map<String, String>, p0: String): Boolean {
    // Only images already fetched (or public) go to the viewer; SVGs open in their own preview.
    return p0.length > 0 && !(isChatSvgDisplayUrl.k1(p0) as Boolean) && !isAuthProtectedFileUrl(p0) && (chatImageAkOrigins.get(p0) != null || !p0.startsWith("/api/"))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_collectChatPreviewImages_fn`(messages: Ref<UTSArray<ImMsgRow>>, isPreviewableChatImage: KFunction<Boolean>): UTSArray<String> {
    // The list follows message order, and within each row the image body comes before its image
    // attachments. Revoked rows add nothing.
    val out = UTSArray<String>()
    for (row in messages.value) {
        if (row.revoked) continue
        if (row.msgType == "image" && isPreviewableChatImage.k1(row.displayUrl) as Boolean) out.push(row.displayUrl)
        for (a in row.atts) if (a.kind == "image" && isPreviewableChatImage.k1(a.displayUrl) as Boolean) out.push(a.displayUrl)
    }
    return out
}

internal fun GenPagesMessageChat.Companion.setupGenOpenChatSvgPreviewFn(chatSvgDataOrigins: Map<String, String>, svgPreviewSrc: Ref<String>, raw: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // The origin lookup is used only when raw is empty. Any non-empty raw value becomes the
        // preview source as it is.
        val origin = chatSvgDataOrigins.get(raw) ?: raw
        svgPreviewSrc.value = if (raw.length > 0) raw else origin
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_closeSvgPreview_fn`(svgPreviewSrc: Ref<String>) {
    // An empty source hides the SVG preview.
    svgPreviewSrc.value = ""
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleImageMsgTap_fn`(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiGuard: KFunction<Boolean>, retrySendRow: KFunction<Unit>, isChatSvgDisplayUrl: KFunction<Boolean>, openChatSvgPreview: KFunction<UTSPromise<Unit>>, collectChatPreviewImages: KFunction<UTSArray<String>>, row: ImMsgRow) {
    // The flag is consumed here, so only the one tap that follows a long press is ignored.
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    if (pageTapSwallowed.k0() || multiGuard.k1(row) as Boolean) return
    // Tapping a failed image resends it instead of previewing it.
    if (row.status == "failed") {
        retrySendRow.k1(row)
        return
    }
    // The fetched display copy is preferred, and the raw URL is used when nothing has been fetched
    // yet.
    val src = if (row.displayUrl.length > 0) row.displayUrl else row.url
    if (src.length == 0) return
    if (isChatSvgDisplayUrl.k1(src) as Boolean) {
        openChatSvgPreview.k1(src)
        return
    }
    val all = collectChatPreviewImages.k0() as UTSArray<String>
    // If the tapped image is not in the collected list (for example, it is not previewable), the
    // viewer opens with that one image alone instead of the whole gallery.
    previewImageCompat(if (all.indexOf(src) >= 0) all else _uA(src), src)
}

internal fun gen_handleAttImageTap_fn(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, isChatSvgDisplayUrl: KFunction<Boolean>, openChatSvgPreview: KFunction<UTSPromise<Unit>>, collectChatPreviewImages: KFunction<UTSArray<String>>, row: ImMsgRow, att: ImMsgAtt) {
    // A tap after a long press is consumed here, as in the bubble tap handlers.
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    // Attachments use multiSwallow with no row, while whole-message taps pass the row to
    // multiGuard.
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    val src = if (att.displayUrl.length > 0) att.displayUrl else att.url
    if (src.length == 0) return
    if (isChatSvgDisplayUrl.k1(src) as Boolean) {
        openChatSvgPreview.k1(src)
        return
    }
    val all = collectChatPreviewImages.k0() as UTSArray<String>
    // The gallery is built the same way as for image messages, so stepping through the viewer also
    // covers images in other messages.
    previewImageCompat(if (all.indexOf(src) >= 0) all else _uA(src), src)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleImageRenderError_fn`(chatImageAkOrigins: Map<String, String>, chatImageAkRetried: Set<String>, scheduleChatMediaRefresh: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, isChatCurrent: KFunction<Boolean>, chatImageUrls: Set<String>, row: ImMsgRow) {
    // A fetched copy that fails to show is fetched once more; then the bubble shows its placeholder.
    val shown = row.displayUrl
    // The origin is looked up from the shown local copy. If there is no mapping, the message's own
    // URL is used.
    val origin = chatImageAkOrigins.get(shown) ?: row.url
    // The retried set is keyed by origin. After one retry, a further error blanks the image for
    // the rest of the page's life, until releaseChatImages clears the set.
    if (origin.length == 0 || chatImageAkRetried.has(origin)) {
        row.displayUrl = ""
        scheduleChatMediaRefresh.k0()
        return
    }
    chatImageAkRetried.add(origin)
    // The old request is dropped so later lookups share the new one instead of reusing the result
    // that failed to render.
    chatImageRequests.delete(origin)
    // Zero extra tries and no local fallback are used, so this is a single fetch.
    val req = resolveChatImageProtected.k3(origin, 0, false) as UTSPromise<String>
    chatImageRequests.set(origin, req)
    req.then(fun(local: String) {
        // A result that arrives after the user has left this chat is dropped.
        if (!isChatCurrent.k0()) return
        if (local.length > 0 && local != origin) {
            chatImageUrls.add(local)
            // The new local copy is mapped back to its origin, so a later render error on this
            // copy finds the origin and is treated as already retried.
            chatImageAkOrigins.set(local, origin)
        }
        // An empty result also gets here and blanks the display, which shows the placeholder.
        row.displayUrl = local
        scheduleChatMediaRefresh.k0()
    })
}

internal fun gen_handleAttImageRenderError_fn(chatImageAkOrigins: Map<String, String>, chatImageAkRetried: Set<String>, scheduleChatMediaRefresh: KFunction<Unit>, chatImageRequests: Map<String, UTSPromise<String>>, resolveChatImageProtected: KFunction<UTSPromise<String>>, isChatCurrent: KFunction<Boolean>, chatImageUrls: Set<String>, a: ImMsgAtt) {
    // Works like handleImageRenderError, but for an attachment. The retried set is shared by
    // origin, so an image that appears both as a message and as an attachment is retried only
    // once.
    val origin = chatImageAkOrigins.get(a.displayUrl) ?: a.url
    if (origin.length == 0 || chatImageAkRetried.has(origin)) {
        a.displayUrl = ""
        scheduleChatMediaRefresh.k0()
        return
    }
    chatImageAkRetried.add(origin)
    chatImageRequests.delete(origin)
    val req = resolveChatImageProtected.k3(origin, 0, false) as UTSPromise<String>
    chatImageRequests.set(origin, req)
    req.then(fun(local: String) {
        if (!isChatCurrent.k0()) return
        if (local.length > 0 && local != origin) {
            chatImageUrls.add(local)
            chatImageAkOrigins.set(local, origin)
        }
        a.displayUrl = local
        scheduleChatMediaRefresh.k0()
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleImageRenderLoaded_fn`(scheduleChatMediaRefresh: KFunction<Unit>, row: ImMsgRow) {
    // A loaded image changes the bubble's height: the list lays out again.
    if (row.displayUrl.length > 0) scheduleChatMediaRefresh.k0()
}

internal fun gen_handleAttImageRenderLoaded_fn(scheduleChatMediaRefresh: KFunction<Unit>, a: ImMsgAtt) {
    if (a.displayUrl.length > 0) scheduleChatMediaRefresh.k0()
}

internal fun GenPagesMessageChat.Companion.resolveChatImageProtectedFn(chatId: String, retryCount: Number, allowLocalFallback: Boolean): UTSPromise<String> {
    // chatId is the image's address; protected ones are fetched with the token (retried retryCount times).
    val src = chatId
    // An empty address resolves to an empty string without any fetch.
    if (src.length == 0) return UTSPromise.resolve("")
    // With local fallback allowed, a value that starts with neither "http" nor "/" is taken as a
    // usable local path and returned as it is.
    if (allowLocalFallback && !src.startsWith("http") && !src.startsWith("/")) return UTSPromise.resolve(src)
    return wrapUTSPromise(suspend w@{
        var tries = 0
        while (true) {
            val local = resolveDisplayImageUrl(src, 400, 400).await()
            // An empty result is retried until retryCount extra tries have been used. For example,
            // retryCount 2 allows up to 3 fetches. A non-empty result returns at once.
            if (local.length > 0 || tries >= retryCount.toInt()) return@w local
            tries++
        }
        ""
    })
}

internal fun GenPagesMessageChat.Companion.resolveChatAvatarUrlFn(url: String) {
    // Fetches a protected avatar once, so the list can show it.
    if (url.length == 0) return
    // The result is not used here. The fetch only warms the avatar display that the list reads.
    resolveImAvatarDisplay(url, 80)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_avatarFailedOf_fn`(isMine: KFunction<Boolean>, myAvatarFailed: Ref<Boolean>, msg: ImMsgRow): Boolean {
    // Only the user's own messages can report a failed avatar; other senders' avatars always
    // report false.
    return if (isMine.k1(msg) as Boolean) myAvatarFailed.value else false
}

internal fun GenPagesMessageChat.Companion.releaseChatImagesFn(chatImageUrls: Set<String>, chatImageRequests: Map<String, UTSPromise<String>>, chatImageAkOrigins: Map<String, String>, chatImageAkRetried: Set<String>, avatarBlobUrls: Set<String>, avatarDisplayCache: Map<String, String>, avatarAttemptedUrls: Set<String>, avatarRequests: Set<String>) {
    // The page is gone: its fetched copies and caches go too.
    for (u in chatImageUrls) releaseDisplayImageUrl(u)
    for (u in avatarBlobUrls) releaseDisplayImageUrl(u)
    chatImageUrls.clear()
    chatImageRequests.clear()
    chatImageAkOrigins.clear()
    chatImageAkRetried.clear()
    avatarBlobUrls.clear()
    avatarDisplayCache.clear()
    avatarAttemptedUrls.clear()
    avatarRequests.clear()
}

internal fun GenPagesMessageChat.Companion.releaseChatVideosFn(chatVideoUrls: Set<String>, chatVideoResolved: Map<String, String>, chatVideoRequests: Map<String, UTSPromise<String>>, videoRetryIds: Set<String>) {
    // The tracked paths are local video copies, deleted file by file. A failing delete is ignored,
    // so the remaining copies are still tried and the caches are still cleared.
    for (u in chatVideoUrls) {
        try {
            java.io.File(u).delete()
        } catch (e: Throwable) {
        }
    }
    chatVideoUrls.clear()
    chatVideoResolved.clear()
    chatVideoRequests.clear()
    // Clearing the retry ids lets a video fail and be retried again the next time the page is
    // used.
    videoRetryIds.clear()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_clearImgSpinTimers_fn`(imgSpinTimer: ObjectRef<Number>, imgSpinStartTimer: ObjectRef<Number>) {
    // A stored 0 means no timer is pending, so only live timers are cancelled, and each is reset
    // to 0 afterwards.
    if (!numberEquals(imgSpinTimer.element, 0)) {
        clearTimeout(imgSpinTimer.element)
        imgSpinTimer.element = 0
    }
    if (!numberEquals(imgSpinStartTimer.element, 0)) {
        clearTimeout(imgSpinStartTimer.element)
        imgSpinStartTimer.element = 0
    }
}

internal fun gen_scheduleImgSpinSteadyTick_fn(imgSpinTimer: ObjectRef<Number>, imgSpinArcMs: ObjectRef<Number>, IMG_SPIN_PERIOD_MS: Number, IMG_SPIN_CYCLES_PER_TICK: Number, imgSpinDeg: Ref<Number>) {
    // The loading spinner of images turns by steady ticks.
    if (!numberEquals(imgSpinTimer.element, 0)) return
    imgSpinTimer.element = setTimeout(fun() {
        imgSpinTimer.element = 0
        imgSpinArcMs.element = imgSpinArcMs.element.toDouble() + IMG_SPIN_PERIOD_MS.toDouble()
        // Each tick turns the angle by 360 / cycles. For example, cycles 4 turns it by 90° per
        // tick, so the angle runs 0, 90, 180, 270 and back to 0. A cycles value below 1 is treated
        // as 1.
        imgSpinDeg.value = ((imgSpinDeg.value.toDouble() + 360.0 / Math.max(1, IMG_SPIN_CYCLES_PER_TICK).toDouble()) % 360)
    }, IMG_SPIN_PERIOD_MS)
}

internal fun GenPagesMessageChat.Companion.genImgSpinStyleFn(imgSpinArcMs: ObjectRef<Number>, turns: Number): UTSJSONObject {
    // The angle comes from the accumulated time. For example, 1500 ms at 1 turn per second gives
    // 540°, which wraps to 180°, so the style is "rotate(180deg)".
    val deg = (imgSpinArcMs.element.toDouble() / 1000.0 * 360.0 * turns.toDouble()) % 360
    return _uO("transform" to ("rotate(" + Math.round(deg).toString() + "deg)"))
}

internal fun GenPagesMessageChat.Companion.gen_fetchChatVideoProtectedUrl_fn(p1: String, p2: ((Number) -> Unit)?): UTSPromise<String> {
    // A protected video or voice file fetched into a local file (progress ends at 100).
    return UTSPromise(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
        fetchAuthProtectedFileDisplayUrl(p1).then(fun(local: String) {
            // Progress is reported only once, as 100, after the fetch succeeds. Nothing is
            // reported while it runs or on failure.
            if (p2 != null) p2(100)
            resolve(local)
        }).`catch`(fun(err: Any?) {
            // Errors pass through to the caller unchanged.
            reject(err)
        })
    })
}

internal fun gen_resolveChatVideoProtected_fn(fetchChatVideoProtectedUrl: KFunction<UTSPromise<String>>, rawMediaUrl: String, signal: (Number) -> Unit, fullBody: Boolean): UTSPromise<String> {
    if (rawMediaUrl.length == 0) return UTSPromise.resolve("")
    // Unprotected media skips the fetch and reports 100 at once.
    if (!isAuthProtectedFileUrl(rawMediaUrl)) {
        signal(100)
        // A relative "/" path is turned into a full API address only when fullBody is true.
        // Otherwise the URL is returned as it is.
        return UTSPromise.resolve(if (rawMediaUrl.startsWith("/") && fullBody) resolveApiUrl(rawMediaUrl) else rawMediaUrl)
    }
    return fetchChatVideoProtectedUrl.k2(rawMediaUrl, signal) as UTSPromise<String>
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPreloadChatVideosFn(chatVideoPreloadBusy: BooleanRef, messages: Ref<UTSArray<ImMsgRow>>, isChatCurrent: KFunction<Boolean>, videoLoadingId: Ref<String>, videoLoadPercent: Ref<Number>, scheduleChatMediaRefresh: KFunction<Unit>, chatVideoResolved: Map<String, String>, chatVideoRequests: Map<String, UTSPromise<String>>, resolveChatVideoProtected: KFunction<UTSPromise<String>>, chatVideoUrls: Set<String>): UTSPromise<Unit> {
    // Videos in view are fetched ahead, one at a time, so a tap plays at once.
    return wrapUTSPromise(suspend w@{
        // The busy flag stops overlapping preload passes. A second call while one is running
        // returns at once, and the flag is reset in finally, even after an error.
        if (chatVideoPreloadBusy.element) return@w
        chatVideoPreloadBusy.element = true
        try {
            for (row in UTSArray(messages.value)) {
                // Leaving the chat stops the pass between videos.
                if (!isChatCurrent.k0()) return@w
                if (row.msgType != "video" || row.url.length == 0 || row.revoked) continue
                // A row read again (the list reloaded) takes the video already fetched.
                val known = chatVideoResolved.get(row.id)
                if (known != null) {
                    if (row.displayUrl.length == 0) {
                        row.displayUrl = known
                        scheduleChatMediaRefresh.k0()
                    }
                    continue
                }
                // Pending requests are keyed by URL, so the preload and a tap on the same video
                // share one download.
                var req = chatVideoRequests.get(row.url)
                if (req == null) {
                    req = resolveChatVideoProtected.k3(row.url, fun(p: Number) {
                        // Progress updates the bar only while this row is the one marked as
                        // loading, which happens only after a tap.
                        if (videoLoadingId.value == row.id) videoLoadPercent.value = p
                    }, true) as UTSPromise<String>
                    chatVideoRequests.set(row.url, req)
                }
                try {
                    // The videos are awaited one after another, so at most one download from this
                    // pass is running at a time.
                    val local = req.await()
                    if (local.length > 0) {
                        chatVideoResolved.set(row.id, local)
                        // Only local copies are tracked for deletion. A public URL returned as it
                        // is stays out of chatVideoUrls, so releaseChatVideos never deletes it.
                        if (local != row.url) chatVideoUrls.add(local)
                        row.displayUrl = local
                        scheduleChatMediaRefresh.k0()
                    }
                } catch (e: Throwable) {
                    // A failed request is forgotten, so a later pass or tap starts a fresh
                    // download.
                    chatVideoRequests.delete(row.url)
                }
            }
        } finally {
            chatVideoPreloadBusy.element = false
        }
    })
}

internal fun GenPagesMessageChat.Companion.gen_getChatVideoElement_fn(p1: String): UniVideoElement {
    // The element id uses the same "chat-video-" prefix as the playing-state refs.
    return getElementById("chat-video-" + p1) as UniVideoElement
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_pauseChatVideos_fn`(messages: Ref<UTSArray<ImMsgRow>>, getChatVideoElement: KFunction<UniVideoElement?>) {
    // Every video row's player is paused. A row with no rendered player is skipped.
    for (row in messages.value) {
        if (row.msgType != "video") continue
        (getChatVideoElement.k1(row.id) as UniVideoElement?)?.pause()
    }
}

internal fun GenPagesMessageChat.Companion.requestChatVideoFullscreenFn(getChatVideoElement: KFunction<UniVideoElement>, chatId: String) {
    (getChatVideoElement.k1(chatId) as UniVideoElement?)?.requestFullScreen(null)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoMsgTapFn(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiGuard: KFunction<Boolean>, retrySendRow: KFunction<Unit>, videoFullscreen: Ref<Boolean>, getChatVideoElement: KFunction<UniVideoElement?>, stopChatAudio: KFunction<Unit>, playingVideoIds: Set<String>, videoLoadingId: Ref<String>, videoLoadPercent: Ref<Number>, isChatCurrent: KFunction<Boolean>, scheduleChatMediaRefresh: KFunction<Unit>, chatVideoResolved: Map<String, String>, chatVideoRequests: Map<String, UTSPromise<String>>, resolveChatVideoProtected: KFunction<UTSPromise<String>>, chatVideoUrls: Set<String>, messages: Ref<UTSArray<ImMsgRow>>, row: ImMsgRow) {
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    if (pageTapSwallowed.k0() || multiGuard.k1(row) as Boolean) return
    if (row.status == "failed") {
        retrySendRow.k1(row)
        return
    }
    // Voice playback stops first, so audio and video never play together.
    stopChatAudio.k0()
    val el = getChatVideoElement.k1(row.id) as UniVideoElement?
    val ready = chatVideoResolved.get(row.id) ?: (if (row.localPath.length > 0) row.localPath else "")
    if (ready.length > 0) {
        row.displayUrl = ready
        // The row is marked as playing before play starts, so the list can render its player.
        playingVideoIds.add(row.id)
        if (el != null) {
            el.play()
            return
        }
        // A preloaded video gets its player with this render; it plays once there.
        scheduleChatMediaRefresh.k0()
        // 60 ms gives the refreshed list time to create the player, which is then looked up again.
        // If it is still missing, nothing plays.
        setTimeout(fun() {
            (getChatVideoElement.k1(row.id) as UniVideoElement?)?.play()
        }, 60)
        return
    }
    // A row with no URL and nothing ready cannot be fetched.
    if (row.url.length == 0) return
    videoLoadingId.value = row.id
    // The loading marker and percentage are set before the request, so progress callbacks see this
    // row as the active one.
    videoLoadPercent.value = 0
    var req = chatVideoRequests.get(row.url)
    if (req == null) {
        req = resolveChatVideoProtected.k3(row.url, fun(p: Number) {
            if (videoLoadingId.value == row.id) videoLoadPercent.value = p
        }, true) as UTSPromise<String>
        chatVideoRequests.set(row.url, req)
    }
    req.then(fun(local: String) {
        if (!isChatCurrent.k0()) return
        // The loading marker is cleared only if it still points at this row; a later tap on
        // another video may have taken it.
        if (videoLoadingId.value == row.id) videoLoadingId.value = ""
        if (local.length == 0) return
        chatVideoResolved.set(row.id, local)
        if (local != row.url) chatVideoUrls.add(local)
        row.displayUrl = local
        playingVideoIds.add(row.id)
        scheduleChatMediaRefresh.k0()
        setTimeout(fun() {
            (getChatVideoElement.k1(row.id) as UniVideoElement?)?.play()
        }, 60)
    }).`catch`(fun(err: Any?) {
        chatVideoRequests.delete(row.url)
        if (videoLoadingId.value == row.id) videoLoadingId.value = ""
        val list = messages.value
        // The failure toast shows only while the row is still in the list, so results for rows
        // that are no longer there stay silent.
        if (list.indexOf(row) >= 0) imChatToast(t("Mobile.Message.videoPlayFailed"))
    })
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoPlayingFn(playingVideoIds: Set<String>, id: String) {
    playingVideoIds.add(id)
    // The playing state is kept both in the id set and in a ref keyed by the element id.
    chatVideoPlayingRef("chat-video-" + id).value = true
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoPausedFn(playingVideoIds: Set<String>, id: String) {
    playingVideoIds.delete(id)
    chatVideoPlayingRef("chat-video-" + id).value = false
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoEndedFn(playingVideoIds: Set<String>, getChatVideoElement: KFunction<UniVideoElement?>, videoFullscreen: Ref<Boolean>, id: String) {
    playingVideoIds.delete(id)
    chatVideoPlayingRef("chat-video-" + id).value = false
    // The player leaves fullscreen only when the page has recorded that it is in fullscreen.
    if (videoFullscreen.value) (getChatVideoElement.k1(id) as UniVideoElement?)?.exitFullScreen()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoFullscreenChangeFn(videoFullscreen: Ref<Boolean>, vf: UniVideoFullScreenChangeEvent) {
    // The fullscreen flag comes straight from the player's event. The end handler reads it to
    // decide whether to exit fullscreen.
    videoFullscreen.value = vf.detail.fullScreen
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenHandleVideoErrorFn(videoRetryIds: Set<String>, t1: (String) -> String, messages: Ref<UTSArray<ImMsgRow>>, playingVideoIds: Set<String>, chatVideoResolved: Map<String, String>, videoLoadingId: Ref<String>, videoLoadPercent: Ref<Number>, isChatCurrent: KFunction<Boolean>, scheduleChatMediaRefresh: KFunction<Unit>, chatVideoRequests: Map<String, UTSPromise<String>>, resolveChatVideoProtected: KFunction<UTSPromise<String>>, chatVideoUrls: Set<String>, id: String) {
    // A fetched copy that fails is fetched once more; a second failure tells the user.
    playingVideoIds.delete(id)
    // The loading marker is cleared only if it points at this video, but the percentage is always
    // reset.
    if (videoLoadingId.value == id) videoLoadingId.value = ""
    videoLoadPercent.value = 0
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.id == id }) ?: return
    // A video that has already been retried, or one with no source URL, shows the failure toast
    // instead of fetching again.
    if (videoRetryIds.has(id) || row.url.length == 0) {
        imChatToast(t1("Mobile.Message.videoPlayFailed"))
        return
    }
    videoRetryIds.add(id)
    // Both the resolved copy and the pending request are dropped, so the new fetch cannot reuse
    // the result that just failed.
    chatVideoResolved.delete(id)
    chatVideoRequests.delete(row.url)
    // The retry reports no progress, and it only refreshes the display; it does not start
    // playback.
    val req = resolveChatVideoProtected.k3(row.url, fun(_p: Number) {}, true) as UTSPromise<String>
    chatVideoRequests.set(row.url, req)
    req.then(fun(local: String) {
        if (!isChatCurrent.k0() || local.length == 0) return
        chatVideoResolved.set(id, local)
        if (local != row.url) chatVideoUrls.add(local)
        row.displayUrl = local
        scheduleChatMediaRefresh.k0()
    })
}

internal fun gen_handleActionVideoDownload_fn(m: ImMsgRow) {
    if (m.url.length == 0) return
    // The saved name falls back to the name taken from the URL.
    val name = if (m.fileName.length > 0) m.fileName else extractFileNameFromUrl(m.url)
    // This always passes true as the third argument, while binary downloads pass whether the URL
    // is auth-protected.
    downloadFileInApp(m.url, name, true).then(fun(_path: String) {
        imChatToast(t("Mobile.Message.fileDownloaded"))
    }).`catch`(fun(err: Any?) {
        imChatToast(apiErrorMessage(err))
    })
}

internal fun gen_handleBinaryUrlDownload_fn(url: String, token: String) {
    // token: the name the file is saved under.
    val name = if (token.length > 0) token else extractFileNameFromUrl(url)
    downloadFileInApp(url, name, isAuthProtectedFileUrl(url)).then(fun(_path: String) {
        imChatToast(t("Mobile.Message.fileDownloaded"))
    }).`catch`(fun(err: Any?) {
        imChatToast(apiErrorMessage(err))
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleLinkAttTap_fn`(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, isMarkdownUrl: KFunction<Boolean>, convId: Ref<String>, isFileUrlByExt: KFunction<Boolean>, handleBinaryUrlDownload: KFunction<Unit>, isDownloadOnlyAttachment: KFunction<Boolean>, t1: (String) -> String, att: ImMsgAtt) {
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    // The attachment's size and mime are passed along, which link segments do not have.
    openChatFile(att.url, att.fileName, isMarkdownUrl, isFileUrlByExt, isDownloadOnlyAttachment, handleBinaryUrlDownload, att.size, att.mime)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isUrlMsg_fn`(p0: ImMsgRow): Boolean {
    if (p0.msgType != "text" || p0.revoked) return false
    val s = p0.text.trim()
    // The whole trimmed text must be one http(s) address. Text with a space or a line break after
    // the address is not a link message.
    return (s.startsWith("http://") || s.startsWith("https://")) && s.indexOf(' ') < 0 && s.indexOf('\n') < 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleLinkTextTap_fn`(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, isUrlMsg: KFunction<Boolean>, row: ImMsgRow) {
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    // Only a text that is a single address opens. Any other text tap does nothing here.
    if (!(isUrlMsg.k1(row) as Boolean)) return
    handleExternalLink(row.text.trim(), "")
}

internal fun gen_handleSegTap_fn(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiSwallow: KFunction<Boolean>, unescapeHtmlEntities: KFunction<String>, isDownloadOnlyAttachment: KFunction<Boolean>, handleBinaryUrlDownload: KFunction<Unit>, isMarkdownUrl: KFunction<Boolean>, convId: Ref<String>, isFileUrlByExt: KFunction<Boolean>, handleBubbleTap: KFunction<Unit>, t1: (String) -> String, row: ImMsgRow, seg: ImSeg) {
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    if (pageTapSwallowed.k0() || multiSwallow.k0()) return
    // A tap on plain text, or on a link with no URL, behaves like a tap on the bubble.
    if (seg.kind != "link" || seg.url.length == 0) {
        handleBubbleTap.k1(row)
        return
    }
    // HTML entities are decoded first, for example "&amp;" back to "&", so the URL opened matches
    // the original link.
    val url = unescapeHtmlEntities.k1(seg.url) as String
    openChatFile(url, "", isMarkdownUrl, isFileUrlByExt, isDownloadOnlyAttachment, handleBinaryUrlDownload)
}

internal fun gen_handleBubbleTap_fn(rowPressFired: BooleanRef, pageTapSwallowed: KFunction<Boolean>, multiGuard: KFunction<Boolean>, retrySendRow: KFunction<Unit>, handleAudioMsgTap: KFunction<UTSPromise<Unit>>, openMergeDetail: KFunction<Unit>, timeRevealedId: Ref<String>, row: ImMsgRow) {
    // A tap after a long press is not a tap.
    if (rowPressFired.element) {
        rowPressFired.element = false
        return
    }
    // A swallowed tap or a multi-select guard stops the tap before any action.
    if (pageTapSwallowed.k0() || multiGuard.k1(row) as Boolean) return
    if (row.status == "failed") {
        retrySendRow.k1(row)
        return
    }
    when (row.msgType) {
        "voice" -> handleAudioMsgTap.k1(row)
        "merge" -> openMergeDetail.k1(row)
        // Other bubbles show or hide their send time.
        else -> timeRevealedId.value = if (timeRevealedId.value == row.id) "" else row.id
    }
}

internal fun GenPagesMessageChat.Companion.resolveChatAudioUrlFn(chatAudioResolved: Map<String, String>, chatAudioRequests: Map<String, UTSPromise<String>>, isChatCurrent: KFunction<Boolean>, chatId: String): UTSPromise<String> {
    // chatId is the voice file's address; protected ones are fetched once.
    val cached = chatAudioResolved.get(chatId)
    // A resolved address is reused without any new request.
    if (cached != null) return UTSPromise.resolve(cached)
    // An unprotected relative path becomes a full API address. A path starting with "//" has no
    // host of its own on this page's origin side and is kept as it is, as are full addresses.
    if (!isAuthProtectedFileUrl(chatId)) return UTSPromise.resolve(if (chatId.startsWith("/") && !chatId.startsWith("//")) resolveApiUrl(chatId) else chatId)
    var req = chatAudioRequests.get(chatId)
    if (req == null) {
        req = UTSPromise(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
            fetchAuthProtectedFileDisplayUrl(chatId).then(fun(local: String) {
                // The result is cached only if the user is still in this chat, but it is resolved
                // to the caller either way.
                if (isChatCurrent.k0()) chatAudioResolved.set(chatId, local)
                resolve(local)
            }).`catch`(fun(err: Any?) {
                // A failed request is forgotten, so the next tap fetches again.
                chatAudioRequests.delete(chatId)
                reject(err)
            })
        })
        // Concurrent taps on the same voice message share this one request.
        chatAudioRequests.set(chatId, req)
    }
    return req
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_ensureChatAudioCtx_fn`(chatAudioCtx: ObjectRef<InnerAudioContext>, playingAudioId: Ref<String>, stopVoiceTickTimer: KFunction<Unit>, transform: (String) -> String, backfillAudioDuration: KFunction<Unit>): InnerAudioContext {
    val existing: InnerAudioContext? = chatAudioCtx.element
    // One context is created lazily and then reused, so its callbacks are registered only once.
    if (existing != null) return existing
    val c = createInnerAudioContext()
    c.onEnded(fun(_r: Any) {
        playingAudioId.value = ""
        stopVoiceTickTimer.k0()
    })
    c.onError(fun(_e: ICreateInnerAudioContextFail) {
        playingAudioId.value = ""
        stopVoiceTickTimer.k0()
        imChatToast(transform("Mobile.Message.audioPlayFailed"))
    })
    c.onTimeUpdate(fun(_r: Any) {
        // Each time update passes the player's duration, so a voice message without a length gets
        // one as soon as playback runs.
        backfillAudioDuration.k1(c.duration)
    })
    chatAudioCtx.element = c
    return c
}

internal fun GenPagesMessageChat.Companion.stopChatAudioFn(chatAudioCtx: ObjectRef<InnerAudioContext>, playingAudioId: Ref<String>, stopVoiceTickTimer: KFunction<Unit>) {
    val c: InnerAudioContext? = chatAudioCtx.element
    if (c != null) {
        try {
            // Stop errors are ignored, so the playing id and the tick timer are still reset.
            c.stop()
        } catch (e: Throwable) {
        }
    }
    playingAudioId.value = ""
    stopVoiceTickTimer.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_destroyChatAudio_fn`(chatAudioCtx: ObjectRef<InnerAudioContext>, playingAudioId: Ref<String>, stopVoiceTickTimer: KFunction<Unit>) {
    val c: InnerAudioContext? = chatAudioCtx.element
    if (c != null) {
        try {
            c.stop()
            // Unlike stopChatAudio, this destroys the context and nulls the holder, so the next
            // playback creates a new one.
            c.destroy()
        } catch (e: Throwable) {
        }
    }
    chatAudioCtx.element = null
    playingAudioId.value = ""
    stopVoiceTickTimer.k0()
}

internal fun gen_handleAudioMsgTap_fn(pauseChatVideos: KFunction<Unit>, playingAudioId: Ref<String>, stopChatAudio: KFunction<Unit>, ensureChatAudioCtx: KFunction<InnerAudioContext>, startVoiceTickTimer: KFunction<Unit>, resolveChatAudioUrl: KFunction<UTSPromise<String>>, t: (String) -> String, isChatCurrent: KFunction<Boolean>, m: ImMsgRow): UTSPromise<Unit> {
    // A second tap on the playing message stops it.
    return wrapUTSPromise(suspend w@{
        // A message with neither a URL nor a local path cannot play.
        if (m.url.length == 0 && m.localPath.length == 0) return@w
        if (playingAudioId.value == m.id) {
            stopChatAudio.k0()
            return@w
        }
        // Videos are paused and any current voice is stopped before the new source loads, so only
        // one medium plays.
        pauseChatVideos.k0()
        stopChatAudio.k0()
        try {
            // A remote URL is preferred, and the local path is used only when the message has no
            // URL.
            val src = if (m.url.length > 0) (resolveChatAudioUrl.k1(m.url) as UTSPromise<String>).await() else m.localPath
            // A resolve that finishes after the user left the chat, or that yields nothing, does
            // not play.
            if (!isChatCurrent.k0() || src.length == 0) return@w
            val ctx = ensureChatAudioCtx.k0() as InnerAudioContext
            // The playing id is set before play, so duration backfill and bar animation apply to
            // this message.
            playingAudioId.value = m.id
            ctx.src = src
            ctx.play()
            startVoiceTickTimer.k0()
        } catch (e: Throwable) {
            imChatToast(t("Mobile.Message.audioPlayFailed"))
        }
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_backfillAudioDuration_fn`(playingAudioId: Ref<String>, messages: Ref<UTSArray<ImMsgRow>>, seconds: Number) {
    // A voice message without a length takes the player's.
    val id = playingAudioId.value
    // Only durations between 0 and 36000 seconds are accepted, and only while something is
    // playing.
    if (id.length == 0 || seconds.toDouble() <= 0 || seconds.toDouble() > 36000) return
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.id == id }) ?: return
    // An existing length is never overwritten. For example, 12.6 seconds is stored as 13.
    if (row.duration.toDouble() <= 0) row.duration = Math.round(seconds)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_audioDurationLabelOf_fn`(msg: ImMsgRow): String {
    if (msg.duration.toDouble() <= 0) return ""
    // For example, a length of 7.4 becomes the label 7".
    return Math.round(msg.duration).toString() + "\""
}

internal fun GenPagesMessageChat.Companion.gen_voiceBarH_fn(voiceBarBase: UTSArray<Number>, playingAudioId: Ref<String>, m: ImMsgRow, sender: Number, index: Number): Number {
    // sender: the voice tick, so bars move while this message plays.
    val base = voiceBarBase[index.toInt() % Math.max(1, voiceBarBase.length).toInt()]
    if (m.id != playingAudioId.value) return base
    // While playing, the bar adds (tick × 7 + index × 3) mod 6. For example, tick 4 and index 7
    // give 49 mod 6 = 1, so the bar is 1 higher than its base.
    return base.toDouble() + ((sender.toDouble() * 7 + index.toDouble() * 3) % 6)
}

internal fun GenPagesMessageChat.Companion.startVoiceTickTimerFn(voiceTickTimer: ObjectRef<Number>, voiceTick: Ref<Number>) {
    // Any running interval is cleared first, so restarting never leaves two tickers running.
    if (!numberEquals(voiceTickTimer.element, 0)) clearInterval(voiceTickTimer.element)
    voiceTickTimer.element = setInterval(fun() {
        // The tick advances every 150 ms. Bar heights are derived from it in voiceBarH.
        voiceTick.value = voiceTick.value.toInt() + 1
    }, 150)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_stopVoiceTickTimer_fn`(voiceTickTimer: ObjectRef<Number>) {
    if (!numberEquals(voiceTickTimer.element, 0)) {
        clearInterval(voiceTickTimer.element)
        voiceTickTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.stopChatAudioOnHideIfNeededFn(playingAudioId: Ref<String>, stopAudioOnHideTimer: ObjectRef<Number>, stopChatAudio: KFunction<Unit>) {
    // Playback stops when the page stays hidden a moment (not for a quick switch).
    if (playingAudioId.value.length == 0) return
    // Each hide restarts the 800 ms delay instead of adding another timer.
    if (!numberEquals(stopAudioOnHideTimer.element, 0)) clearTimeout(stopAudioOnHideTimer.element)
    stopAudioOnHideTimer.element = setTimeout(fun() {
        stopAudioOnHideTimer.element = 0
        stopChatAudio.k0()
    }, 800)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_clearStopAudioOnHideTimer_fn`(stopAudioOnHideTimer: ObjectRef<Number>) {
    // Cancels a pending hide-stop, so playback continues.
    if (!numberEquals(stopAudioOnHideTimer.element, 0)) {
        clearTimeout(stopAudioOnHideTimer.element)
        stopAudioOnHideTimer.element = 0
    }
}

internal fun gen_handleActionVoiceToText_fn(chatAsrTextCache: Map<String, String>, chatAsrHidden: Map<String, Boolean>, setRowAsrState: KFunction<Unit>, localFileReadable: KFunction<Boolean>, fetchChatVideoProtectedUrl: KFunction<UTSPromise<String>>, ensureWavSuffixForStt: KFunction<String>, t: (String) -> String, m: ImMsgRow): UTSPromise<Unit> {
    // The voice file goes to speech recognition; the text shows under the bubble.
    return wrapUTSPromise(suspend w@{
        val id = m.id
        // Asking for text again un-hides any transcript the user had hidden for this message.
        chatAsrHidden.delete(id)
        val cached = chatAsrTextCache.get(id)
        if (cached != null) {
            // The row state is keyed by clientMsgId, falling back to the message id when that is
            // empty. setRowAsrState matches either.
            setRowAsrState.k3(m.clientMsgId.ifEmpty { id }, Date.now(), "done")
            m.asrText = cached
            return@w
        }
        setRowAsrState.k3(m.clientMsgId.ifEmpty { id }, Date.now(), "loading")
        try {
            // A readable local recording is sent directly; otherwise the voice file is first
            // fetched into a local file.
            val path = if (localFileReadable.k1(m.localPath) as Boolean) m.localPath else (fetchChatVideoProtectedUrl.k2(m.url, null) as UTSPromise<String>).await()
            // The file goes to the speech-to-text endpoint with a wav suffix ensured on its path.
            val res = apiUpload("/api/audio/stt", ensureWavSuffixForStt.k2(path, "wav") as String).await()
            if (!imChatOk(res)) throw UTSError(imChatFailText(res, t("Mobile.Message.toTextFailed")))
            val d = apiResData(res)
            // The text comes from the data's "text" field, or from the data itself when it is not
            // an object. Missing data gives an empty string.
            val text = if (d is UTSJSONObject) ("" + (d.get("text") ?: "")) else ("" + (d ?: ""))
            // Transcripts are cached by message id, so a later request for the same message shows
            // it without uploading again.
            chatAsrTextCache.set(id, text)
            m.asrText = text
            setRowAsrState.k3(m.clientMsgId.ifEmpty { id }, Date.now(), "done")
        } catch (e: Throwable) {
            // Any failure, including a non-ok response, marks the row as failed and shows a toast.
            setRowAsrState.k3(m.clientMsgId.ifEmpty { id }, Date.now(), "failed")
            imChatToast(t("Mobile.Message.toTextFailed"))
        }
    })
}

internal fun gen_handleActionVoiceToTextHide_fn(chatAsrHidden: Map<String, Boolean>, setRowAsrState: KFunction<Unit>, m: ImMsgRow) {
    // The transcript stays in its cache while hidden; the empty state below clears only what the
    // row shows.
    chatAsrHidden.set(m.id, true)
    setRowAsrState.k3(m.clientMsgId.ifEmpty { m.id }, Date.now(), "")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_setRowAsrState_fn`(messages: Ref<UTSArray<ImMsgRow>>, bumpAsrTick: KFunction<Unit>, startAsrAnimTimer: KFunction<Unit>, anyRowTranscribing: KFunction<Boolean>, stopAsrAnimTimer: KFunction<Unit>, clientMsgId: String, ts: Number, state: String) {
    // A row is found by client id or by server id. An unknown id does nothing.
    val row = messages.value.find(fun(r: ImMsgRow): Boolean { return r.clientMsgId == clientMsgId || r.id == clientMsgId }) ?: return
    row.asrState = state
    // The empty state also clears the shown text, which is how hiding works.
    if (state == "") row.asrText = ""
    bumpAsrTick.k0()
    // A new transcription starts the dot animation. Any other state stops it only when no row is
    // still loading.
    if (state == "loading") startAsrAnimTimer.k0() else if (!(anyRowTranscribing.k0() as Boolean)) stopAsrAnimTimer.k0()
}

internal fun GenPagesMessageChat.Companion.gen_anyRowTranscribing_fn(messages: Ref<UTSArray<ImMsgRow>>): Boolean {
    // True while any row is transcribing. This keeps the shared animation running until the last
    // one ends.
    return messages.value.some(fun(r: ImMsgRow): Boolean { return r.asrState == "loading" })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_bumpAsrTick_fn`(asrTick: Ref<Number>) {
    asrTick.value = asrTick.value.toInt() + 1
}

internal fun GenPagesMessageChat.Companion.startAsrAnimTimerFn(asrAnimTimer: ObjectRef<Number>, asrAnimTick: Ref<Number>) {
    // Only one animation interval runs at a time; a running one is left as it is.
    if (!numberEquals(asrAnimTimer.element, 0)) return
    asrAnimTimer.element = setInterval(fun() {
        // The tick cycles through 0, 1, 2 and 3 every 400 ms.
        asrAnimTick.value = (asrAnimTick.value.toInt() + 1) % 4
    }, 400)
}

internal fun GenPagesMessageChat.Companion.stopAsrAnimTimerFn(asrAnimTimer: ObjectRef<Number>) {
    if (!numberEquals(asrAnimTimer.element, 0)) {
        clearInterval(asrAnimTimer.element)
        asrAnimTimer.element = 0
    }
}

internal fun GenPagesMessageChat.Companion.gen_voiceAsrStateOf_fn(m: ImMsgRow, sender: Number): Number {
    // 0 none, 1 working, 2 text shown, 3 failed (sender: the transcript tick).
    return when (m.asrState) {
        "loading" -> 1
        "done" -> 2
        "failed" -> 3
        else -> 0
    }
}

internal fun GenPagesMessageChat.Companion.gen_voiceAsrTextOf_fn(m: ImMsgRow, sender: Number): String {
    // Text shows only in the done state; loading, failed and hidden rows show nothing.
    return if (m.asrState == "done") m.asrText else ""
}
