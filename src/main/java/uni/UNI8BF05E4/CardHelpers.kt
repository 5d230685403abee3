package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.uniCmark.MarkdownToken
import uts.sdk.modules.uniCmark.md2json

// Intervention cards, work trace and markdown parsing: names their files use and nothing else defines.

// ---- ACP permission card ----

// The interaction's state: pending until an answer is sent.
fun readInteractionStatus(interaction: Any?): String {
    val status = readRawField(interaction, "responseStatus")
    return if (status is String && status.length > 0) status else "pending"
}

fun readSelectedOptionId(interaction: Any?): String? {
    return readRawField(interaction, "selectedOptionId") as? String
}

fun writeSelectedOptionId(interaction: Any?, optionId: String) {
    if (interaction is UTSJSONObject) {
        interaction["selectedOptionId"] = optionId
    }
}

// The tool call asking for permission: on the request, or on the interaction itself.
fun readToolCall(interaction: Any?): Any? {
    return readRawField(readRawField(interaction, "request"), "toolCall") ?: readRawField(interaction, "toolCall")
}

// The options of the request, each as an object with optionId, kind and name.
fun readNormalizedOptions(interaction: Any?): UTSArray<UTSJSONObject> {
    val raw = readRawField(readRawField(interaction, "request"), "options") ?: readRawField(interaction, "options")
    val out = UTSArray<UTSJSONObject>()
    if (raw is UTSArray<*>) {
        for (item in raw) {
            if (item is UTSJSONObject) {
                out.push(item)
            } else if (item != null) {
                val obj = JSON.parse(JSON.stringify(item))
                if (obj is UTSJSONObject) out.push(obj)
            }
        }
    }
    return out
}

// Number keys by kind: allow first, reject last; other kinds have none.
fun getAcpPermissionShortcutHint(kind: String): String {
    return when (kind) {
        "allow_once" -> "1"
        "allow_always" -> "2"
        "reject_once" -> "3"
        "reject_always" -> "4"
        else -> ""
    }
}

// Options with a shortcut come first, in shortcut order.
fun compareShortcutOrder(left: String, right: String): Number {
    if (left.length == 0 && right.length == 0) return 0
    if (left.length == 0) return 1
    if (right.length == 0) return -1
    return left.compareTo(right)
}

fun createSelectedResponse(optionId: String): AcpPermissionResponse {
    val response = AcpPermissionResponse()
    response.outcome.outcome = "selected"
    response.outcome.optionId = optionId
    return response
}

// "allow_once" -> "allowOnce".
fun kindToCamelCase(kind: String): String {
    val parts = kind.split("_").filter { it.isNotEmpty() }
    if (parts.isEmpty()) return ""
    return parts[0] + parts.drop(1).joinToString("") { it.substring(0, 1).uppercase() + it.substring(1) }
}

// ---- file diffs of a tool call ----

private fun firstText(obj: Any?, vararg keys: String): String {
    for (key in keys) {
        val v = readRawField(obj, key)
        if (v is String) return v
    }
    return ""
}

private fun diffItem(path: String, oldText: String, newText: String): NormalizedFileDiffItem {
    val item = NormalizedFileDiffItem()
    item.path = path
    item.oldText = oldText
    item.newText = newText
    return item
}

// The file edits a tool call carries (edit, multi-edit or write), as before/after text per file.
fun normalizeFileDiffItems(source: UTSJSONObject): UTSArray<NormalizedFileDiffItem> {
    val out = UTSArray<NormalizedFileDiffItem>()
    val input = source["input"] ?: source["rawInput"]
    if (input == null) return out
    val path = firstText(input, "file_path", "filePath", "path")
    val edits = readRawField(input, "edits")
    if (edits is UTSArray<*>) {
        for (edit in edits) {
            val p = firstText(edit, "file_path", "filePath", "path").ifEmpty { path }
            if (p.length > 0) out.push(diffItem(p, firstText(edit, "old_string", "oldText", "old_text"), firstText(edit, "new_string", "newText", "new_text")))
        }
        return out
    }
    if (path.length == 0) return out
    val oldText = firstText(input, "old_string", "oldText", "old_text")
    val newText = firstText(input, "new_string", "newText", "new_text", "content")
    if (oldText.length == 0 && newText.length == 0) return out
    out.push(diffItem(path, oldText, newText))
    return out
}

// Line by line: unchanged lines carry both numbers, added only the new one, removed only the old one.
fun getFileDiffLines(item: NormalizedFileDiffItem): UTSArray<FileDiffLineItem> {
    val lines = UTSArray<FileDiffLineItem>()
    var oldNum = 1
    var newNum = 1
    val parts = computeDiffChanges(item.oldText, item.newText)
    for (k in 0 until parts.length.toInt()) {
        val part = parts[k]
        val type = if (part.added == true) "added" else if (part.removed == true) "removed" else "normal"
        for (content in part.value.removeSuffix("\n").split("\n")) {
            val line = FileDiffLineItem()
            line.type = type
            line.content = content
            line.oldLineNum = if (type == "added") "" else (oldNum++).toString()
            line.newLineNum = if (type == "removed") "" else (newNum++).toString()
            lines.push(line)
        }
    }
    return lines
}

