package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.setClipboardData
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.showToast

// Web pages, file preview, diff and markdown: names their files use and nothing else defines.

// Repeated share taps within this window open the system share panel once.
val SHARE_DEBOUNCE_WINDOW_MS: Number = 1000

// The share action of a web or preview page: the system share panel, or the link copied when sharing fails.
fun useShareLink(options: ShareLinkOptions): ShareLinkResult {
    var lastSharePanelOpenAt: Number = 0
    return ShareLinkResult(handleShare = fun() {
        wrapUTSPromise<Unit>(suspend {
            launchSystemShare(options.getShareUrl, fun(): Number { return lastSharePanelOpenAt }, fun(at: Number) { lastSharePanelOpenAt = at }, options.getShareTitle, fun(url: String, message: String) {
                setClipboardData(SetClipboardDataOptions(data = url, success = fun(_) {
                    showToast(ShowToastOptions(title = message, icon = "none"))
                }))
            })
        })
    })
}

// Keeps the phone's font scale from enlarging H5 pages: every WebView of the activity renders at 100 % text.
fun fixAppWebviewTextZoom() {
    val root = UTSAndroid.getUniActivity()?.window?.decorView ?: return
    fun walk(view: android.view.View) {
        if (view is android.webkit.WebView) view.settings.textZoom = 100
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
}

// ---- diff ----

fun createDiffLineItem(type: String, content: String, oldLineNum: String, newLineNum: String): DiffLineItem {
    val item = DiffLineItem()
    item.type = type
    item.content = content
    item.oldLineNum = oldLineNum
    item.newLineNum = newLineNum
    return item
}

// One input file, whether it came as a DiffInputFileItem or as a plain object.
fun readDiffInputFile(file: Any?): DiffInputFileItem {
    if (file is DiffInputFileItem) return file
    val item = DiffInputFileItem()
    if (file is UTSJSONObject) {
        item.filePath = file.getString("filePath") ?: ""
        item.oldText = file.getString("oldText") ?: ""
        item.newText = file.getString("newText") ?: ""
    }
    return item
}

// Line diff (longest common subsequence): unchanged, removed and added runs in order (removed before added), each line ending in "\n".
fun computeDiffChanges(oldText: String, newText: String): UTSArray<DiffChangePart> {
    fun linesOf(text: String): List<String> = if (text.isEmpty()) emptyList() else text.removeSuffix("\n").split("\n")
    val a = linesOf(oldText)
    val b = linesOf(newText)
    val lcs = Array(a.size + 1) { IntArray(b.size + 1) }
    for (i in a.size - 1 downTo 0) for (j in b.size - 1 downTo 0) {
        lcs[i][j] = if (a[i] == b[j]) lcs[i + 1][j + 1] + 1 else maxOf(lcs[i + 1][j], lcs[i][j + 1])
    }
    val parts = UTSArray<DiffChangePart>()
    fun add(line: String, added: Boolean?, removed: Boolean?) {
        val last = if (parts.isEmpty()) null else parts[parts.size - 1]
        if (last != null && last.added == added && last.removed == removed) {
            last.value += line + "\n"
            return
        }
        val part = DiffChangePart()
        part.added = added
        part.removed = removed
        part.value = line + "\n"
        parts.push(part)
    }
    var i = 0
    var j = 0
    while (i < a.size || j < b.size) {
        if (i < a.size && j < b.size && a[i] == b[j]) { add(a[i], null, null); i++; j++ }
        else if (i < a.size && (j >= b.size || lcs[i + 1][j] >= lcs[i][j + 1])) { add(a[i], null, true); i++ }
        else { add(b[j], true, null); j++ }
    }
    return parts
}

private fun diffInput(filePath: String, oldText: String, newText: String): DiffInputFileItem {
    val item = DiffInputFileItem()
    item.filePath = filePath
    item.oldText = oldText
    item.newText = newText
    return item
}

// The diff page's sample lists: one file changed in place, and two files (one new).
val defaultLeftFiles: UTSArray<DiffInputFileItem> = _uA(
    diffInput("src/utils/format.ts", "export function pad(n: number) {\n  return n < 10 ? '0' + n : '' + n\n}\n", "export function pad(n: number): string {\n  return n.toString().padStart(2, '0')\n}\n")
)
val defaultRightFiles: UTSArray<DiffInputFileItem> = _uA(
    diffInput("README.md", "# Demo\n\nRun the app.\n", "# Demo\n\nInstall, then run the app.\n\nSee docs/ for more.\n"),
    diffInput("docs/usage.md", "", "# Usage\n\nOpen the diff page.\n")
)

// ---- markdown ----

// Closing mark of each opening math mark; \begin{env} closes with \end{env}.
val mathMarkMap: Map<String, String> = object : Map<String, String>() {
    override fun get(key: String): String? = super.get(key) ?: if (key.startsWith("\\begin{")) "\\end{" + key.substring(7) else null
}.apply {
    set("$$", "$$")
    set("$", "$")
    set("\\[", "\\]")
    set("\\(", "\\)")
}

// md2json's "not available" warning is printed once per run.
var md2jsonErrorLogged: Boolean = false

// The one bridge to the hidden web page that renders math and diagrams.
@JvmField
val proxyWeb: ProxyWeb = ProxyWeb()

fun getProxyWeb(): ProxyWeb = proxyWeb

// The markdown utilities as the parser calls them.
val default: Utils = Utils()
