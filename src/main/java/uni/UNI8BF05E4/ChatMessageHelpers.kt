package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEnumString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import uni.UNI8BF05E4.respondAcpPermission as respondAcpPermissionBody

// Helpers of the agent chat's message list (AgentDetailService and the chat page).

// Names the chat code uses for types that stand under another name (the enums are in EnumNames.kt).
typealias AssistantRoleEnum__1 = AssistantRoleEnum
typealias ConversationEventTypeEnum__1 = ConversationEventTypeEnum
typealias ChatListItem = MessageInfo
typealias ChatSuggestListItem = Any?
typealias EventBindResponseActionEnum__1 = EventBindResponseActionEnum
// Who answered an MCP ask (nothing reads its fields).
typealias McpAskAnsweredBy = UTSJSONObject

/** History page size of the chat. */
val MESSAGE_LIST_SIZE: Number = 20

/** Storage keys of the temporary (shared-link) chat. */
const val TEMP_CHAT_KEY = "TEMP_CHAT_KEY"
const val TEMP_CONVERSATION_UID = "TEMP_CONVERSATION_UID"

/** Keys copied from a send request (ChatSendMessageData or a JSON object). */
val SEND_MESSAGE_PARAM_KEYS: UTSArray<String> = _uA("messageInfo", "files", "skillIds", "selectedComponents", "agentMode", "variableParams", "sandboxId", "modelId", "modelName", "selectedDocs", "workspacePath")

object appConfig {
    var debug: Boolean = false
}

// The one chat stream of the app: a new send aborts the one before.
private val sharedChatService = ChatService()

fun getChatService(): ChatService {
    return sharedChatService
}

@get:JvmName("chatServiceValue")
val chatService: ChatService
    get() = sharedChatService

fun generateUniqueId(): String {
    return AgentDetailUtils.generateUniqueId()
}

// ── Enum parsing (by value, or the enum itself) ──

private fun enumText(v: Any?): String {
    return when (v) {
        null -> ""
        is UTSEnumString -> v.value
        else -> "" + v.toString_number_nullable(10)
    }
}

fun parseAssistantRole(v: Any?): AssistantRoleEnum {
    val s = enumText(v).uppercase()
    return AssistantRoleEnum.values().firstOrNull { it.value == s } ?: AssistantRoleEnum.USER
}

fun parseMessageMode(v: Any?): MessageModeEnum__1? {
    val s = enumText(v).uppercase()
    return MessageModeEnum__1.values().firstOrNull { it.value == s }
}

fun parseMessageType(v: Any?): MessageTypeEnum__1 {
    val s = enumText(v).uppercase()
    if (s == "AGENT" || s == "BOT") return MessageTypeEnum__1.ASSISTANT
    return MessageTypeEnum__1.values().firstOrNull { it.value == s } ?: MessageTypeEnum__1.USER
}

fun parseMessageStatus(v: Any?): MessageStatusEnum__1? {
    val s = enumText(v)
    return MessageStatusEnum__1.values().firstOrNull { it.value.equals(s, true) || it.name.equals(s, true) }
}

// ── Messages as drafts (JSON objects) and back ──

fun createMessageInfoFromAny(raw: Any?): MessageInfo? {
    if (raw == null) return null
    return try {
        MessageInfoClass(raw)
    } catch (e: Throwable) {
        null
    }
}

fun messageToJsonObject(m: MessageInfo): UTSJSONObject {
    return _uO(
        "id" to m.id, "role" to m.role, "type" to m.type, "text" to m.text, "think" to m.think,
        "attachments" to m.attachments, "ext" to m.ext, "finished" to m.finished, "metadata" to m.metadata,
        "time" to m.time, "messageType" to m.messageType, "requestId" to m.requestId, "index" to m.index,
        "status" to m.status, "finalResult" to m.finalResult, "processingList" to m.processingList,
        "markdownElList" to m.markdownElList, "componentExecutedList" to m.componentExecutedList,
        "mcpAskInteractions" to m.mcpAskInteractions, "acpPermissionInteractions" to m.acpPermissionInteractions,
        "speakableText" to m.speakableText
    )
}

