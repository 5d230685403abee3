package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent

// Voice settings, and the seam between the chat and the speech players.

// Speaks a reply's text as it streams in (bodyText is all of it so far); a new message id starts a new round.
fun speakStreamReply(messageId: String, bodyText: String, finished: Boolean) {
    if (voiceStreamSpeaker.getMessageId() != messageId || !voiceStreamSpeaker.isActive()) {
        voiceStreamSpeaker.begin(messageId, loadVoiceSettings())
    }
    voiceStreamSpeaker.onStreamChunk(bodyText, "", finished)
}

// Storage key of the voice settings (a JSON object of VoiceSettings' fields).
const val VOICE_SETTINGS_KEY = "VOICE_SETTINGS"

fun loadVoiceSettings(): VoiceSettings {
    val settings = VoiceSettings()
    val stored = getStorageSync(VOICE_SETTINGS_KEY)
    val obj = (if (stored is String && stored.length > 0) JSON.parse(stored) else stored) as? UTSJSONObject ?: return settings
    settings.autoPlay = obj.get("autoPlay") == true
    settings.muted = obj.get("muted") == true
    settings.includeThinkContent = obj.get("includeThinkContent") == true
    settings.includeCodeBlocks = obj.get("includeCodeBlocks") == true
    settings.includeLinkUrl = obj.get("includeLinkUrl") == true
    settings.keepEmoji = obj.get("keepEmoji") == true
    return settings
}

fun saveVoiceSettings(settings: VoiceSettings) {
    setStorageSync(VOICE_SETTINGS_KEY, _uO("autoPlay" to settings.autoPlay, "muted" to settings.muted, "includeThinkContent" to settings.includeThinkContent,
        "includeCodeBlocks" to settings.includeCodeBlocks, "includeLinkUrl" to settings.includeLinkUrl, "keepEmoji" to settings.keepEmoji))
}

fun cloneVoiceSettings(settings: VoiceSettings): VoiceSettings {
    val copy = VoiceSettings()
    copy.autoPlay = settings.autoPlay
    copy.muted = settings.muted
    copy.includeThinkContent = settings.includeThinkContent
    copy.includeCodeBlocks = settings.includeCodeBlocks
    copy.includeLinkUrl = settings.includeLinkUrl
    copy.keepEmoji = settings.keepEmoji
    return copy
}

// Stops every reply being spoken (a new message was sent, the page went away).
fun stopAllSpeechPlayback() {
    // Stops the TTS socket player and the audio player too.
    voiceStreamSpeaker.stop()
}

// Speech recognition stream: 16 kHz mono PCM16 in 40 ms packets (the ASR socket's start message).
val ASR_SAMPLE_RATE: Number = 16000
val ASR_FRAME_DURATION_MS: Number = 40
val ASR_FRAME_BYTES: Number = 1280
val ASR_READY_TIMEOUT_MS: Number = 5000
val ASR_RESULT_TIMEOUT_MS: Number = 10000
val ASR_PIPE_PRE_ROLL_MS: Number = 300
val ASR_PIPE_PACKET_MS: Number = 40
// RMS of a PCM16 window counted as voice, and how many such windows in a row start speech.
val ASR_PIPE_VAD_RMS_THRESHOLD: Number = 500
val ASR_PIPE_VAD_MIN_VOICED_FRAMES: Number = 3
// At most 5 s of audio waits for the socket.
val ASR_PIPE_PRE_READY_MAX_BYTES: Number = 160000
val ASR_PIPE_FLUSH_TIMEOUT_MS: Number = 3000
val ASR_PIPE_SENDER_INTERVAL_MS: Number = 40
val ASR_PIPE_SEND_WINDOW_BYTES: Number = 6400

// The ASR socket of the api host (ws:// or wss://), with the token.
fun createAsrWebSocketUrl(token: String): String {
    return speechSocketBase() + "/api/audio/asr/ws?token=" + (encodeURIComponent(token) ?: "")
}

fun buildAsrSocketUrl(): String {
    return createAsrWebSocketUrl(readAccessToken())
}