fun getFileDiffTotalStats(items: UTSArray<NormalizedFileDiffItem>): FileDiffLineStats {
    val stats = FileDiffLineStats()
    for (i in 0 until items.length.toInt()) {
        val lines = getFileDiffLines(items[i])
        for (k in 0 until lines.length.toInt()) {
            val line = lines[k]
            if (line.type == "added") stats.added = stats.added + 1
            if (line.type == "removed") stats.removed = stats.removed + 1
        }
    }
    return stats
}

// ---- MCP ask card ----

// A field's ui options (placeholder, the "other" choice and its text field, file accept and count).
open class InteractionUiOptions {
    open var placeholder: String? = null
    open var otherValue: String? = null
    open var otherField: String? = null
    open var accept: String? = null
    open var multiple: Boolean? = null
}

// ---- markdown of a message or summary ----

// Parses a text (read through getContent) into markdown elements kept on the message item; each parse
// bumps the version ref so computeds that read it refresh. While the text still grows (streaming and
// renderable), the last block waits until it is complete or the parse is final.
open class AiMsgMarkdownParser(
    open var msgItemRef: Ref<MsgItem>,
    open var markdownParseVersionRef: Ref<Number>,
    open var getContent: () -> String,
    open var getIsStreaming: () -> Boolean,
    open var isRenderable: () -> Boolean
) {
    private val treeToList = TreeToList()
    private var lastParsed: String? = null

    open fun resolveRenderList(): UTSArray<UniAiMarkdownElItem> {
        return msgItemRef.value.markdownElList
    }

    open fun runMarkdownParse(forceFinal: Boolean) {
        var text = getContent()
        if (!forceFinal && getIsStreaming() && isRenderable()) {
            val cut = text.lastIndexOf("\n\n")
            text = if (cut >= 0) text.substring(0, cut) else ""
        }
        if (text == lastParsed) return
        lastParsed = text
        val list = UTSArray<UniAiMarkdownElItem>()
        if (text.trim().length > 0) {
            val tokens = md2json(text).data
            for (i in 0 until tokens.length.toInt()) {
                val token = tokens[i]
                val type = token.type ?: "paragraph"
                list.push(UniAiMarkdownElItem(uniqueId = token.uniqueId ?: ("md-" + i + "-" + type), type = type, datasList = treeToList.markTreeToList(token)))
            }
        }
        msgItemRef.value.markdownElList = list
        markdownParseVersionRef.value = markdownParseVersionRef.value + 1
    }

    open fun resetForNewMessage() {
        lastParsed = null
        msgItemRef.value.markdownElList = UTSArray()
        markdownParseVersionRef.value = markdownParseVersionRef.value + 1
    }
}

// ---- OpenUI cards and markdown parts ----

// The tool that renders an OpenUI artifact gets its own card, not a tool row.
fun isOpenUiRenderToolName(name: String): Boolean {
    return name.endsWith("render_openui")
}

// An OpenUI artifact opens as its content file in the file preview.
fun openOpenUiArtifact(conversationId: String, artifactId: String, title: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        openOpenUiArtifactContent(conversationId, artifactId)
    })
}

// The colour theme the markdown parts style themselves with ("light" or "dark").
val uiTheme: Ref<String> = ref("light")

// The artifact a render tool's result names: its own fields, else the content path in it.
fun extractOpenUiArtifactInfo(result: Any?, toolName: String): OpenUiArtifactInfo? {
    if (result == null) return null
    val info = OpenUiArtifactInfo()
    var source: Any? = result
    if (result is String) source = try { JSON.parse(result) } catch (e: Throwable) { null } ?: result
    info.artifactId = firstText(source, "artifactId", "artifact_id")
    info.title = firstText(source, "title")
    info.mode = firstText(source, "mode")
    if (info.artifactId.length == 0) {
        info.artifactId = extractOpenUiArtifactIdFromText(if (source is String) source else JSON.stringify(source))
    }
    return if (info.artifactId.length > 0) info else null
}

// The artifact a message names in its body, else in its processing list.
fun extractOpenUiArtifactFromMessage(bodyText: String, processingList: UTSArray<Any?>): OpenUiArtifactInfo? {
    var id = extractOpenUiArtifactIdFromText(bodyText)
    if (id.length == 0) id = extractOpenUiArtifactIdFromText(JSON.stringify(processingList))
    if (id.length == 0) return null
    val info = OpenUiArtifactInfo()
    info.artifactId = id
    return info
}
