package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.Uint8Array
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.File

// The voice players shared by the chat pages, and what the speech sockets and uploads call.

// Getters of these values are renamed on the JVM where a get…() function stands beside them.
@get:JvmName("audioPlayerManagerInstance")
val audioPlayerManager = AudioPlayerManager()

fun getAudioPlayerManager(): AudioPlayerManager {
    return audioPlayerManager
}

val ttsWebSocketPlayer = TtsWebSocketPlayer()

@get:JvmName("voiceStreamSpeakerInstance")
val voiceStreamSpeaker = VoiceStreamSpeaker()

fun getVoiceStreamSpeaker(): VoiceStreamSpeaker {
    return voiceStreamSpeaker
}

val asrWebSocketClient = AsrWebSocketClient()

val nativeVoiceBridge = NativeVoiceBridge()

@get:JvmName("voiceConfigInstance")
val voiceConfig = VoiceConfig()

// A ping every 20 s keeps the speech sockets open.
val SPEECH_WS_KEEPALIVE_INTERVAL_MS: Number = 20000

typealias NativeRecordPermissionResult = GenSubpackagesPagesAgentDetailAgentDetail.NativeMicPermissionResult

// Whole-text synthesis through the TTS socket, leaving what plays alone.
fun synthesizeSpeechToSrc(text: String): UTSPromise<String> {
    return ttsWebSocketPlayer.synthesizeToSrc(text, true)
}

// ws:// or wss:// of the api host.
fun speechSocketBase(): String {
    return getApiBaseUrl().replace(Regex("^http"), "ws")
}

fun speechSocketHeaders(token: String): UTSJSONObject {
    val headers = UTSJSONObject()
    applyBearerAuthorization(headers, token)
    applyXClientTypeHeader(headers)
    return headers
}

fun createAsrWebSocketHeaders(token: String): UTSJSONObject {
    return speechSocketHeaders(token)
}

// Control frames of the TTS socket: start (with the PCM rate), text (flush asks for the audio), close.
fun buildTtsControlMessage(type: String, text: String?, sampleRate: Number, flush: Boolean = false): UTSJSONObject {
    val msg = UTSJSONObject()
    msg.set("type", type)
    if (text != null) msg.set("text", text)
    if (sampleRate.toDouble() > 0) msg.set("sampleRate", sampleRate)
    if (flush) msg.set("flush", true)
    return msg
}

// Opens the TTS socket with the token; a failure to connect is told to onFail.
fun createTtsSocket(token: String, onFail: (msg: String) -> Unit): TtsSocketHandle? {
    val task: SocketTask
    try {
        task = connectSocket(ConnectSocketOptions(url = speechSocketBase() + "/api/audio/tts/ws?token=" + encodeURIComponent(token), header = speechSocketHeaders(token), fail = fun(err) {
            onFail(err.errMsg)
        }))
    } catch (e: Throwable) {
        onFail(e.message ?: "TTS WebSocket 错误")
        return null
    }
    return SocketTaskTtsHandle(task)
}

class SocketTaskTtsHandle(private val task: SocketTask) : TtsSocketHandle() {
    override fun send(_options: SendSocketMessageOptions) { task.send(_options) }
    override fun close(_options: CloseSocketOptions) { task.close(_options) }
    override fun onOpen(_callback: (result: OnSocketOpenCallbackResult) -> Unit) { task.onOpen(_callback) }
    override fun onMessage(_callback: (result: OnSocketMessageCallbackResult) -> Unit) { task.onMessage(_callback) }
    override fun onError(_callback: (result: GeneralCallbackResult) -> Unit) { task.onError(_callback) }
    override fun onClose(_callback: (result: OnSocketCloseCallbackResult) -> Unit) { task.onClose(_callback) }
}

