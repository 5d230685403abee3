// Stand-in for the product's speech services: TTS answers PCM whose length follows the text; STT only reports what it received.
package server

import io.javalin.Javalin
import io.javalin.websocket.WsContext
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object Speech {
    private const val RATE = 16000

    /** 16-bit mono PCM: a short tone per character (pitch from the character), a pause for spaces; speed scales the length. */
    fun pcm(text: String, speed: Double = 1.0, rate: Int = RATE): ByteArray {
        val out = ByteArrayOutputStream()
        val per = (rate * 0.12 / speed.coerceIn(0.25, 4.0)).toInt()
        for (ch in text) {
            val f = 220.0 + (ch.code % 24) * 20.0
            for (i in 0 until per) {
                val amp = if (ch.isWhitespace()) 0.0 else 6000.0 * Math.sin(Math.PI * i / per)
                val s = (amp * Math.sin(2 * Math.PI * f * i / rate)).toInt()
                out.write(s and 0xff)
                out.write((s shr 8) and 0xff)
            }
        }
        return out.toByteArray()
    }

    fun wav(pcm: ByteArray, rate: Int = RATE): ByteArray {
        val out = ByteArrayOutputStream()
        fun i32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun i16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); i32(36 + pcm.size); out.write("WAVEfmt ".toByteArray()); i32(16); i16(1); i16(1)
        i32(rate); i32(rate * 2); i16(2); i16(16); out.write("data".toByteArray()); i32(pcm.size)
        out.write(pcm)
        return out.toByteArray()
    }

    /** What the stand-in recogniser says about audio it got: its size and, for PCM16 mono (or a WAV header), its length. */
    fun heard(bytes: Int, rate: Int, wavHeader: ByteArray? = null): String {
        var r = rate
        var data = bytes
        if (wavHeader != null && wavHeader.size >= 44 && String(wavHeader, 0, 4) == "RIFF") {
            r = ByteBuffer.wrap(wavHeader, 24, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
            data = bytes - 44
        }
        val ms = if (r > 0) data.toLong() * 1000 / (r * 2L) else 0
        return "(stand-in recogniser: no speech model here) received " + bytes + " bytes, " + ms + " ms of audio"
    }

    private class Session(var rate: Int = RATE, var speed: Double = 1.0, var bytes: Int = 0, var begun: Boolean = false)

    private val sessions = HashMap<String, Session>()

    private fun send(ctx: WsContext, vararg kv: Pair<String, Any?>) = ctx.send(Json.stringify(linkedMapOf(*kv)))

    fun routes(app: Javalin) {
        app.api("POST", "/api/audio/tts") { req ->
            val text = req.need("text")
            val speed = req.str("speed")?.toDoubleOrNull() ?: 1.0
            val f = Files.put("tts-" + nextId() + ".wav", "audio/wav", wav(pcm(text, speed)), req.uid(), "tts")
            mapOf("audioUrl" to Files.url(req, f), "durationMs" to (f.bytes.size - 44) * 1000L / (RATE * 2))
        }
        app.api("POST", "/api/audio/stt") { req ->
            val up = req.ctx.uploadedFiles().firstOrNull() ?: throw ApiError(Envelope.FAIL, "no audio in the request")
            val bytes = up.content().use { it.readBytes() }
            mapOf("text" to heard(bytes.size, req.int("sampleRate", RATE), bytes.copyOf(minOf(44, bytes.size))))
        }
        // TTS socket: start -> tts_ready; each text frame is spoken at once (tts_begin before the first, then PCM frames);
        // flush (or a text frame with flush) ends the utterance with tts_end.
        app.ws("/api/audio/tts/ws") { ws ->
            ws.onConnect { ctx -> if (Accounts.userByToken(ctx.queryParam("token") ?: bearer(ctx.header("Authorization")) ?: "") == null) ctx.closeSession(4001, "sign in again") }
            ws.onMessage { ctx ->
                val msg = try { Json.parse(ctx.message()) as Map<*, *> } catch (e: Exception) { send(ctx, "type" to "error", "code" to "BAD_FRAME", "message" to "not JSON"); return@onMessage }
                val s = synchronized(lock) { sessions.getOrPut(ctx.sessionId()) { Session() } }
                when (msg["type"]) {
                    "ping" -> send(ctx, "type" to "pong")
                    "start" -> {
                        s.rate = ((msg["sampleRate"] ?: msg["sample_rate"]) as Number?)?.toInt()?.takeIf { it > 0 } ?: RATE
                        s.speed = (msg["speed"] as Number?)?.toDouble() ?: 1.0
                        s.bytes = 0
                        s.begun = false
                        send(ctx, "type" to "tts_ready", "sampleRate" to s.rate)
                    }
                    "text", "flush" -> {
                        val text = msg["text"] as String?
                        if (!text.isNullOrEmpty()) {
                            if (!s.begun) send(ctx, "type" to "tts_begin")
                            s.begun = true
                            val audio = pcm(text, s.speed, s.rate)
                            var i = 0
                            while (i < audio.size) {
                                val n = minOf(6400, audio.size - i)
                                ctx.send(ByteBuffer.wrap(audio, i, n))
                                i += n
                            }
                            s.bytes += audio.size
                        }
                        if (msg["type"] == "flush" || msg["flush"] == true) {
                            if (!s.begun) send(ctx, "type" to "tts_begin")
                            send(ctx, "type" to "tts_end", "bytes" to s.bytes, "durationMs" to s.bytes * 1000L / (s.rate * 2))
                            s.bytes = 0
                            s.begun = false
                        }
                    }
                    "close" -> ctx.closeSession()
                    else -> send(ctx, "type" to "error", "code" to "UNKNOWN_TYPE", "message" to "unknown type " + msg["type"])
                }
            }
            ws.onClose { ctx -> synchronized(lock) { sessions.remove(ctx.sessionId()) } }
        }
        // ASR socket: start -> asr_ready; binary PCM is counted; stop -> asr_result saying what was received.
        app.ws("/api/audio/asr/ws") { ws ->
            ws.onConnect { ctx -> if (Accounts.userByToken(ctx.queryParam("token") ?: bearer(ctx.header("Authorization")) ?: "") == null) ctx.closeSession(4001, "sign in again") }
            ws.onMessage { ctx ->
                val msg = try { Json.parse(ctx.message()) as Map<*, *> } catch (e: Exception) { return@onMessage }
                val s = synchronized(lock) { sessions.getOrPut(ctx.sessionId()) { Session() } }
                when (msg["type"]) {
                    "ping" -> send(ctx, "type" to "pong")
                    "start" -> {
                        s.rate = ((msg["sample_rate"] ?: msg["sampleRate"]) as Number?)?.toInt() ?: RATE
                        s.bytes = 0
                        send(ctx, "type" to "asr_ready")
                    }
                    "stop" -> send(ctx, "type" to "asr_result", "ok" to true, "text" to heard(s.bytes, s.rate))
                    else -> send(ctx, "type" to "error", "code" to "UNKNOWN_TYPE", "message" to "unknown type " + msg["type"])
                }
            }
            ws.onBinaryMessage { ctx -> synchronized(lock) { sessions.getOrPut(ctx.sessionId()) { Session() }.bytes += ctx.length() } }
            ws.onClose { ctx -> synchronized(lock) { sessions.remove(ctx.sessionId()) } }
        }
    }

    private fun bearer(h: String?): String? = h?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
}
