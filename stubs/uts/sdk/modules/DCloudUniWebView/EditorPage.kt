// Stand-in for the editor's page (uni-editor's editor.html, not in the repo; no browser here): keeps the content as a
// delta of insert ops (text, and mentions as {mention: {...}}), answers the scripts the editor component evaluates and
// posts its ready, input, focus, blur and callback messages back; the host's `type` sets its text.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class EditorPage(private val view: UniWebViewElementImpl) {
    var ops = UTSArray<Any?>()

    val text: String get() = ops.joinToString("") { op ->
        val insert = (op as UTSJSONObject)["insert"]
        if (insert is String) insert else "@" + (((insert as UTSJSONObject)["mention"] as UTSJSONObject)["name"] ?: "")
    }

    private fun contents(errMsg: String?) = _uO("errMsg" to errMsg, "html" to text, "text" to text + "\n", "delta" to _uO("ops" to UTSArray(ops)))

    private fun post(event: String, detail: UTSJSONObject?) = view.receiveMessage(_uO("event" to event, "detail" to detail))

    // editorName(arg, callbackId) or editorName(callbackId), as the component writes them.
    fun eval(js: String) {
        val name = js.substringBefore("(")
        val inner = js.substringAfter("(").removeSuffix(")")
        val id = inner.substringAfterLast(",").trim().toIntOrNull() ?: if (inner.startsWith("{")) null else inner.trim().toIntOrNull()
        val arg = if (inner.startsWith("{")) JSON.parse(if (id != null && inner.contains(",")) inner.substringBeforeLast(",") else inner) as? UTSJSONObject else null
        when (name) {
            "editorInit" -> return post("ready", null)
            "editorInsertText" -> ops.push(_uO("insert" to (arg?.get("text") ?: "")))
            "editorInsertMention" -> ops.push(_uO("insert" to _uO("mention" to arg)))
            "editorSetContents" -> ops = ((arg?.get("delta") as? UTSJSONObject)?.get("ops") as? UTSArray<Any?>) ?: UTSArray(_uO("insert" to (arg?.get("html") ?: "").toString()))
            "editorClear" -> ops = UTSArray()
            "editorBlur" -> post("blur", contents(null))
        }
        if (name in listOf("editorInsertText", "editorInsertMention", "editorSetContents", "editorClear")) post("input", contents(null))
        val op = name.removePrefix("editor").replaceFirstChar { it.lowercaseChar() }
        if (id != null) post("callback", _uO("callbackId" to id, "data" to contents("$op:ok")))
    }

    // Typing: the text after the last mention (spaced from it) is replaced; all of it when there is none.
    fun type(value: String) {
        post("focus", contents(null))
        val keep = ops.indexOfLast { (it as UTSJSONObject)["insert"] !is String } + 1
        ops = UTSArray(ops.subList(0, keep) + _uO("insert" to (if (keep > 0) " " else "") + value))
        post("input", contents(null))
    }
}
