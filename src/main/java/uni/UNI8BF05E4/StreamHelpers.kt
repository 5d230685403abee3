package uni.UNI8BF05E4

import io.dcloud.uniapp.UniError
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

// Helpers for the agent chat's SSE stream (frames: `data: {"eventType", "requestId", "conversationId", "data"}`,
// ended by `data: [DONE]`).

/** Bytes of a finished body that are scanned again after the chunks were seen. */
val SSE_RESIDUAL_MAX_BYTES: Number = 65536

/** Bytes of a finished body's tail searched for a terminal frame. */
val SSE_RESIDUAL_TERMINAL_SCAN_BYTES: Number = 4096

// The frame's eventType as text ("" when absent).
fun sseEventTypeOf(payload: Any?): String {
    val v = readRawField(payload, "eventType") ?: return ""
    return "" + v.toString_number_nullable(10)
}

fun isFinalResultPayload(payload: Any?): Boolean {
    return sseEventTypeOf(payload) == "FINAL_RESULT"
}

// A completion marker: eventType COMPLETED or a `completed: true` field.
fun isCompletedPayload(payload: Any?): Boolean {
    return sseEventTypeOf(payload) == "COMPLETED" || readRawField(payload, "completed") == true
}

fun isAcpPermissionEvent(payload: Any?): Boolean {
    return sseEventTypeOf(payload) == "ACP_PERMISSION"
}

// An MCP ask: a tool-call PROCESSING frame whose result kind is "mcp_ask" (its input is the ask request), or an MCP_ASK frame.
fun isMcpAskToolCallEvent(payload: Any?): Boolean {
    val type = sseEventTypeOf(payload)
    if (type == "MCP_ASK") return true
    if (type != "PROCESSING") return false
    val data = readRawField(payload, "data")
    return orEmpty(readRawField(readRawField(data, "result"), "kind")) == "mcp_ask"
}

// The eventType of a frame's JSON text, read without parsing the whole frame ("" when none).
fun peekSseEventType(content: String): String {
    val key = "\"eventType\""
    val at = content.indexOf(key)
    if (at < 0) return ""
    var i = at + key.length
    while (i < content.length && (content[i] == ' ' || content[i] == ':')) i++
    if (i >= content.length || content[i] != '"') return ""
    val end = content.indexOf('"', i + 1)
    return if (end < 0) "" else content.substring(i + 1, end)
}

// Heartbeats carry nothing for the page.
fun shouldSkipSsePayloadEmit(payload: Any?): Boolean {
    return sseEventTypeOf(payload) == "HEART_BEAT"
}

// Frames that have no data by design (heartbeats, completion markers): dropped without a log line.
fun shouldSkipSsePayloadWithoutData(payload: Any?): Boolean {
    val type = sseEventTypeOf(payload)
    return type == "HEART_BEAT" || type == "COMPLETED" || type.length == 0
}

// Two PROCESSING frames of the same step (same executeId): the newer one may replace the older in the queue.
fun canCoalesceProcessingFrames(last: String, next: String): Boolean {
    if (peekSseEventType(last) != "PROCESSING" || peekSseEventType(next) != "PROCESSING") return false
    val a = JSON.parse(last)
    val b = JSON.parse(next)
    val idA = orEmpty(readRawField(readRawField(a, "data"), "executeId"))
    val idB = orEmpty(readRawField(readRawField(b, "data"), "executeId"))
    return idA.length > 0 && idA == idB
}

fun createContentChunk(data: String): StreamChunk {
    val chunk = StreamChunk()
    chunk.type = "content"
    chunk.data = data
    return chunk
}

// The payload of one SSE event: its `data:` lines joined by "\n" (other fields and comments dropped).
fun extractSseDataContent(message: String): String {
    val parts = UTSArray<String>()
    for (raw in message.split("\n")) {
        val line = if (raw.endsWith("\r")) raw.substring(0, raw.length - 1) else raw
        if (!line.startsWith("data:")) continue
        var value = line.substring(5)
        if (value.startsWith(" ")) value = value.substring(1)
        parts.push(value)
    }
    return parts.join("\n").trim()
}

fun utf8ArrayToString(bytes: Uint8Array): String {
    return String(bytes.toByteArray(), Charsets.UTF_8)
}

fun mergeUint8Arrays(a: Uint8Array, b: Uint8Array): Uint8Array {
    return Uint8Array(ArrayBuffer.fromByteArray(a.toByteArray() + b.toByteArray()))
}

// The bytes of a chunk result, whatever form they came in; null when there are none.
fun extractChunkArrayBuffer(res: Any?): ArrayBuffer? {
    val data = readRawField(res, "data")
    return when (data) {
        is ArrayBuffer -> data
        is Uint8Array -> ArrayBuffer.fromByteArray(data.toByteArray())
        is String -> ArrayBuffer.fromByteArray(data.toByteArray(Charsets.UTF_8))
        else -> null
    }
}