// A draft whose lists are copies, so edits to it leave the message alone.
fun cloneMessageInfoDraft(m: MessageInfo): UTSJSONObject {
    val draft = messageToJsonObject(m)
    for (key in _uA("attachments", "ext", "processingList", "markdownElList", "componentExecutedList", "mcpAskInteractions", "acpPermissionInteractions")) {
        val v = draft.get(key)
        if (v is UTSArray<*>) draft.set(key, v.slice())
    }
    return draft
}

fun buildMessageInfoFromDraft(draft: UTSJSONObject): MessageInfo? {
    return createMessageInfoFromAny(draft)
}

fun readMessageText(m: MessageInfo): String {
    return m.text ?: ""
}

fun readMessageThink(m: MessageInfo): String {
    return m.think ?: ""
}

fun isAssistantMessageInfo(m: MessageInfo?): Boolean {
    return m != null && m.messageType == MessageTypeEnum__1.ASSISTANT
}

fun messageIdText(m: MessageInfo): String {
    return if (m.id == null) "" else "" + m.id.toString_number_nullable(10)
}

// Index of the message with id (or, failing that, altId); -1 when neither is there.
fun findMessageIndexById(list: UTSArray<MessageInfo>?, id: String, altId: String?): Number {
    if (list == null) return -1
    if (id.length > 0) {
        for (i in 0 until list.size) if (messageIdText(list[i]) == id) return i
    }
    if (altId != null && altId.length > 0) {
        for (i in 0 until list.size) if (messageIdText(list[i]) == altId) return i
    }
    return -1
}

// The body as shown: line ends made plain.
fun handleMessageProcess(text: String): String {
    return text.replace("\r\n", "\n")
}

// Think text lives in the message's think field; the body is left as it is.
fun appendInlineThink(body: String, chunk: String, finished: Boolean): String {
    return body
}

fun finalizeInlineThink(body: String): String {
    return body
}

// Tool calls show from the processing list; the body keeps no card markup.
fun getCustomBlock(body: String, processingData: UTSJSONObject?): String {
    return body
}

fun attachSpeakableTextToDraft(draft: UTSJSONObject, text: String) {
    draft.set("speakableText", text)
}

// A server message list: an array, or an object holding one (list / records / items).
fun parseMessageList(raw: Any?): UTSArray<MessageInfo> {
    val out = UTSArray<MessageInfo>()
    var arr: Any? = raw
    if (raw is UTSJSONObject) arr = raw.get("list") ?: raw.get("records") ?: raw.get("items") ?: raw.get("messageList")
    if (arr !is UTSArray<*>) return out
    for (item in arr) {
        val m = createMessageInfoFromAny(item) ?: continue
        out.push(m)
    }
    return out
}

// A history message is done unless the server says otherwise.
fun adaptHistoryMessage(msg: MessageInfo): MessageInfo {
    if (msg.status == null) msg.status = MessageStatusEnum__1.Complete
    return msg
}

// Server message ids are numbers; local ones (generateUniqueId, mocks) are not.
fun isPersistedConversationMessageId(id: String): Boolean {
    return id.length > 0 && id.all { it in '0'..'9' }
}

// The running turn has its user message: the list ends with a user message, or a user message and its reply.
fun isTurnUserReadyFromMessageInfoList(list: UTSArray<MessageInfo>): Boolean {
    val n = list.size
    if (n == 0) return false
    if (list[n - 1].messageType == MessageTypeEnum__1.USER) return true
    return n >= 2 && list[n - 2].messageType == MessageTypeEnum__1.USER
}

fun isTurnUserReadyFromRawMessageList(raw: Any?): Boolean {
    return isTurnUserReadyFromMessageInfoList(parseMessageList(raw))
}

// A resumed run can keep writing into the reply at the tail when it follows the user's message.
fun canReuseAssistantOnSubResume(tail: MessageInfo?, preTail: MessageInfo?): Boolean {
    if (tail == null || !isAssistantMessageInfo(tail)) return false
    if (preTail != null && preTail.messageType != MessageTypeEnum__1.USER) return false
    return tail.finalResult == null
}

