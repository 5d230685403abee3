package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.bravalorImageViewer.openNativeImageViewer

// Opens the native image viewer (pinch and double-tap zoom, swipe) on urls at index. Each image is
// fetched into a local file when shown (protected files with the token); a long press saves it to the album.
fun openNativeImagePreview(urls: UTSArray<String>, index: Number) {
    val fetch = fun(url: String, onReady: (String) -> Unit, onFailed: (String) -> Unit) {
        if (!url.contains("://") || url.startsWith("file://")) {
            onReady(url)
            return
        }
        val task = if (isAuthProtectedFileUrl(url)) fetchAuthProtectedFileDisplayUrl(url) else downloadFileInApp(url, extractFileNameFromUrl(url), false, true)
        task.then(fun(path: String) {
            onReady(path)
        }, fun(err: Any?) {
            onFailed(apiErrorMessage(err))
        })
    }
    val failed = fun(_: Any?) {
        showToast(ShowToastOptions(title = t("Mobile.Common.imageSaveFailed", emptyI18nParams(), "Failed to save the image"), icon = "none"))
    }
    openNativeImageViewer(urls, index, 0, 0, 0, 0, fetch, fun(url: String) {
        fetch(url, fun(path: String) {
            saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = path, success = fun(_) {
                showToast(ShowToastOptions(title = t("Mobile.Common.imageSaved", emptyI18nParams(), "Image saved"), icon = "success"))
            }, fail = failed))
        }, failed)
    })
}
