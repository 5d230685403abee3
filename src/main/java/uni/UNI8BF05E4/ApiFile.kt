package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

// Files the server keeps behind the token live under this path of the api base.
const val AUTH_FILE_PATH = "/api/file/"
const val IM_FILE_DETAIL_PAGE_PATH = "/subpackages/pages/im-file-detail/im-file-detail"

private fun stripApiBase(url: String): String {
    val base = getApiBaseUrl()
    if (base.length > 0 && url.startsWith(base)) {
        return url.substring(base.length)
    }
    return url
}

fun isAuthProtectedFileUrl(url: String): Boolean {
    return stripApiBase(url).startsWith(AUTH_FILE_PATH)
}

fun resolveAuthProtectedFileFetchUrl(url: String): String {
    return resolveApiUrl(stripApiBase(url))
}

fun buildAuthProtectedFileHeaders(): UTSJSONObject {
    val headers = UTSJSONObject()
    val token = readAccessToken()
    applyBearerAuthorization(headers, if (token.length > 0) token else null)
    applyXClientTypeHeader(headers)
    return headers
}

// The speech sockets sign in with the session token.
fun resolveSpeechAccessToken(): String {
    return readAccessToken()
}

private fun downloadTo(url: String, headers: UTSJSONObject?, filePath: String?): UTSPromise<String> {
    return UTSPromise(fun(resolve: (String) -> Unit, reject: (UTSError) -> Unit) {
        uni_downloadFile(DownloadFileOptions(url = url, header = headers, filePath = filePath, success = fun(res: DownloadFileSuccess) {
            if (numberEquals(res.statusCode, 200) && res.tempFilePath.length > 0) {
                resolve(res.tempFilePath)
            } else {
                reject(UTSError("download failed: HTTP " + res.statusCode.toString()))
            }
        }, fail = fun(err: DownloadFileFail) {
            reject(UTSError(err.errMsg))
        }))
    })
}

// A protected file fetched with the token into a local file that images and players can show.
fun fetchAuthProtectedFileDisplayUrl(url: String): UTSPromise<String> {
    return downloadTo(resolveAuthProtectedFileFetchUrl(url), buildAuthProtectedFileHeaders(), null)
}

private fun downloadDir(): String {
    val dir = java.io.File(UTSAndroid.getAppContext()?.filesDir ?: java.io.File(System.getProperty("java.io.tmpdir")), "downloads")
    dir.mkdirs()
    return dir.absolutePath
}

private fun safeFileName(name: String): String {
    val cleaned = name.replace("/", "_").replace("\\", "_").trim()
    return if (cleaned.length > 0) cleaned else "file"
}

// The saved copy of a downloaded file, or "" when there is none.
fun resolveDownloadedFilePath(fileName: String): String {
    val file = java.io.File(downloadDir(), safeFileName(fileName))
    return if (file.isFile) file.absolutePath else ""
}

// Saves a file into the app's downloads folder and resolves its path. The token is sent when
// asked, and always to the app's own server.
fun downloadFileInApp(url: String, fileName: String, addAuth: Boolean = false, silent: Boolean = false): UTSPromise<String> {
    val target = java.io.File(downloadDir(), safeFileName(fileName)).absolutePath
    val base = getApiBaseUrl()
    val withToken = addAuth || (base.length > 0 && url.startsWith(base) && (url.length == base.length || "/?#".indexOf(url[base.length]) >= 0))
    val task = downloadTo(url, if (withToken) buildAuthProtectedFileHeaders() else null, target)
    if (!silent) {
        task.then(fun(path: String) {
            console.log("[download] saved", path)
        })
    }
    return task
}

// Opens a protected attachment: images in the viewer, other files on the file page (its name, size and
// type; the sender is not shown there).
fun openAuthProtectedLinkUrl(url: String, fileName: String = "", sender: String = "", size: Number = 0, mime: String = ""): UTSPromise<Unit> {
    return UTSPromise(fun(resolve: (Unit) -> Unit, reject: (UTSError) -> Unit) {
        val lower = (if (fileName.length > 0) fileName else url).lowercase()
        val isImage = lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif") || lower.endsWith(".webp")
        if (isImage) {
            fetchAuthProtectedFileDisplayUrl(url).then(fun(localPath: String) {
                previewImage(PreviewImageOptions(current = localPath, urls = _uA(localPath)))
                resolve(Unit)
            }, fun(err: Any?) {
                reject(UTSError(apiErrorMessage(err)))
            })
            return
        }
        navigateTo(NavigateToOptions(url = IM_FILE_DETAIL_PAGE_PATH + "?url=" + encodeURIComponent(url) + "&fileName=" + encodeURIComponent(fileName) + "&size=" + size.toString() + "&mime=" + encodeURIComponent(mime)))
        resolve(Unit)
    })
}