// The first user message's text, the conversation's title prompt.
fun firstUserTitlePrompt(list: UTSArray<MessageInfo>): String {
    for (m in list) {
        if (m.messageType == MessageTypeEnum__1.USER && readMessageText(m).trim().length > 0) return readMessageText(m).trim()
    }
    return ""
}

// ── Processing list (work trace) ──

fun processingItems(list: Any?): UTSArray<Any?> {
    return if (list is UTSArray<*>) UTSArray<Any?>(list) else UTSArray()
}

fun normalizeToolCallProcessingData(data: Any?): UTSJSONObject {
    val parsed = if (data == null) null else JSON.parse(JSON.stringify(data))
    val obj = parsed as? UTSJSONObject ?: UTSJSONObject()
    if (obj.get("status") == null) obj.set("status", ProcessingEnum__1.EXECUTING.value)
    if (obj.get("executeId") == null) {
        val resultId = readRawField(obj.get("result"), "id")
        if (resultId != null) obj.set("executeId", "" + resultId.toString_number_nullable(10))
    }
    return obj
}

// Page previews ("Page" items) keep their own shape; other frames go through the tool-call form.
fun normalizeRenderUiProcessingData(res: Any?, data: Any?): UTSJSONObject? {
    if (orEmpty(readRawField(data, "type")) != AgentComponentTypeEnum__1.Page.value) return null
    val obj = normalizeToolCallProcessingData(data)
    if (orEmpty(obj.get("executeId")).length == 0) obj.set("executeId", orEmpty(readRawField(res, "requestId")))
    return obj
}

// The list with item replaced by executeId, or with item added.
fun upsertToolCallProcessingList(prev: UTSArray<ProcessingInfo>, item: UTSJSONObject?): UTSArray<ProcessingInfo> {
    if (item == null) return prev
    val id = orEmpty(item.get("executeId"))
    val next = UTSArray<Any?>()
    var replaced = false
    // The entries are the stream's JSON objects, so they are walked untyped.
    for (p in (prev as UTSArray<Any?>)) {
        if (!replaced && id.length > 0 && orEmpty(readRawField(p, "executeId")) == id) {
            next.push(item)
            replaced = true
        } else {
            next.push(p)
        }
    }
    if (!replaced) next.push(item)
    @Suppress("UNCHECKED_CAST")
    return next as UTSArray<ProcessingInfo>
}

fun toolCallProcessingListFingerprint(list: Any?): String {
    val sb = StringBuilder()
    for (p in processingItems(list)) {
        sb.append(orEmpty(readRawField(p, "executeId"))).append(':').append(enumText(readRawField(p, "status"))).append(';')
    }
    return sb.toString()
}

fun hasExecutingToolCall(m: MessageInfo): Boolean {
    return processingItems(m.processingList).some { p -> enumText(readRawField(p, "status")) == ProcessingEnum__1.EXECUTING.value }
}

// The newest assistant message with a page preview, or null.
fun findLatestOpenUiMessage(list: UTSArray<MessageInfo>): MessageInfo? {
    var i = list.size - 1
    while (i >= 0) {
        val m = list[i]
        if (isAssistantMessageInfo(m) && processingItems(m.processingList).some { p -> orEmpty(readRawField(p, "type")) == AgentComponentTypeEnum__1.Page.value }) return m
        i--
    }
    return null
}

fun hasUnresolvedOpenUi(m: MessageInfo?): Boolean {
    if (m == null) return false
    return processingItems(m.processingList).some { p ->
        orEmpty(readRawField(p, "type")) == AgentComponentTypeEnum__1.Page.value && enumText(readRawField(p, "status")) == ProcessingEnum__1.EXECUTING.value
    }
}

fun waitForOpenUiHydrate(ms: Number): UTSPromise<Unit> {
    return UTSPromise { resolve, _ -> setTimeout({ resolve(Unit) }, ms) }
}

// ── Interactions: ACP permission cards and MCP ask cards ──