// A binary socket frame as an ArrayBuffer; null for text or anything else.
fun tryAsArrayBufferSync(data: Any?): ArrayBuffer? {
    return when (data) {
        is ArrayBuffer -> data
        is Uint8Array -> ArrayBuffer.fromByteArray(data.toByteArray())
        is ByteArray -> ArrayBuffer.fromByteArray(data)
        else -> null
    }
}

fun toArrayBufferAsync(data: Any?): UTSPromise<ArrayBuffer?> {
    return UTSPromise.resolve(tryAsArrayBufferSync(data))
}

// 16-bit mono PCM chunks behind a WAV header.
fun buildPcm16Wav(chunks: UTSArray<Uint8Array>, sampleRate: Number): ArrayBuffer {
    var size = 0
    for (c in chunks) size += c.length.toInt()
    val rate = sampleRate.toInt()
    val out = ByteArray(44 + size)
    fun text(at: Int, s: String) { for (i in s.indices) out[at + i] = s[i].code.toByte() }
    fun i32(at: Int, v: Int) { for (i in 0 until 4) out[at + i] = (v shr (8 * i)).toByte() }
    fun i16(at: Int, v: Int) { for (i in 0 until 2) out[at + i] = (v shr (8 * i)).toByte() }
    text(0, "RIFF"); i32(4, 36 + size); text(8, "WAVEfmt "); i32(16, 16); i16(20, 1); i16(22, 1)
    i32(24, rate); i32(28, rate * 2); i16(32, 2); i16(34, 16); text(36, "data"); i32(40, size)
    var at = 44
    for (c in chunks) {
        val b = c.toByteArray()
        System.arraycopy(b, 0, out, at, b.size)
        at += b.size
    }
    return ArrayBuffer.fromByteArray(out)
}

private var wavFileSeq = 0

// Writes the WAV into the app's cache folder and gives its path.
fun saveWavFile(buffer: ArrayBuffer): UTSPromise<String> {
    return UTSPromise(fun(resolve: (String) -> Unit, reject: (Any?) -> Unit) {
        try {
            val dir = File(UTSAndroid.getAppContext()!!.cacheDir, "tts")
            dir.mkdirs()
            wavFileSeq++
            val file = File(dir, "tts-" + Date.now().toLong() + "-" + wavFileSeq + ".wav")
            file.writeBytes(buffer.toByteArray())
            resolve(file.absolutePath)
        } catch (e: Throwable) {
            reject(UTSError("保存音频失败: " + e.message))
        }
    })
}

// The body of an uploadFile answer ({ code, message, data }), given as JSON text or as an object.
fun parseUploadResponseData(data: Any?): UTSJSONObject? {
    if (data is UTSJSONObject) return data
    if (data !is String || data.trim().length == 0) return null
    return try {
        JSON.parse(data) as? UTSJSONObject
    } catch (e: Throwable) {
        null
    }
}

// Pacing of streamed speech: utterance sizes (characters) and feed timing (ms).
val MIN_UTTERANCE_CHARS: Number = 6
val MIN_COMFORT_UTTERANCE_CHARS: Number = 12
val MAX_MERGED_UTTERANCE_CHARS: Number = 80
val STREAM_SEGMENT_WAIT_TIMEOUT_MS: Number = 15000
val MAX_STARTUP_FEED_UTTERANCES: Number = 2
val FEED_PACING_BUFFER_MS: Number = 3000
val FEED_UNDERRUN_BUFFER_MS: Number = 800
val FEED_ESCAPE_MIN_INTERVAL_MS: Number = 1500
val FEED_PACING_POLL_MS: Number = 100

// While a reply streams, an unclosed code fence waits until it closes.
fun speakableRawForStreaming(raw: String): String {
    val fences = Regex("```").findAll(raw).toList()
    if (fences.size % 2 == 1) return raw.substring(0, fences.last().range.first)
    return raw
}

// Code fences, links, tags and tables change meaning with what follows, so such text is cleaned whole.
fun needsFullSpeechClean(text: String): Boolean {
    return text.contains("```") || text.contains("](") || text.contains("<") || text.contains("|")
}

