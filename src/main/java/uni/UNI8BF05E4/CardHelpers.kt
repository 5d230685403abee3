package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.*
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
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
    // Code blocks are highlighted line by line as the markdown pipeline does it.
    private val highlighter = ParseMarkdown(fun(_: UTSArray<MarkdownToken>, _: Boolean) {})

    // The first read parses the text there is: the content watchers see only later changes.
    open fun resolveRenderList(): UTSArray<UniAiMarkdownElItem> {
        if (lastParsed == null) runMarkdownParse(!getIsStreaming())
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
        // Process tags become their own items (a tool card, or a group of them) between the markdown runs.
        for (segment in extractCustomProcessSegments(text).segments) {
            val block = segment.block
            if (block != null) {
                list.push(UniAiMarkdownElItem(uniqueId = "proc-" + list.length, type = block.type, datasList = UTSArray(), customProcessList = block.processList, taskResultData = block.taskResultData))
                continue
            }
            if (segment.markdown.trim().length == 0) continue
            val tokens = md2json(segment.markdown).data
            for (i in 0 until tokens.length.toInt()) {
                val token = tokens[i]
                val type = token.type ?: "paragraph"
                if (type == "code_block" && token.text != null) {
                    highlighter.parseCodehighlight(token, fun() {
                        if (lastParsed == text) {
                            msgItemRef.value.markdownElList = list.slice()
                            markdownParseVersionRef.value = markdownParseVersionRef.value + 1
                        }
                    })
                }
                list.push(UniAiMarkdownElItem(uniqueId = token.uniqueId ?: ("md-" + list.length + "-" + type), type = type, datasList = treeToList.markTreeToList(token)))
            }
        }
        msgItemRef.value.markdownElList = list
        markdownParseVersionRef.value = markdownParseVersionRef.value + 1
    }

    // The message component's name for the same parse.
    open fun runParse(forceFinal: Boolean) {
        runMarkdownParse(forceFinal)
    }

    open fun resetForNewMessage() {
        lastParsed = null
        msgItemRef.value.markdownElList = UTSArray()
        markdownParseVersionRef.value = markdownParseVersionRef.value + 1
    }
}

// The first process tag at or after from, with its attributes; found stays false when there is none.
fun findMarkdownCustomProcessTag(text: String, from: Number): MarkdownCustomProcessTagMatch {
    val match = MarkdownCustomProcessTagMatch()
    val m = processTagRegex.find(text, from.toInt()) ?: return match
    match.found = true
    match.index = m.range.first
    match.endIndex = m.range.last + 1
    match.fullMatch = m.value
    match.tagMatch = m.value.substring(0, m.value.indexOf(">") + 1)
    match.attributes = m.groupValues[1]
    match.executeId = tagAttr(match.attributes, "executeid")
    match.type = tagAttr(match.attributes, "type")
    match.status = tagAttr(match.attributes, "status")
    match.name = tagAttr(match.attributes, "name")
    return match
}