private fun jsonCopy(v: Any?): UTSJSONObject {
    if (v == null) return UTSJSONObject()
    return JSON.parse(JSON.stringify(v)) as? UTSJSONObject ?: UTSJSONObject()
}

fun normalizeAcpPermissionInteraction(raw: Any?): UTSJSONObject {
    val obj = jsonCopy(raw)
    if (obj.get("id") == null) obj.set("id", "")
    if (obj.get("responseStatus") == null) obj.set("responseStatus", "pending")
    if (obj.get("request") !is UTSJSONObject) obj.set("request", _uO("sessionId" to "", "toolCall" to _uO(), "options" to _uA<Any?>()))
    return obj
}

fun extractAcpPermissionInteraction(res: Any?): AcpPermissionInteraction? {
    val data = readRawField(res, "data") ?: return null
    val obj = normalizeAcpPermissionInteraction(data)
    if (obj.get("executeId") == null) obj.set("executeId", orEmpty(readRawField(res, "requestId")))
    return JSON.parse<AcpPermissionInteraction>(JSON.stringify(obj))
}

// The ask request of an MCP ask frame: data itself (MCP_ASK) or the tool call's input.
fun extractMcpAskInteraction(res: Any?): McpAskInteraction? {
    val data = readRawField(res, "data") ?: return null
    val source = if (sseEventTypeOf(res) == "MCP_ASK") data else readRawField(readRawField(data, "result"), "input")
    val obj = jsonCopy(source)
    if (orEmpty(obj.get("requestId")).length == 0) return null
    if (obj.get("formData") == null) obj.set("formData", UTSJSONObject())
    if (obj.get("toolCallId") == null) obj.set("toolCallId", readRawField(data, "executeId"))
    if (obj.get("title") == null) obj.set("title", orEmpty(readRawField(obj.get("ui"), "title")))
    return JSON.parse<McpAskInteraction>(JSON.stringify(obj))
}

// The server already had this answer ("... already resolved").
fun isIdempotentAcpPermissionResolveError(err: Any?): Boolean {
    return getErrorMessage(err).lowercase().contains("already")
}

// Statuses given locally, kept so a reload from the server shows them again (interaction id -> patch).
private val acpPermissionStatusPatches = Map<String, UTSJSONObject>()

private fun patchedInteractions(list: Any?, match: (Any?) -> Boolean, patch: UTSJSONObject): UTSArray<Any?>? {
    if (list !is UTSArray<*>) return null
    var hit = false
    val next = UTSArray<Any?>()
    for (it in list) {
        if (match(it)) {
            val copy = jsonCopy(it)
            for (k in patch.keys()) copy.set(k, patch.get(k))
            next.push(copy)
            hit = true
        } else {
            next.push(it)
        }
    }
    return if (hit) next else null
}

private fun patchMessages(list: UTSArray<MessageInfo>, field: String, match: (Any?) -> Boolean, patch: UTSJSONObject): UTSArray<MessageInfo> {
    val out = UTSArray<MessageInfo>()
    for (m in list) {
        val current = if (field == "acpPermissionInteractions") m.acpPermissionInteractions else m.mcpAskInteractions
        val next = patchedInteractions(current, match, patch)
        if (next == null) {
            out.push(m)
            continue
        }
        val draft = messageToJsonObject(m)
        draft.set(field, next)
        out.push(buildMessageInfoFromDraft(draft) ?: m)
    }
    return out
}

fun updateAcpPermissionInteractionStatusInMessageList(list: UTSArray<MessageInfo>, interactionId: String, responseStatus: String, extras: UTSJSONObject?): UTSArray<MessageInfo> {
    val patch = UTSJSONObject(extras ?: UTSJSONObject())
    patch.set("responseStatus", responseStatus)
    if (interactionId.length > 0) acpPermissionStatusPatches.set(interactionId, patch)
    return patchMessages(list, "acpPermissionInteractions", { it -> interactionId.length > 0 && orEmpty(readRawField(it, "id")) == interactionId }, patch)
}