private val EMOJI_RE = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]")

// Markdown to the words that are read out; the settings say whether code, link targets and emoji stay.
fun cleanTextForSpeech(text: String, settings: VoiceSettings, full: Boolean): String {
    var s = text.replace(Regex("```[^\\n]*\\n?([\\s\\S]*?)```"), fun(m: MatchResult): String {
        return if (settings.includeCodeBlocks) m.groupValues[1] + "\n" else "\n"
    })
    s = s.replace(Regex("`([^`]*)`"), "$1")
    s = s.replace(Regex("!\\[([^\\]]*)\\]\\([^)]*\\)"), "$1")
    s = s.replace(Regex("\\[([^\\]]*)\\]\\(([^)]*)\\)"), fun(m: MatchResult): String {
        return if (settings.includeLinkUrl) m.groupValues[1] + " " + m.groupValues[2] else m.groupValues[1]
    })
    if (!settings.includeLinkUrl) s = s.replace(Regex("https?://\\S+"), "")
    s = s.replace(Regex("<[^>\\n]+>"), "")
    s = s.replace(Regex("(?m)^\\s{0,3}(#{1,6}\\s+|>\\s?|[-*+]\\s+|\\d+\\.\\s+)"), "")
    s = s.replace(Regex("(?m)^\\s*\\|?[\\s:|-]*-[\\s:|-]*$"), "")
    s = s.replace("|", " ")
    s = s.replace(Regex("(\\*\\*|__|\\*|~~)"), "")
    if (!settings.keepEmoji) s = s.replace(EMOJI_RE, "")
    s = s.replace(Regex("[ \\t]+"), " ").replace(Regex("\\n{2,}"), "\n")
    return if (full) s.trim() else s
}

// Whole sentences out of the pending text (ending at 。！？；.!?; or a line break); with flush the rest is one too.
fun drainCompleteSentences(pending: String, flush: Boolean): SentenceDrainResult {
    val result = SentenceDrainResult()
    var start = 0
    var i = 0
    while (i < pending.length) {
        val c = pending[i]
        val ends = c == '\n' || "。！？；!?;".indexOf(c) >= 0 || (c == '.' && (i + 1 == pending.length || pending[i + 1].isWhitespace()) && (i + 1 < pending.length || flush))
        if (ends) {
            val sentence = pending.substring(start, i + 1)
            if (sentence.trim().length > 0) result.sentences.push(sentence)
            start = i + 1
        }
        i++
    }
    val rest = pending.substring(start)
    if (flush) {
        if (rest.trim().length > 0) result.sentences.push(rest)
        result.remainder = ""
    } else {
        result.remainder = rest
    }
    return result
}

// Cuts a long utterance into pieces of at most maxChars, at a comma or space where one falls late enough.
fun splitOversizedUtterance(text: String, maxChars: Number): UTSArray<String> {
    val max = maxOf(1, maxChars.toInt())
    val parts = UTSArray<String>()
    var rest = text
    while (rest.length > max) {
        var cut = -1
        var j = max
        while (j > max / 2) {
            if ("，,、 ：:".indexOf(rest[j - 1]) >= 0) { cut = j; break }
            j--
        }
        if (cut < 0) cut = max
        parts.push(rest.substring(0, cut))
        rest = rest.substring(cut)
    }
    if (rest.length > 0 || parts.length == 0) parts.push(rest)
    return parts
}

@get:JvmName("ttsServiceInstance")
val ttsService = TtsService()

fun getTtsService(): TtsService {
    return ttsService
}

fun getVoiceConfig(): VoiceConfig {
    return voiceConfig
}

// The sentences of a cleaned text, the last one ended or not.
fun extractSpeakableSentences(text: String): UTSArray<String> {
    return drainCompleteSentences(text, true).sentences
}