// Splits a text into markdown runs and process blocks. Tags with only blank space (or group markers)
// between them share one block, a group; a lone tag is a block of its own.
fun extractCustomProcessSegments(text: String): CustomProcessExtraction {
    val out = CustomProcessExtraction()
    val clean = text.replace(Regex("</?markdown-custom-process-group>"), "\n")
    var last = 0
    var block: CustomProcessBlock? = null
    var m = findMarkdownCustomProcessTag(clean, 0)
    while (m.found) {
        val between = clean.substring(last, m.index.toInt())
        if (block == null || between.trim().length > 0) {
            val run = CustomProcessSegment()
            run.markdown = between
            out.segments.push(run)
            block = CustomProcessBlock()
            val seg = CustomProcessSegment()
            seg.block = block
            out.segments.push(seg)
            out.hasCustomBlock = true
        } else {
            block.type = "markdown_custom_process_group"
        }
        val tag = UTSJSONObject()
        tag["executeId"] = m.executeId
        tag["type"] = m.type
        tag["status"] = m.status
        tag["name"] = m.name
        block.processList.push(tag)
        last = m.endIndex.toInt()
        m = findMarkdownCustomProcessTag(clean, last)
    }
    val rest = CustomProcessSegment()
    rest.markdown = clean.substring(last)
    out.segments.push(rest)
    return out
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

// ---- work trace: one turn's body, thoughts and processing list as trace items ----

private val processTagRegex = Regex("<markdown-custom-process\\b([^>]*?)/?>(\\s*</markdown-custom-process>)?")

private fun tagAttr(attrs: String, name: String): String {
    return Regex("\\b" + name + "=\"([^\"]*)\"", RegexOption.IGNORE_CASE).find(attrs)?.groupValues?.get(1) ?: ""
}

// A step still executing when the turn has stopped counts as failed.
fun traceStatusOf(status: String, success: Any?, running: Boolean): String {
    val s = status.uppercase()
    if (s == "FAILED" || s == "ERROR" || success == false) return "failed"
    if (s == "EXECUTING" || s == "RUNNING" || s == "PENDING") return if (running) "running" else "failed"
    return "finished"
}

fun traceRowKind(type: String, result: Any?): String {
    val kind = orEmpty(readRawField(result, "kind"))
    if (type == "Plan") return "todo"
    if (type == "Knowledge" || kind == "search") return "search"
    if (type == "Skill") return "skill"
    if (kind == "execute" || orEmpty(readRawField(result, "name")) == "terminal") return "terminal"
    if (kind == "read") return "file-read"
    if (kind == "edit" || kind == "delete" || kind == "move") return "file-edit"
    if (kind == "fetch") return "web-fetch"
    return "generic"
}

private fun traceDataList(result: Any?): UTSArray<Any?> {
    val data = readRawField(result, "data")
    val out = UTSArray<Any?>()
    if (data is UTSArray<*>) for (d in data) out.push(d)
    return out
}

fun buildTraceRow(id: String, name: String, type: String, status: String, processing: Any?, running: Boolean): TraceToolRow {
    val result = readRawField(processing, "result")
    val input = readRawField(result, "input")
    val row = TraceToolRow()
    row.id = id
    row.name = name
    row.processing = processing
    row.kind = traceRowKind(type, result)
    row.status = traceStatusOf(status, readRawField(result, "success"), running)
    row.componentType = orEmpty(readRawField(result, "componentType"))
    row.target = firstText(input, "command", "file_path", "query", "url", "skill_name").ifEmpty { name }
    val data = traceDataList(result)
    if (row.kind == "todo") {
        for (d in data) {
            val step = TracePlanStep()
            step.status = orEmpty(readRawField(d, "status"))
            step.content = orEmpty(readRawField(d, "content"))
            row.planSteps.push(step)
        }
    }
    if (row.kind == "file-read" || row.kind == "file-edit") {
        var creates = 0
        for (d in data) {
            val p = firstText(d, "path", "file_path")
            if (p.length > 0 && row.files.indexOf(p) < 0) row.files.push(p)
            if (orEmpty(readRawField(d, "type")) == "diff" && orEmpty(readRawField(d, "oldText")).length == 0) creates++
        }
        val inputPath = firstText(input, "file_path", "path")
        if (row.files.length == 0 && inputPath.length > 0) row.files.push(inputPath)
        row.isCreate = row.kind == "file-edit" && data.length > 0 && creates == data.length
        row.fileCount = row.files.length
        val start = readRawField(input, "line_start")
        if (start is Number) row.meta = "L" + orEmpty(start) + "-" + orEmpty(readRawField(input, "line_end") ?: start)
    }
    return row
}

private fun traceItemOf(kind: String, id: String, text: String, status: String): TraceItem {
    val item = TraceItem()
    item.kind = kind
    item.id = id
    item.text = text
    item.status = status
    item.active = status == "running"
    return item
}

fun getRowsGroupStatus(rows: UTSArray<TraceToolRow>): String {
    var failed = false
    for (r in rows) {
        if (r.status == "running") return "running"
        if (r.status == "failed") failed = true
    }
    return if (failed) "failed" else "finished"
}

// Splits the body at its process tags: text runs become narration, tags become tool rows (adjacent ones
// grouped), plans and OpenUI renders stand alone. One executeId keeps one row with its last status.
fun projectTurnTrace(input: TurnTraceInput): TurnTracePresentation {
    val out = TurnTracePresentation()
    val items = out.items
    val byId = Map<String, Any?>()
    val list = input.processingList
    if (list is UTSArray<*>) {
        for (p in list) {
            val id = orEmpty(readRawField(p, "executeId"))
            if (id.length > 0) byId.set(id, p)
        }
    }
    val key = input.messageKey
    if (input.thinkText.trim().length > 0) {
        val thinking = input.running && input.bodyText.trim().length == 0
        items.push(traceItemOf("reasoning", key + "-think", input.thinkText.trim(), if (thinking) "running" else "finished"))
        out.hasInlineThoughts = true
    }
    val seen = Map<String, TraceToolRow>()
    var pending = UTSArray<TraceToolRow>()
    var toolCount: Number = 0
    var failed = false
    fun flushTools() {
        if (pending.length == 1) {
            val row = pending[0]
            val item = traceItemOf("tool-row", row.id, row.name, row.status)
            item.row = row
            item.rows = pending
            item.actionKinds.push(row.kind)
            items.push(item)
        } else if (pending.length > 1) {
            val item = traceItemOf("tool-group", key + "-group-" + pending[0].id, pending.map { it.name }.join("; "), getRowsGroupStatus(pending))
            item.rows = pending
            for (r in pending) if (item.actionKinds.indexOf(r.kind) < 0) item.actionKinds.push(r.kind)
            items.push(item)
        }
        pending = UTSArray()
    }
    fun pushText(text: String) {
        val t = text.trim()
        if (t.length == 0) return
        flushTools()
        items.push(traceItemOf("narration", key + "-text-" + items.length, t, "finished"))
    }
    val body = input.bodyText
    // Entries the body places no tag for come first, before its text.
    val tagged = processTagRegex.findAll(body).map { tagAttr(it.groupValues[1], "executeid") }.toSet()
    byId.forEach { proc, id ->
        if (!tagged.contains(id)) {
            val row = buildTraceRow(id, orEmpty(readRawField(proc, "name")), orEmpty(readRawField(proc, "type")), orEmpty(readRawField(proc, "status")), proc, input.running)
            if (row.kind == "todo") {
                val plan = traceItemOf("plan", id, row.name, row.status)
                plan.row = row
                items.push(plan)
            } else pending.push(row)
        }
    }
    var last = 0
    for (m in processTagRegex.findAll(body)) {
        pushText(body.substring(last, m.range.first))
        last = m.range.last + 1
        val attrs = m.groupValues[1]
        val id = tagAttr(attrs, "executeid")
        val proc = byId.get(id)
        val type = orEmpty(readRawField(proc, "type")).ifEmpty { tagAttr(attrs, "type") }
        val status = orEmpty(readRawField(proc, "status")).ifEmpty { tagAttr(attrs, "status") }
        val name = orEmpty(readRawField(proc, "name")).ifEmpty { tagAttr(attrs, "name") }
        val existing = if (id.length > 0) seen.get(id) else null
        if (existing != null) {
            existing.status = traceStatusOf(status, readRawField(readRawField(proc, "result"), "success"), input.running)
            continue
        }
        val row = buildTraceRow(id, name, type, status, proc, input.running)
        if (id.length > 0) seen.set(id, row)
        if (type == "Event" && (isOpenUiRenderToolName(name) || isOpenUiRenderToolName(orEmpty(readRawField(readRawField(proc, "result"), "name"))))) {
            flushTools()
            items.push(traceItemOf("openui", id, m.value, row.status))
            continue
        }
        if (row.kind == "todo") {
            flushTools()
            val plan = traceItemOf("plan", id, name, row.status)
            plan.row = row
            // A plan right after another plan replaces it: only the latest update shows.
            if (items.length > 0 && items[items.length - 1].kind == "plan") items.pop()
            items.push(plan)
            continue
        }
        pending.push(row)
    }
    pushText(body.substring(last))
    flushTools()
    for (item in items) {
        if (item.status == "failed") failed = true
        if (item.kind == "plan") toolCount = toolCount + 1
        if (item.kind == "tool-row" || item.kind == "tool-group") toolCount = toolCount + item.rows.length
    }
    val result = input.finalResult
    var finalText = orEmpty(readRawField(result, "outputText")).trim()
    val lastItem = if (items.length > 0) items[items.length - 1] else null
    if (lastItem != null && lastItem.kind == "narration" && (finalText.length == 0 || lastItem.text == finalText)) {
        items.pop()
        if (finalText.length == 0) finalText = lastItem.text
    }
    out.finalAnswerText = finalText
    if (readRawField(result, "success") == false) failed = true
    out.hasTrace = items.length > 0
    out.metrics.toolCount = toolCount
    out.metrics.failed = failed
    val start = readRawField(result, "startTime")
    val end = readRawField(result, "endTime")
    if (start is Number) out.metrics.elapsedAnchorMs = start
    if (start is Number && end is Number) out.metrics.elapsedMs = end.toDouble() - start.toDouble()
    return out
}

private fun pascalKind(kind: String): String {
    return (if (kind.length > 0) kind else "generic").split("-", "_").filter { it.isNotEmpty() }.joinToString("") { it.substring(0, 1).uppercase() + it.substring(1) }
}

// Translation keys of a tool row: action by kind and state, count of a group by kind.
fun toolTraceActionI18nKey(kind: String, status: String, isCreate: Boolean): String {
    val k = if (kind == "file-edit" && isCreate) "FileCreate" else pascalKind(kind)
    val s = if (status == "running") "Running" else if (status == "failed") "Failed" else "Finished"
    return "Mobile.Chat.WorkTrace.toolAction" + k + s
}

fun toolGroupCountI18nKey(kind: String, isCreate: Boolean): String {
    val k = if (kind == "file-edit" && isCreate) "FileCreate" else pascalKind(kind)
    return "Mobile.Chat.WorkTrace.toolGroupCount" + k
}

// Icon font glyph of a row kind.
fun traceKindIconGlyph(kind: String): String {
    return when (kind) {
        "terminal" -> "\ue6b3"
        "file-read" -> "\ue6b2"
        "file-edit" -> "\ue6b1"
        "search", "web-fetch" -> "\ue6b0"
        "todo" -> "\ue6af"
        "skill" -> "\ue6ae"
        else -> "\ue6ad"
    }
}

// ---- tool node detail ----

fun splitFilePath(path: String): SandboxFilePathParts {
    val parts = SandboxFilePathParts()
    val clean = path.trim()
    val slash = clean.lastIndexOf("/")
    parts.dir = if (slash > 0) clean.substring(0, slash) else ""
    parts.name = if (slash >= 0) clean.substring(slash + 1) else clean
    val dot = parts.name.lastIndexOf(".")
    parts.ext = if (dot > 0) parts.name.substring(dot + 1).lowercase() else ""
    return parts
}

internal fun getFileTypeInfo(name: String): FileTypeInfo {
    val info = FileTypeInfo()
    val ext = splitFilePath(name).ext
    info.label = if (ext.length > 0) ext.uppercase().take(4) else "FILE"
    return info
}

fun prefixDiffLines(text: String, prefix: String): String {
    if (text.length == 0) return ""
    return text.split("\n").joinToString("\n") { prefix + it }
}

fun buildFileBadgeViews(files: UTSArray<Any?>): UTSArray<ToolFileBadgeView> {
    val out = UTSArray<ToolFileBadgeView>()
    for (f in files) {
        val path = orEmpty(f)
        if (path.length == 0) continue
        val view = ToolFileBadgeView()
        view.name = splitFilePath(path).name
        view.label = getFileTypeInfo(view.name).label
        out.push(view)
    }
    return out
}

// What the detail panel of one trace row shows, read from its processing entry's result.
fun normalizeToolNodeDetail(kind: String, processing: Any?, status: String): ToolNodeDetailData {
    val d = ToolNodeDetailData()
    val result = readRawField(processing, "result")
    val input = readRawField(result, "input")
    d.kind = if (kind.length > 0) kind else "generic"
    d.running = status == "running"
    d.failed = status == "failed" || readRawField(result, "success") == false
    d.command = firstText(input, "command")
    d.description = firstText(input, "description")
    d.filePath = firstText(input, "file_path", "path")
    val start = readRawField(input, "line_start")
    val end = readRawField(input, "line_end")
    if (start is Number) d.lineStart = start
    if (end is Number) d.lineEnd = end
    d.query = firstText(input, "query")
    d.url = firstText(input, "url")
    d.skillContent = firstText(input, "skill_content")
    if (input != null && d.command.length == 0 && d.filePath.length == 0 && d.query.length == 0 && d.skillContent.length == 0) {
        d.inputText = JSON.stringify(input)
    }
    val outputs = UTSArray<String>()
    for (item in traceDataList(result)) {
        val type = orEmpty(readRawField(item, "type"))
        if (type == "diff") {
            val diff = NormalizedFileDiffItem()
            diff.path = firstText(item, "path", "file_path")
            diff.oldText = firstText(item, "oldText")
            diff.newText = firstText(item, "newText")
            d.diffs.push(diff)
            d.deletions = d.deletions + (if (diff.oldText.length > 0) diff.oldText.split("\n").size else 0)
            d.additions = d.additions + (if (diff.newText.length > 0) diff.newText.split("\n").size else 0)
            continue
        }
        val code = readRawField(item, "exitCode")
        if (code is Number) d.exitCode = code
        if (d.kind == "todo") {
            val step = ToolDetailStep()
            step.status = orEmpty(readRawField(item, "status"))
            step.content = orEmpty(readRawField(item, "content"))
            d.steps.push(step)
            continue
        }
        if (d.resultTitle.length == 0) d.resultTitle = firstText(item, "title")
        if (d.resultSummary.length == 0) d.resultSummary = firstText(item, "summary")
        if (d.url.length == 0) d.url = firstText(item, "url")
        val content = firstText(item, "content", "text")
        if (content.length > 0) outputs.push(content)
    }
    d.output = outputs.join("\n")
    if (d.output.length == 0) d.output = firstText(result, "outputText", "output")
    d.isCreate = d.kind == "file-edit" && d.diffs.length > 0 && d.diffs.every { it.oldText.length == 0 }
    return d
}

fun hasToolNodeDetail(d: ToolNodeDetailData): Boolean {
    return d.command.length > 0 || d.description.length > 0 || d.filePath.length > 0 || d.query.length > 0 || d.url.length > 0 ||
        d.skillContent.length > 0 || d.output.length > 0 || d.inputText.length > 0 || d.resultTitle.length > 0 ||
        d.diffs.length > 0 || d.steps.length > 0 || d.exitCode != -9999
}

// ---- markdown preprocessing of a reply body ----

// Consecutive process tags (only blank space between) go into one group container.
fun groupMarkdownContainers(text: String): String {
    val tag = "<markdown-custom-process\\b[^>]*?(?:/>|>\\s*</markdown-custom-process>)"
    return Regex("(?:$tag\\s*){2,}").replace(text) { m ->
        "<markdown-custom-process-group>" + m.value.trim() + "</markdown-custom-process-group>" + (if (m.value.endsWith("\n")) "\n" else "")
    }
}

// Process tags whose entry is in the processing list take that entry's status.
fun syncOpenUiProcessTagsWithProcessingList(text: String, processingList: UTSArray<Any>?): String {
    if (processingList == null || processingList.length == 0) return text
    return processTagRegex.replace(text) { m ->
        val id = tagAttr(m.groupValues[1], "executeid")
        val proc = processingList.find { orEmpty(readRawField(it, "executeId")) == id }
        val status = orEmpty(readRawField(proc, "status"))
        if (proc == null || status.length == 0) m.value
        else m.value.replace(Regex("\\bstatus=\"[^\"]*\""), "status=\"" + status + "\"")
    }
}

// A tag still being streamed at the end ("<markdown-custom-pro…" with no closing ">") is cut off.
fun stripIncompleteCustomMarkupTail(text: String): String {
    val open = text.lastIndexOf("<")
    if (open < 0 || text.indexOf(">", open) >= 0) return text
    val tail = text.substring(open)
    val known = listOf("<markdown-custom-process", "</markdown-custom-process", "<agent-info", "</agent-info", "<think", "</think")
    return if (known.any { it.startsWith(tail) || tail.startsWith(it) }) text.substring(0, open) else text
}

// Group close tags left without their open tag.
fun stripOrphanCustomProcessGroupCloseTags(text: String): String {
    val open = "<markdown-custom-process-group>"
    val close = "</markdown-custom-process-group>"
    val out = StringBuilder()
    var depth = 0
    var i = 0
    while (i < text.length) {
        if (text.startsWith(open, i)) { depth++; out.append(open); i += open.length; continue }
        if (text.startsWith(close, i)) {
            if (depth > 0) { depth--; out.append(close) }
            i += close.length
            continue
        }
        out.append(text[i])
        i++
    }
    return out.toString()
}

fun stripAgentInfoTags(text: String): String {
    return text.replace(Regex("<agent-info\\b[^>]*?(?:/>|>[\\s\\S]*?</agent-info>)"), "")
}

// Agent info the server adapted to html: a box element with its content.
fun stripAdaptedAgentInfoHtml(text: String): String {
    return text.replace(Regex("<div\\b[^>]*class=\"[^\"]*agent-info[^\"]*\"[^>]*>[\\s\\S]*?</div>"), "")
}

fun stripMarkdownImages(text: String): String {
    return text.replace(Regex("!\\[[^\\]]*]\\([^)]*\\)"), "")
}

// The action id marker an OpenUI action leaves in the text it sends.
fun stripOpenUiActionIdMarker(text: String): String {
    return text.replace(Regex("<!--\\s*openui-action-id:[^>]*-->|\\[openui-action-id:[^\\]]*]"), "")
}

// Streaming thoughts: paragraphs that are complete freeze; the last one stays live. A text that does not
// continue the previous one starts over.
fun applyThinkIncremental(previous: String, frozenParts: UTSArray<String>, livePart: String, next: String): ThinkIncPaint {
    val frozen = if (previous.length > 0 && next.startsWith(previous)) frozenParts.slice() else UTSArray<String>()
    var live = if (frozen.length == frozenParts.length && previous.length > 0 && next.startsWith(previous)) livePart + next.substring(previous.length) else next
    var cut = live.indexOf("\n\n")
    while (cut >= 0) {
        val part = live.substring(0, cut)
        if (part.trim().length > 0) frozen.push(part)
        live = live.substring(cut + 2)
        cut = live.indexOf("\n\n")
    }
    return ThinkIncPaint(frozen, live)
}

// Component getters the compiled render functions call.
fun getGenSubpackagesComponentsAiMsgAppTraceMarkdownClass(): CreateVueComponent = GenSubpackagesComponentsAiMsgAppTraceMarkdownClass
fun getGenSubpackagesComponentsWorkTraceThoughtTraceRowClass(): CreateVueComponent = GenSubpackagesComponentsWorkTraceThoughtTraceRowClass
fun getGenSubpackagesComponentsWorkTraceToolTraceGroupClass(): CreateVueComponent = GenSubpackagesComponentsWorkTraceToolTraceGroupClass
fun getGenSubpackagesComponentsWorkTracePlanTraceRowClass(): CreateVueComponent = GenSubpackagesComponentsWorkTracePlanTraceRowClass
fun getGenSubpackagesComponentsWorkTraceToolTraceRowClass(): CreateVueComponent = GenSubpackagesComponentsWorkTraceToolTraceRowClass
fun getGenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass(): CreateVueComponent = GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass

// ---- chat data adapter ----

// A string value as is, any other non-null value as text, null as the fallback.
fun defaultString(value: Any?, fallback: String): String {
    if (value == null) return fallback
    return if (value is String) value else orEmpty(value)
}

// A message's stored markdown elements as the renderer's typed items.
fun convertMessageMarkdownElList(list: UTSArray<markdownElItem>?): UTSArray<UniAiMarkdownElItem> {
    if (list == null || list.length == 0) return UTSArray()
    return JSON.parse<UTSArray<UniAiMarkdownElItem>>(JSON.stringify(list)) ?: UTSArray()
}

// One row of the message's trace section: the component's own row render, by the row's kind.
@Suppress("UNCHECKED_CAST")
internal fun `setup$lambda$100$lambda$99$lambda$97$lambda$96`(processingList: ComputedRef<UTSArray<Any>>, conversationId: ComputedRef<String>, ctx: GenSubpackagesComponentsAiMsgAiMsg,
    formatTraceLabel: KFunction<String>, formatTraceDetail: KFunction<String>, formatTraceStatus: KFunction<String>, traceTimeRef: Ref<Number>, activeTraceKey: ComputedRef<String>,
    toggleTraceItem: KFunction<Unit>, getTraceItemData: KFunction<UTSJSONObject>, isTraceItemExpanded: KFunction<Boolean>, traceExpandedMap: kotlin.jvm.internal.Ref.ObjectRef<io.dcloud.uts.Map<String, Boolean>>,
    toggleTraceDetail: KFunction<Unit>, openTraceDetail: KFunction<Unit>, item: GenSubpackagesComponentsAiMsgAiMsg.TraceRenderItem, index: Number, position: Number, cached: Any?): Any? {
    return ctx.renderTraceItem(processingList, conversationId, ctx, formatTraceLabel as KFunction1<TraceItem, String>, formatTraceDetail as KFunction1<TraceItem, String>,
        formatTraceStatus as KFunction1<TraceItem, String>, traceTimeRef, activeTraceKey, toggleTraceItem, getTraceItemData as KFunction1<Any?, UTSJSONObject>,
        isTraceItemExpanded as KFunction1<Any?, Boolean>, traceExpandedMap, toggleTraceDetail as KFunction1<TraceItem, Unit>, openTraceDetail as KFunction1<Any?, Unit>, item, index, position, cached ?: "")
}