fun updateMcpAskInteractionStatusInMessageList(list: UTSArray<MessageInfo>, interaction: Any, responseStatus: String): UTSArray<MessageInfo> {
    val requestId = orEmpty(readRawField(jsonCopy(interaction), "requestId"))
    return patchMessages(list, "mcpAskInteractions", { it -> requestId.length > 0 && orEmpty(readRawField(it, "requestId")) == requestId }, _uO("responseStatus" to responseStatus))
}

// Puts back the statuses given locally on interactions that came again from the server.
fun reconcileAcpPermissionStatusesInMessageList(list: UTSArray<MessageInfo>): UTSArray<MessageInfo> {
    if (acpPermissionStatusPatches.size == 0) return list
    var out = list
    for (id in acpPermissionStatusPatches.keys()) {
        val patch = acpPermissionStatusPatches.get(id)!!
        out = patchMessages(out, "acpPermissionInteractions", { it -> orEmpty(readRawField(it, "id")) == id && orEmpty(readRawField(it, "responseStatus")) != orEmpty(patch.get("responseStatus")) }, patch)
    }
    return out
}

// Maps agent-message ids renamed during a stream (local id -> server id), for speech and the page.
private val messageIdRewrites = Map<String, String>()

fun setMessageIdRewrite(fromId: String, toId: String) {
    if (fromId.length > 0 && toId.length > 0 && fromId != toId) messageIdRewrites.set(fromId, toId)
}

fun resolveMessageIdRewrite(id: String): String {
    return messageIdRewrites.get(id) ?: id
}

fun clearMessageIdRewrite() {
    messageIdRewrites.clear()
}

// ── Conversation title ──

// A conversation without a topic takes its first user message as the title.
fun ensureConversationTitleFromDetail(detail: Any?) {
    val obj = detail as? UTSJSONObject ?: return
    if (orEmpty(obj.get("topic")).trim().length > 0) return
    val prompt = firstUserTitlePrompt(parseMessageList(obj.get("messageList")))
    if (prompt.length > 0) obj.set("topic", if (prompt.length > 30) prompt.substring(0, 30) else prompt)
}

// Names the conversation after the prompt once (topicUpdated); resolves {topic} or null when nothing changed.
fun ensureConversationTitleFromPrompt(conversationId: Number, prompt: String, conversationInfo: Any?): UTSPromise<Any?> {
    return wrapUTSPromise(suspend w@{
        val text = prompt.trim()
        if (text.length == 0) return@w null
        if (numberEqualsAny(readRawField(conversationInfo, "topicUpdated"), 1)) return@w null
        val topic = if (text.length > 30) text.substring(0, 30) else text
        val params = AgentConversationUpdateParams()
        params.id = conversationId
        params.topic = topic
        params.firstMessage = text
        val res = apiAgentConversationUpdate(params).await()
        if (apiResCode(res) != SUCCESS_CODE) return@w null
        publishDrawerTitleChange("conversation", conversationId, topic, "", captureDrawerTitleContext())
        return@w _uO("topic" to topic)
    })
}

private fun numberEqualsAny(a: Any?, b: Number): Boolean {
    return a is Number && a.toDouble() == b.toDouble()
}

// ── Task result (<task-result> in the last reply) ──

// `<task-result file="…" description="…"/>` or `<task-result>{"file": …, "description": …}</task-result>`.
fun extractTaskResult(text: String): TaskResultData {
    val open = text.indexOf("<task-result")
    if (open < 0) return TaskResultData(false, "", "")
    val tagEnd = text.indexOf(">", open)
    if (tagEnd < 0) return TaskResultData(false, "", "")
    val tag = text.substring(open, tagEnd + 1)
    fun attr(name: String): String? = Regex(name + "=\"([^\"]*)\"").find(tag)?.groupValues?.get(1)
    var file = attr("file")
    var description = attr("description")
    if (!tag.endsWith("/>")) {
        val close = text.indexOf("</task-result>", tagEnd)
        val inner = if (close > tagEnd) text.substring(tagEnd + 1, close).trim() else ""
        val parsed = if (inner.startsWith("{")) JSON.parse(inner) as? UTSJSONObject else null
        if (parsed != null) {
            file = file ?: orEmpty(parsed.get("file"))
            description = description ?: orEmpty(parsed.get("description"))
        } else if (description == null) {
            description = inner
        }
    }
    return TaskResultData(true, description ?: "", file ?: "")
}