// The last maxBytes of a body as text, starting on a character boundary.
fun decodeArrayBufferTail(buffer: ArrayBuffer, maxBytes: Number): String {
    val bytes = buffer.toByteArray()
    var start = maxOf(0, bytes.size - maxBytes.toInt())
    var skipped = 0
    while (start < bytes.size && skipped < 4 && (bytes[start].toInt() and 0xC0) == 0x80) {
        start++
        skipped++
    }
    return String(bytes, start, bytes.size - start, Charsets.UTF_8)
}

// Whether text holds the end of a stream: [DONE], a final result or a completion marker.
fun sseTextLooksTerminal(text: String): Boolean {
    return text.contains("[DONE]") || text.contains("\"FINAL_RESULT\"") || text.contains("\"COMPLETED\"")
}

fun buildHttpErrorMessage(statusCode: Number): String {
    return "HTTP " + statusCode.toString_number_nullable(10)
}

// errCode and errMsg of a request failure, or the error's text.
fun collectRequestErrorText(error: Any?): String {
    if (error is UniError) return "errCode=" + error.errCode.toString_number_nullable(10) + " errMsg=" + error.errMsg
    return getErrorMessage(error)
}

fun getErrorMessage(error: Any?): String {
    return when (error) {
        null -> ""
        is UniError -> error.errMsg
        is Throwable -> error.message ?: error.toString()
        is String -> error
        else -> orEmpty(readRawField(error, "errMsg")).ifEmpty { orEmpty(readRawField(error, "message")) }
    }
}

// A request that was aborted on purpose ("request:fail abort", AbortError).
fun isAbortError(error: Any?): Boolean {
    val text = getErrorMessage(error).lowercase()
    return text.contains("abort")
}

// The stream broke after it started (errCode 600003, "network connection lost"); an abort is not a loss.
fun isNetworkConnectionLostError(error: Any?): Boolean {
    val text = getErrorMessage(error).lowercase()
    if (text.contains("abort")) return false
    if (error is UniError && error.errCode.toInt() == 600003) return true
    return text.contains("network connection lost") || text.contains("connection reset") || text.contains("unexpected end of stream")
}

// The browser EventSource path, served on the App by a StreamRequest: each data frame goes to onMessage.
fun createSSEConnection(options: SSEOptions<*>): UTSPromise<Unit> {
    val request = StreamRequest()
    val config = StreamRequestConfig()
    config.url = options.url
    config.method = options.method ?: "POST"
    config.headers = options.headers
    config.body = options.body
    @Suppress("UNCHECKED_CAST")
    val onMessage = options.onMessage as (Any?) -> Unit
    @Suppress("UNCHECKED_CAST")
    val onError = options.onError as (Any) -> Unit
    @Suppress("UNCHECKED_CAST")
    val onOpen = options.onOpen as (Any?) -> Unit
    @Suppress("UNCHECKED_CAST")
    val onClose = options.onClose as () -> Unit
    config.onOpen = { res -> onOpen(res) }
    config.onChunk = { chunk -> onMessage(JSON.parse(chunk.data) ?: chunk.data) }
    config.onError = { err -> onError(err ?: "error") }
    config.onComplete = { onClose() }
    config.onTimeout = { onClose() }
    return request.request(config)
}

// ── Perf probes (the test-stream-perf page; silent unless PERF_PROBE_ENABLED) ──

var PERF_PROBE_ENABLED: Boolean = false

private val perfSseEventCounts = io.dcloud.uts.Map<String, Number>()

fun perfResetSseEventCounters() {
    perfSseEventCounts.clear()
}

fun perfRecordSseEvent(eventType: String, detail: String) {
    perfSseEventCounts.set(eventType, (perfSseEventCounts.get(eventType)?.toInt() ?: 0) + 1)
    if (PERF_PROBE_ENABLED) {
        console.log("[SseEvent] " + eventType + " #" + perfSseEventCounts.get(eventType).toString_number_nullable(10) + " " + detail)
    }
}

fun perfRecordSseMessageChunk(length: Number) {
    perfRecordSseEvent("MESSAGE_CHUNK", "len=" + length.toString_number_nullable(10))
}

fun perfRecordSseUi(bodyLength: Number, detail: String) {
    if (PERF_PROBE_ENABLED) {
        console.log("[SseUi] bodyLen=" + bodyLength.toString_number_nullable(10) + " " + detail)
    }
}

fun perfRecordMathBatchDetail(cachedTokens: Number, pending: Number, proxyReady: Boolean) {
    if (PERF_PROBE_ENABLED) {
        console.log("[PerfProbe] math cached=" + cachedTokens.toString_number_nullable(10) + " pending=" + pending.toString_number_nullable(10) + " ready=" + proxyReady)
    }
}

fun sseStallLog(tag: String, detail: String) {
    if (PERF_PROBE_ENABLED) {
        console.log("[SseStall] " + tag + " " + detail)
    }
}
