package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberToString
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

// A field of a JSON object, map or typed object; null when absent or not an object.
fun readRawField(obj: Any?, key: String): Any? {
    return when (obj) {
        null -> null
        is UTSJSONObject -> obj.get(key)
        is kotlin.collections.Map<*, *> -> obj[key]
        is UTSObject -> obj[key]
        else -> null
    }
}

fun readRawField__1(obj: Any?, key: String): Any? {
    return readRawField(obj, key)
}

// A value as text ("" for null).
fun orEmpty(value: Any?): String {
    return when (value) {
        null -> ""
        is String -> value
        is Number -> numberToString(value)
        else -> "" + value
    }
}

// A string value, or the fallback for anything else.
fun orString(value: Any?, fallback: String): String {
    return if (value is String) value else fallback
}

// "Report.PDF" -> "pdf"; "" when the name has no extension.
fun extOf(name: String): String {
    val base = name.substringAfterLast("/")
    val dot = base.lastIndexOf(".")
    if (dot <= 0 || dot == base.length - 1) return ""
    return base.substring(dot + 1).lowercase()
}

// The extension of a URL's path (query and fragment left out).
fun urlExtOf(url: String): String {
    return extOf(url.substringBefore("#").substringBefore("?"))
}

// The last path segment, decoded: ".../files/7/a%20b.pdf?x=1" -> "a b.pdf".
fun extractFileNameFromUrl(url: String): String {
    val path = url.substringBefore("#").substringBefore("?").trimEnd('/')
    val raw = path.substringAfterLast("/")
    return decodeURIComponent(raw) ?: raw
}

// Copies text to the clipboard; the callbacks report the outcome (the system shows no toast).
fun writeClipboardText(text: String, onSuccess: (() -> Unit)? = null, onFail: (() -> Unit)? = null) {
    setClipboardData(SetClipboardDataOptions(data = text, showToast = false, success = fun(_) {
        onSuccess?.invoke()
    }, fail = fun(_) {
        onFail?.invoke()
    }))
}

// Opens the image viewer on the given images, starting at current.
fun previewImageCompat(urls: UTSArray<String>, current: String) {
    val list = UTSArray<String>()
    for (u in urls) {
        if (u.isNotEmpty()) list.push(u)
    }
    if (list.length.toInt() == 0) return
    if (io.dcloud.uts.UTSAndroid.getUniActivity() != null) {
        openNativeImagePreview(list, Math.max(0, list.indexOf(current)))
        return
    }
    previewImage(PreviewImageOptions(current = if (list.includes(current)) current else list[0], urls = list))
}

// The boundaries of the first pinyin letters in Chinese collation order.
private val PINYIN_BOUNDARIES = "阿八嚓哒妸发旮哈讥咔垃痳拏噢妑七呥仨他哇夕丫匝"
private val PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ"
private val zhCollator: java.text.Collator by lazy { java.text.Collator.getInstance(java.util.Locale.CHINA) }

// The index letter of a name: A-Z for Latin letters and Chinese characters (by pinyin), "#" else.
fun cnFirstLetter(text: String): String {
    val s = text.trim()
    if (s.isEmpty()) return "#"
    val c = s[0]
    if (c in 'a'..'z' || c in 'A'..'Z') return c.uppercaseChar().toString()
    if (c.code < 0x4e00 || c.code > 0x9fa5) return "#"
    val ch = c.toString()
    for (i in PINYIN_BOUNDARIES.length - 1 downTo 0) {
        if (zhCollator.compare(ch, PINYIN_BOUNDARIES[i].toString()) >= 0) {
            return PINYIN_LETTERS[i].toString()
        }
    }
    return "#"
}