// ── Suggestions, components, computers ──

fun buildConversationChatSuggestParams(params: Any): UTSJSONObject {
    val out = UTSJSONObject()
    for (key in _uA("conversationId", "message", "debug", "attachments", "selectedComponents", "selectedDocs", "variableParams", "sandboxId", "skillIds", "agentMode")) {
        val v = readRawField(params, key)
        if (v != null) out.set(key, v)
    }
    return out
}

fun parseManualComponents(raw: Any?): UTSArray<AgentManualComponentInfo> {
    val out = UTSArray<AgentManualComponentInfo>()
    if (raw !is UTSArray<*>) return out
    for (item in raw) if (item is UTSJSONObject) out.push(_ManualComponentInfo(item))
    return out
}

fun parseSandboxList(raw: Any?): UTSArray<SandboxInfo> {
    val out = UTSArray<SandboxInfo>()
    if (raw !is UTSArray<*>) return out
    for (item in raw) if (item is UTSJSONObject) out.push(_SandboxInfo(item))
    return out
}

// The agent -> computer preselection map.
fun parseAgentSelectedSandbox(raw: Any?): UTSJSONObject {
    return if (raw is UTSJSONObject) UTSJSONObject(raw) else UTSJSONObject()
}

// The computer a conversation runs on: the one it is bound to, else the user's pick in a new conversation,
// else the agent's own, else the current one.
fun resolveConversationComputerId(boundServerId: String, agentSandboxId: String, currentSandboxId: String, hasChangedInEmptyConversation: Boolean?): String {
    if (boundServerId.length > 0) return boundServerId
    if (hasChangedInEmptyConversation == true && currentSandboxId.length > 0) return currentSandboxId
    if (agentSandboxId.length > 0) return agentSandboxId
    return currentSandboxId
}

fun resolveBoundConversationComputerId(boundServerId: String, agentSandboxId: String): String {
    return if (boundServerId.length > 0) boundServerId else agentSandboxId
}

// The remembered pick when it is still there, else the first computer, else "".
fun resolveHomeComputerId(selectedId: String, aliveIds: UTSArray<String>): String {
    if (selectedId.length > 0 && aliveIds.includes(selectedId)) return selectedId
    return if (aliveIds.length > 0) aliveIds[0] else ""
}

// The i18n key telling that a bound computer is gone, "" when it is there.
fun resolveBoundComputerUnavailableKey(sandboxId: String, aliveIds: UTSArray<String>): String {
    if (sandboxId.length == 0 || aliveIds.includes(sandboxId)) return ""
    return "Mobile.Sandbox.unavailable"
}

// ── Workspace file tree ──

private fun fileNodeOf(raw: UTSJSONObject): FileNode {
    val node = FileNode()
    val path = orEmpty(raw.get("path") ?: raw.get("relativePath") ?: raw.get("fullPath") ?: raw.get("name"))
    node.id = orEmpty(raw.get("id")).ifEmpty { path }
    node.name = orEmpty(raw.get("name")).ifEmpty { path.substringAfterLast("/") }
    node.type = if (raw.get("isDir") == true || orEmpty(raw.get("type")) == "directory" || orEmpty(raw.get("type")) == "dir") "folder" else "file"
    node.path = path
    node.fullPath = orEmpty(raw.get("fullPath")).ifEmpty { path }
    (raw.get("size") as? Number)?.let { node.size = it }
    (raw.get("lastModified") as? Number)?.let { node.lastModified = it }
    node.fileProxyUrl = orEmpty(raw.get("fileProxyUrl") ?: raw.get("url"))
    node.binary = raw.get("binary") == true
    node.parentPath = if (path.contains("/")) path.substringBeforeLast("/") else ""
    return node
}

