/*
 * Stores a mock-stream switch with its settings in sync storage and builds fake chat data from
 * them. applyStreamPerfConfig writes one object under STREAM_PERF_MOCK_KEY. Any object stored
 * there turns the mock on, and getStreamPerfConfig reads it back over StreamPerfConfig defaults.
 * buildMockMarkdown repeats a sample unit up to an exact length. buildMockMessageList and
 * startMockStream both take their text from it; the stream slices the text into JSON MESSAGE
 * frames on a timer and ends with a FINAL_RESULT frame before resolving.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString_number_nullable

// The stream perf test: mock history and a mock stream fed through the real chat page (no network).

val PERF_MOCK_MDTYPES: UTSArray<String> = _uA("plain", "markdown", "code", "table", "mixed")
const val PERF_MOCK_DEFAULT_MDTYPE = "mixed"
val PERF_MOCK_DEFAULT_HISTORY: Number = 0
val PERF_MOCK_DEFAULT_STREAMLEN: Number = 2000
val PERF_MOCK_DEFAULT_INTERVAL_MS: Number = 30
val PERF_MOCK_DEFAULT_CHUNK: Number = 8

// Storage key of the mock switch and its config (JSON of StreamPerfConfig).
const val STREAM_PERF_MOCK_KEY = "STREAM_PERF_MOCK"

fun applyStreamPerfConfig(mdType: String, history: Number, streamLen: Number, intervalMs: Number, chunk: Number) {
    setStorageSync(STREAM_PERF_MOCK_KEY, _uO("mdType" to mdType, "history" to history, "streamLen" to streamLen, "intervalMs" to intervalMs, "chunk" to chunk))
}

fun clearStreamPerfMock() {
    removeStorageSync(STREAM_PERF_MOCK_KEY)
}

fun isStreamPerfMockEnabled(): Boolean {
    // The mock counts as on only when the stored value is an object; a missing key or a plain
    // string counts as off.
    return getStorageSync(STREAM_PERF_MOCK_KEY) is UTSJSONObject
}

fun getStreamPerfConfig(): StreamPerfConfig {
    val conf = StreamPerfConfig()
    // With nothing stored, the defaults of StreamPerfConfig come back unchanged; each field below
    // is taken only when its stored value has the right type, so a partial or mistyped entry keeps
    // the default for that field.
    val stored = getStorageSync(STREAM_PERF_MOCK_KEY) as? UTSJSONObject ?: return conf
    (stored.get("mdType") as? String)?.let { conf.mdType = it }
    (stored.get("history") as? Number)?.let { conf.history = it }
    (stored.get("streamLen") as? Number)?.let { conf.streamLen = it }
    (stored.get("intervalMs") as? Number)?.let { conf.intervalMs = it }
    (stored.get("chunk") as? Number)?.let { conf.chunk = it }
    return conf
}

/**
 * The JVM getter is renamed so it does not clash with getStreamPerfConfig(); each read goes to
 * storage again, and nothing is cached.
 */
@get:JvmName("streamPerfConfigValue")
val streamPerfConfig: StreamPerfConfig
    get() = getStreamPerfConfig()

// Text of the given kind, at least length characters long.
fun buildMockMarkdown(mdType: String, length: Number): String {
    val plain = "The quick brown fox jumps over the lazy dog. "
    val md = "## Heading\n\n- **bold** item\n- *italic* item\n\n"
    val code = "```kotlin\nfun main() { println(\"hi\") }\n```\n\n"
    val table = "| a | b |\n| --- | --- |\n| 1 | 2 |\n\n"
    val unit = when (mdType) {
        "plain" -> plain
        "markdown" -> md
        "code" -> code
        "table" -> table
        else -> md + plain + "\n\n" + code + table
    }
    val sb = StringBuilder()
    // The unit is appended until the text is long enough, then cut to size. For example, length 10
    // with "plain" gives one 45-character append cut to 10 characters; a length of zero or less
    // gives "".
    while (sb.length < length.toInt()) sb.append(unit)
    return sb.substring(0, maxOf(0, length.toInt()))
}

// history user/assistant pairs, as shown after a load.
fun buildMockMessageList(history: Number, mdType: String): UTSArray<MessageInfo> {
    val list = UTSArray<MessageInfo>()
    var i = 0
    while (i < history.toInt()) {
        // Both messages of a pair share one timestamp, and the ids mock-u-i and mock-a-i keep the
        // pairs apart.
        val time = Date().toISOString()
        list.push(MessageInfoClass(_uO("id" to "mock-u-" + i, "role" to "USER", "type" to "CHAT", "messageType" to "USER", "text" to "(perf history " + (i + 1) + ")", "time" to time, "status" to "complete")))
        list.push(MessageInfoClass(_uO("id" to "mock-a-" + i, "role" to "ASSISTANT", "type" to "CHAT", "messageType" to "ASSISTANT", "text" to buildMockMarkdown(mdType, 600), "time" to time, "status" to "complete")))
        i++
    }
    return list
}

// Feeds MESSAGE frames of `chunk` characters every intervalMs until streamLen characters went out, then a FINAL_RESULT.
fun startMockStream(onChunk: (String) -> Unit, onComplete: () -> Unit, mdType: String, streamLen: Number, intervalMs: Number, chunk: Number): UTSPromise<Unit> {
    return UTSPromise { resolve, _ ->
        val text = buildMockMarkdown(mdType, streamLen)
        val msgId = "mock-" + Date.now().toString_number_nullable(10)
        // A chunk of zero or less is raised to 1, so pos always advances and the timer ends.
        val step = maxOf(1, chunk.toInt())
        var pos = 0
        var timer: Number? = null
        timer = setInterval(fun() {
            // Completion is checked on the tick after the last piece, so FINAL_RESULT arrives one
            // interval later. With 2000 characters in chunks of 8, there are 250 MESSAGE ticks and
            // the final frame comes on tick 251, about 7.5 s at 30 ms.
            if (pos >= text.length) {
                clearInterval(timer)
                // The final frame carries the whole text as outputText and reuses msgId as both
                // request and message id; the promise never rejects.
                val fin = _uO("eventType" to "FINAL_RESULT", "requestId" to msgId, "data" to _uO("success" to true, "outputText" to text, "messageId" to msgId, "requestId" to msgId))
                onChunk(JSON.stringify(fin))
                onComplete()
                resolve(Unit)
                return
            }
            // minOf clips the last piece: for 20 characters in steps of 8, the pieces are 8, 8 and
            // 4.
            val piece = text.substring(pos, minOf(text.length, pos + step))
            pos += step
            val frame = _uO("eventType" to "MESSAGE", "requestId" to msgId, "data" to _uO("id" to msgId, "type" to "CHAT", "text" to piece, "finished" to false))
            onChunk(JSON.stringify(frame))
        }, intervalMs)
    }
}
