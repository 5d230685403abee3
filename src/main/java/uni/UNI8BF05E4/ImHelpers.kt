package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// Taps closer together than this count once (touchend and its click fallback).
val TAP_DEDUPE_MS: Number = 500

// Icons of the messages tab's add menu.
val IconAddGroup = "/static/icons/add-group.svg"
val IconJoinGroup = "/static/icons/join-group.svg"
val IconAddBuddy = "/static/icons/add-buddy.svg"
val IconScan = "/static/icons/scan.svg"

// Files of IM chats saved on this device, kept in storage as a JSON object of keys.
private const val IM_FILE_DOWNLOADED_KEY = "IM_FILE_DOWNLOADED"

fun imFileDownloadKey(fileName: String, url: String): String {
    return fileName + "|" + url
}

private fun imFileDownloadedMap(): UTSJSONObject {
    val raw = getStorageSync(IM_FILE_DOWNLOADED_KEY)
    return if (raw is UTSJSONObject) raw else UTSJSONObject()
}

fun isImFileDownloaded(key: String): Boolean {
    return imFileDownloadedMap().get(key) == true
}

fun markImFileDownloaded(key: String) {
    val map = imFileDownloadedMap()
    map.set(key, true)
    setStorageSync(IM_FILE_DOWNLOADED_KEY, map)
}

fun unmarkImFileDownloaded(key: String) {
    val map = imFileDownloadedMap()
    map.set(key, null)
    setStorageSync(IM_FILE_DOWNLOADED_KEY, map)
}

// The saved copy is still on disk (it is saved under the name shown on the file page).
fun isImFileDownloadedNow(fileName: String, url: String): Boolean {
    val name = if (fileName.length > 0) fileName else extractFileNameFromUrl(url)
    return resolveDownloadedFilePath(name).length > 0
}

// Text sent from a markdown editor keeps backslashes before punctuation: shown without them.
fun unescapeMarkdownEscapes(text: String): String {
    return text.replace(Regex("\\\\([\\\\`*_{}\\[\\]()#+\\-.!|>~<])"), "$1")
}

// Documents that the file preview page can show.
private val GF_PREVIEW_EXTS = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "md", "csv", "json", "html")

fun gfCanPreviewUrl(url: String): Boolean {
    return GF_PREVIEW_EXTS.contains(urlExtOf(url))
}

// Downloads a chat file (with the token when protected) and opens it.
fun openRemoteFileUrl(url: String, fileName: String): UTSPromise<Unit> {
    val auth = isAuthProtectedFileUrl(url)
    val fetchUrl = if (auth) resolveAuthProtectedFileFetchUrl(url) else url
    return downloadFileInApp(fetchUrl, fileName, auth, true).then(fun(path: String) {
        openDownloadedFile(path)
    })
}

// The server hands out no access-key links for protected files: callers fall back to a download.
fun fetchAuthProtectedFileAkUrl(url: String): UTSPromise<String> {
    return UTSPromise.reject(UTSError("no access-key link for " + url))
}

// Thumbnails of protected images: resolved once, and at most THUMB_SLOTS at a time.
private const val THUMB_SLOTS = 3
private val thumbCache = Map<String, String>()
private var thumbSlotsBusy = 0
private val thumbSlotWaiters = UTSArray<(Boolean) -> Unit>()

fun getCachedThumbSrc(src: String): String? {
    return thumbCache.get(src)
}

fun cacheThumbSrc(src: String, display: String) {
    thumbCache.set(src, display)
}

fun acquireThumbSlot(): UTSPromise<Boolean> {
    return UTSPromise<Boolean> { resolve, _ ->
        if (thumbSlotsBusy < THUMB_SLOTS) {
            thumbSlotsBusy++
            resolve(true)
        } else {
            thumbSlotWaiters.push(resolve)
        }
    }
}

fun releaseThumbSlot() {
    val next = thumbSlotWaiters.shift()
    if (next != null) {
        next(true)
    } else if (thumbSlotsBusy > 0) {
        thumbSlotsBusy--
    }
}

// The iconfont's glyph table is not part of the app's sources, so no name maps to a glyph and
// svg-icon shows the icon's image instead.
fun getIconUnicode(name: String): String {
    return ""
}

// The file-type icon: the extension of the name (or of the url's last segment) on a sheet.
private fun fileTypeExtOf(fileName: String, url: String): String {
    return if (fileName.length > 0) extOf(fileName) else urlExtOf(url)
}

fun isUnknownFileType(fileName: String, url: String): Boolean {
    return fileTypeExtOf(fileName, url).length == 0
}

fun fileTypeLabelOf(fileName: String, url: String): String {
    val ext = fileTypeExtOf(fileName, url)
    return if (ext.length == 0) "?" else ext.take(4).uppercase()
}

fun fileSheetSrc(isFolderOrUnknown: Boolean): String {
    return if (isFolderOrUnknown) "/static/images/file-sheet-unknown.png" else "/static/images/file-sheet.png"
}

fun fileTypeColorOf(fileName: String, url: String): String {
    return when (fileTypeExtOf(fileName, url)) {
        "pdf" -> "#e5484d"
        "doc", "docx", "txt", "md" -> "#3b82f6"
        "xls", "xlsx", "csv" -> "#16a34a"
        "ppt", "pptx" -> "#f97316"
        "zip", "rar", "7z", "tar", "gz" -> "#8b5cf6"
        "png", "jpg", "jpeg", "gif", "webp", "mp4", "mov", "mp3", "wav" -> "#0ea5e9"
        else -> "#8a8f99"
    }
}

// Adds users to a group (the add-buddy sheet of the group info page).
fun apiImGroupAddMembers(convId: String, userIds: UTSArray<String>): UTSPromise<UTSJSONObject> {
    return apiPost("/api/im/group/add-members", _uO("convId" to convId, "userIds" to userIds))
}

// Hands a message's images and files to the chat's files page (keyed by message and place).
fun imRecordChatAttachments(row: ImMsgRow) {
    if (row.revoked || row.convId.isEmpty() || row.msgId.isEmpty()) return
    val items = UTSArray<ImChatAttachment>()
    fun add(kind: String, url: String, fileName: String, size: Number) {
        val a = ImChatAttachment()
        a.key = row.msgId + "#" + items.length
        a.kind = kind
        a.url = url
        a.fileName = if (fileName.isEmpty()) extractFileNameFromUrl(url) else fileName
        a.size = size
        a.senderName = row.senderName
        a.sendTime = row.sendTime
        items.push(a)
    }
    val kind = if (row.msgType == "voice") "audio" else row.msgType
    if ((kind == "image" || kind == "video" || kind == "audio") && row.url.isNotEmpty()) add(kind, row.url, row.fileName, row.fileSize)
    for (att in row.atts) add(att.kind, att.url, att.fileName, att.size)
    if (items.length > 0) addChatAttachments(row.convId, items)
}