// Files of one directory level merged into the flat list: the level's old entries are replaced.
fun mergeDirectoryLevelFiles(existing: UTSArray<Any>, files: UTSArray<Any?>, directoryPath: String): UTSArray<Any> {
    val dir = directoryPath.trim('/')
    val out = UTSArray<Any>()
    for (item in existing) {
        val path = orEmpty(readRawField(item, "path") ?: readRawField(item, "name"))
        val parent = if (path.contains("/")) path.substringBeforeLast("/") else ""
        if (parent != dir) out.push(item)
    }
    for (item in files) {
        if (item !is UTSJSONObject) continue
        val copy = UTSJSONObject(item)
        val name = orEmpty(copy.get("name"))
        // A listing names each file by its path from the workspace root (relativePath) or by its name in dir.
        if (copy.get("path") == null) copy.set("path", orEmpty(copy.get("relativePath")).ifEmpty { if (dir.length > 0) dir + "/" + name else name })
        out.push(copy)
    }
    return out
}

// A flat list of files (each with a "/"-separated path) as a tree; directories first, then by name.
fun transformFlatListToTree(list: UTSArray<*>): UTSArray<FileNode> {
    val roots = UTSArray<FileNode>()
    val byPath = LinkedHashMap<String, FileNode>()
    val nodes = list.mapNotNull { if (it is UTSJSONObject) fileNodeOf(it) else null }
    for (n in nodes) byPath[n.path] = n
    for (n in nodes) {
        val parentPath = n.parentPath ?: ""
        var parent = byPath[parentPath]
        if (parentPath.length > 0 && parent == null) {
            // A directory known only from its children.
            var cur = parentPath
            var child: FileNode = n
            while (cur.length > 0) {
                var dirNode = byPath[cur]
                val fresh = dirNode == null
                if (dirNode == null) {
                    dirNode = fileNodeOf(_uO("path" to cur, "isDir" to true))
                    byPath[cur] = dirNode
                }
                if (!dirNode.children.includes(child)) dirNode.children.push(child)
                if (!fresh) break
                child = dirNode
                cur = dirNode.parentPath ?: ""
                if (cur.length == 0 && !roots.includes(dirNode)) roots.push(dirNode)
            }
            continue
        }
        if (parent != null && parent !== n) {
            if (!parent.children.includes(n)) parent.children.push(n)
        } else if (!roots.includes(n)) {
            roots.push(n)
        }
    }
    sortFileNodes(roots)
    return roots
}

private fun sortFileNodes(list: UTSArray<FileNode>) {
    list.sortWith(compareBy<FileNode>({ if (it.type == "folder") 0 else 1 }, { it.name.lowercase() }))
    for (n in list) sortFileNodes(n.children)
}

// ── Conversation polling generation (a send or stop makes older polls give up) ──

private var conversationPollGeneration: Number = 0
private var conversationPollTimer: Number? = null

fun currentPollGeneration(): Number {
    return conversationPollGeneration
}

fun bumpPollGeneration() {
    conversationPollGeneration = conversationPollGeneration.toInt() + 1
}

fun scheduleConversationPoll(delayMs: Number, run: () -> Unit) {
    clearTimeout(conversationPollTimer)
    conversationPollTimer = setTimeout({
        conversationPollTimer = null
        run()
    }, delayMs)
}

fun stopConversationPolling() {
    clearTimeout(conversationPollTimer)
    conversationPollTimer = null
    bumpPollGeneration()
}

// ── The service's work done in its extension files, under the names the service calls ──

internal suspend fun AgentDetailService.`$invokeHandleChangeMessageList`(res: Any, currentMessageId: String) {
    AgentDetailServiceHandleChangeMessageList1(res, currentMessageId, this)()
}

@Suppress("UNCHECKED_CAST")
suspend fun handleSendMessageTask(data: Any, service: AgentDetailService, isTempChat: Boolean, onTimeout: Any?, onRequestStarted: Any?) {
    service.handleSendMessageBody(data, isTempChat, onTimeout as ((conversationId: String) -> Unit)?, onRequestStarted as (() -> Unit)?)
}

suspend fun handleUpdateTopicTask(conversationId: String, messageInfo: String, service: AgentDetailService) {
    service.handleUpdateTopicBody(conversationId, messageInfo)
}

suspend fun respondAcpPermissionAction(interaction: Any, selectedOptionId: String?, service: AgentDetailService, isSelected: Boolean) {
    service.respondAcpPermissionBody(interaction, selectedOptionId, isSelected)
}

fun parseAgentComponentType(v: String?): AgentComponentTypeEnum__1 {
    return AgentComponentTypeEnum__1.values().firstOrNull { it.value == v || it.name == v } ?: AgentComponentTypeEnum__1.Plugin
}

fun parseDefaultSelected(v: Number?): DefaultSelectedEnum__1 {
    return if (v != null && v.toInt() == 1) DefaultSelectedEnum__1.Yes else DefaultSelectedEnum__1.No
}

// A field as text, null when absent.
fun readStr(obj: Any?, key: String): String? {
    val v = readRawField(obj, key) ?: return null
    return "" + v.toString_number_nullable(10)
}

fun parseEventBindConfig(raw: Any?): EventBindConfig {
    return _EventBindConfig(raw as? UTSJSONObject ?: UTSJSONObject())
}

// ── The first message of a conversation started elsewhere (home, create page), sent once the chat is open ──

// The stored draft (savePendingChatDraft, HomeSlogan.kt) of this conversation, or null.
fun readPendingChatDraft(conversationId: Number): UTSJSONObject? {
    val raw = getStorageSync(PENDING_CHAT_DRAFT_KEY)
    val stored = (if (raw is String && raw.length > 0) JSON.parse(raw) else raw) as? UTSJSONObject ?: return null
    val id = stored.get("conversationId") as? Number ?: return null
    return if (id.toDouble() == conversationId.toDouble()) stored else null
}

fun clearPendingChatDraft(conversationId: Number) {
    if (readPendingChatDraft(conversationId) != null) removeStorageSync(PENDING_CHAT_DRAFT_KEY)
}

// A stored draft as the input's send payload (files in the input's {url, name, type, key, size} form).
fun pendingChatDraftToSendPayload(draft: UTSJSONObject): UTSJSONObject {
    val files = UTSArray<UTSJSONObject>()
    val attachments = draft.get("attachments")
    if (attachments is UTSArray<*>) {
        for (a in attachments) {
            files.push(_uO("url" to orEmpty(readRawField(a, "fileUrl")), "name" to orEmpty(readRawField(a, "fileName")), "type" to orEmpty(readRawField(a, "mimeType")),
                "key" to orEmpty(readRawField(a, "fileKey")), "size" to (readRawField(a, "fileSize") as? Number ?: 0)))
        }
    }
    val payload = _uO("messageInfo" to orEmpty(draft.get("message")), "files" to files)
    for (key in _uA("selectedComponents", "skillIds", "sandboxId", "modelId", "modelName", "selectedDocs", "agentMode", "workspacePath")) {
        val v = draft.get(key)
        if (v != null) payload.set(key, v)
    }
    return payload
}

// ── A file named in a reply (<task-result>), found in the conversation's workspace ──

// The search keyword of a workspace path: its file name.
fun workspaceSearchKeyword(filePath: String): String {
    return filePath.trim().trimEnd('/').substringAfterLast('/')
}

// The proxy URL of the search hit whose path is filePath (or ends with it).
fun findSearchFileProxyUrlByRelativePath(files: UTSArray<UTSJSONObject>, filePath: String): String? {
    val wanted = filePath.trim().removePrefix("./").trimStart('/')
    if (wanted.length == 0) return null
    var fallback: String? = null
    for (f in files) {
        val path = orEmpty(f.get("relativePath") ?: f.get("path") ?: f.get("fullPath")).removePrefix("./").trimStart('/')
        val url = orEmpty(f.get("fileProxyUrl") ?: f.get("url"))
        if (url.length == 0) continue
        if (path == wanted) return url
        if (fallback == null && (path.endsWith("/" + wanted) || wanted.endsWith("/" + path))) fallback = url
    }
    return fallback
}
