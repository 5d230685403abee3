// Stand-in for the product's backend: devices bound to the account, their settings, meeting and monitoring records.
package server

import io.javalin.Javalin
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID

object Terminals {
    private val bindings = LinkedHashMap<Long, MutableMap<String, Any?>>()
    private val settings = HashMap<String, MutableMap<String, MutableMap<String, Any?>>>()
    private val contents = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private val eventEmotions = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val meetings = LinkedHashMap<Long, MutableMap<String, Any?>>()
    private val monitorings = LinkedHashMap<Long, MutableMap<String, Any?>>()
    private const val RATE = 16000

    private fun binding(req: Req, id: Long?): MutableMap<String, Any?> =
        bindings[id]?.takeIf { it["userId"] == req.uid() } ?: throw ApiError(Envelope.FAIL, "no such device binding")

    private fun device(req: Req): MutableMap<String, Any?> {
        val d = req.need("deviceId")
        return bindings.values.firstOrNull { it["deviceId"] == d && it["userId"] == req.uid() && it["bindingStatus"] == "BOUND" }
            ?: throw ApiError(Envelope.FAIL, "this device is not bound to your account")
    }

    private fun view(b: Map<String, Any?>): Map<String, Any?> = b.filterKeys { it != "userId" && it != "modeSince" } + mapOf("displayName" to b["deviceName"])

    private fun section(deviceId: String, name: String, defaults: Map<String, Any?>): MutableMap<String, Any?> =
        settings.getOrPut(deviceId) { HashMap() }.getOrPut(name) { LinkedHashMap(defaults) }

    private fun voice(d: String) = section(d, "voice", mapOf("voiceBroadcastEnabled" to true, "volumePercent" to 60, "ttsVoice" to "calm", "ttsRate" to 1.0))
    private fun pushSettings(d: String) = section(d, "push", mapOf("pushStrategy" to "AFTER_MEETING", "appEnabled" to true, "emailEnabled" to false,
        "feishuEnabled" to false, "wecomEnabled" to false, "dingtalkEnabled" to false, "emailAddresses" to emptyList<String>()))
    private fun monitorSettings(d: String) = section(d, "monitoring", mapOf("smsAlertEnabled" to false, "appAlertEnabled" to true,
        "smsPhones" to emptyList<String>(), "segmentMinutes" to 10))

    /** Silent 16 kHz mono PCM16 as WAV: the stand-in device has no microphone, so a record's audio is its length in silence. */
    private fun silence(ms: Long): ByteArray {
        val data = (RATE * 2L * minOf(ms, 600_000L) / 1000).toInt()
        val out = ByteArrayOutputStream()
        fun i32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun i16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); i32(36 + data); out.write("WAVEfmt ".toByteArray()); i32(16); i16(1); i16(1)
        i32(RATE); i32(RATE * 2); i16(2); i16(16); out.write("data".toByteArray()); i32(data)
        out.write(ByteArray(data))
        return out.toByteArray()
    }

    /** A mode change ends the running meeting or monitoring session of the device and may start one. */
    private fun switchMode(req: Req, b: MutableMap<String, Any?>, mode: String) {
        val old = b["mode"]
        val since = b["modeSince"] as Long? ?: now()
        val d = b["deviceId"] as String
        val ms = now() - since
        if (old == "MEETING" && mode != "MEETING") meetings.values.lastOrNull { it["deviceId"] == d && it["status"] == "RECORDING" }?.let { m ->
            val f = Files.put("meeting-" + m["id"] + ".wav", "audio/wav", silence(ms), req.uid(), "meeting")
            m.putAll(mapOf("status" to "COMPLETED", "endedAt" to Instant.now().toString(), "audioDurationMs" to ms, "audioBytes" to f.bytes.size,
                "audioFileId" to f.id, "fileAsrStatus" to "COMPLETED", "summaryStatus" to "COMPLETED", "utterances" to emptyList<Any?>(),
                "transcript" to "", "briefSummary" to "Meeting of " + ms / 1000 + " s recorded by the stand-in device (no microphone, so no speech).",
                "summary" to "Meeting of " + ms / 1000 + " s recorded by the stand-in device (no microphone, so no speech).", "segments" to emptyList<Any?>()))
        }
        if (old == "MONITORING" && mode != "MONITORING") monitorings.values.lastOrNull { it["deviceId"] == d && it["status"] == "ACTIVE" }?.let { m ->
            val f = Files.put("monitoring-" + m["id"] + ".wav", "audio/wav", silence(ms), req.uid(), "monitoring")
            val watched = (contents[d] ?: emptyList<Map<String, Any?>>()).filter { it["enabled"] == true }.map { it["title"] }
            m.putAll(mapOf("status" to "ENDED", "endedAt" to Instant.now().toString(), "audioDurationMs" to ms, "audioBytes" to f.bytes.size,
                "audioFileId" to f.id, "transcript" to "", "transcriptPreview" to "No speech heard; watched for: " + watched.joinToString(", ").ifEmpty { "nothing" },
                "utterances" to emptyList<Any?>()))
        }
        if (mode == "MEETING" && old != "MEETING") nextId().let { id -> meetings[id] = linkedMapOf("id" to id, "userId" to req.uid(), "agentId" to b["agentId"],
            "deviceId" to d, "runId" to "run" + id, "title" to (b["deviceName"].toString() + " meeting " + Instant.now().toString().take(16).replace('T', ' ')),
            "startedAt" to Instant.now().toString(), "endedAt" to null, "status" to "RECORDING", "participantCount" to 1, "summaryStatus" to "PENDING",
            "fileAsrStatus" to "PENDING") }
        if (mode == "MONITORING" && old != "MONITORING") nextId().let { id -> monitorings[id] = linkedMapOf("id" to id, "userId" to req.uid(),
            "agentId" to b["agentId"], "deviceId" to d, "runId" to "run" + id, "startedAt" to Instant.now().toString(), "endedAt" to null, "status" to "ACTIVE") }
        b["mode"] = mode
        b["modeSince"] = now()
    }

    private fun records(req: Req, all: Collection<MutableMap<String, Any?>>): Map<String, Any?> {
        val agentId = req.id("agentId")
        val kw = req.str("keyword")
        val days = when (req.str("timeRange")) { "TODAY" -> 1L; "THIS_WEEK" -> 7L; "THIS_MONTH" -> 31L; else -> null }
        val list = all.filter { it["userId"] == req.uid() && (agentId == null || it["agentId"] == agentId) &&
            (kw == null || it.values.any { v -> v is String && v.contains(kw, true) }) &&
            (days == null || Instant.parse(it["startedAt"] as String).isAfter(Instant.now().minusSeconds(days * 86400))) }.reversed()
        val p = page(req, list.map { r -> r.filterKeys { it != "userId" } + mapOf("hasAudio" to (r["audioFileId"] != null),
            "audioFileUrl" to (r["audioFileId"]?.let { id -> Files.url(req, Files.files[id as Long]!!) } ?: "")) })
        return mapOf("items" to p["records"], "total" to list.size, "page" to p["current"], "pageSize" to p["size"])
    }

    private fun record(req: Req, all: Map<Long, MutableMap<String, Any?>>): MutableMap<String, Any?> =
        all[req.needLong("id")]?.takeIf { it["userId"] == req.uid() } ?: throw ApiError(Envelope.FAIL, "no such record")

    private fun audio(req: Req, r: Map<String, Any?>): Map<String, Any?> {
        val f = Files.files[r["audioFileId"] as Long? ?: throw ApiError(Envelope.FAIL, "the recording is still running")]!!
        return mapOf("url" to Files.url(req, f), "meetingId" to r["id"], "expiresInSeconds" to 3600)
    }

    fun routes(app: Javalin) {
        app.api("GET", "/api/vox/device/list") { req -> bindings.values.filter { it["userId"] == req.uid() && it["bindingStatus"] == "BOUND" }.map { view(it) } }
        app.api("GET", "/api/vox/device/detail") { req ->
            val sn = req.need("serialNumber")
            val b = bindings.values.lastOrNull { it["deviceId"] == sn }
            mapOf("serialNumber" to sn, "online" to false, "bound" to (b?.get("bindingStatus") == "BOUND"), "boundToMe" to (b?.get("userId") == req.uid() && b?.get("bindingStatus") == "BOUND"))
        }
        app.api("POST", "/api/vox/device/bind") { req ->
            val d = req.need("deviceId")
            bindings.values.firstOrNull { it["deviceId"] == d && it["bindingStatus"] == "BOUND" }?.let {
                if (it["userId"] != req.uid()) throw ApiError(Envelope.FAIL, "this device is bound to another account") else return@api view(it)
            }
            val agentId = Catalogue.deviceAgent(req.uid(), req.str("displayName") ?: d)
            val conv = Conversations.create(req.uid(), agentId, false)
            val id = nextId()
            val b = linkedMapOf<String, Any?>("id" to id, "userId" to req.uid(), "agentId" to agentId, "conversationId" to conv["id"], "deviceId" to d,
                "deviceName" to (req.str("displayName") ?: d), "deviceRole" to "", "deviceSecret" to UUID.randomUUID().toString().replace("-", ""),
                "bindingStatus" to "BOUND", "icon" to "", "wakeWord" to "", "wakeWordPinyin" to "", "mode" to "CONVERSATION",
                "boundAt" to Instant.now().toString(), "online" to false, "websocketUrl" to Files.base(req).replace("http", "ws") + "/api/vox/device/ws")
            bindings[id] = b
            view(b)
        }
        app.api("GET", "/api/vox/device/binding/{bindingId}") { req -> view(binding(req, req.long("bindingId"))) }
        app.api("POST", "/api/vox/device/binding/{bindingId}/unbind") { req -> binding(req, req.long("bindingId"))["bindingStatus"] = "UNBOUND"; null }
        // The key is the binding id, or the device id of a binding no longer bound.
        app.api("POST", "/api/vox/device/binding/{bindingId}/delete") { req ->
            val key = req.need("bindingId")
            val b = bindings.values.firstOrNull { it["userId"] == req.uid() && (it["id"].toString() == key || (it["deviceId"] == key && it["bindingStatus"] != "BOUND")) }
                ?: throw ApiError(Envelope.FAIL, "no such device binding")
            bindings.remove(b["id"] as Long)
            null
        }
        app.api("POST", "/api/vox/device/binding/{bindingId}/clear-messages") { req ->
            val b = binding(req, req.long("bindingId"))
            Conversations.messages[b["conversationId"] as Long]?.clear()
            null
        }
        app.api("POST", "/api/vox/device/binding/{bindingId}/profile") { req ->
            val b = binding(req, req.long("bindingId"))
            merge(b, req.params, listOf("deviceName", "wakeWord", "deviceRole"))
            req.str("wakeWord")?.let { b["wakeWordPinyin"] = it.lowercase() }
            view(b)
        }
        app.api("POST", "/api/vox/device/binding/{bindingId}/icon") { req ->
            val b = binding(req, req.long("bindingId"))
            b["icon"] = Files.saveUpload(req, "device-icon")["url"]
            mapOf("icon" to b["icon"])
        }
        app.api("POST", "/api/vox/device/{deviceId}/mode") { req ->
            val mode = req.need("mode").uppercase()
            if (mode !in setOf("MEETING", "CONVERSATION", "MONITORING", "IDLE", "CHAT")) throw ApiError(Envelope.FAIL, "unknown mode " + mode)
            switchMode(req, device(req), mode)
            null
        }
        // The answer names the chosen voice as the voice list does.
        fun voiceView(v: Map<String, Any?>) = v + mapOf("ttsVoiceName" to Seed.list("ttsVoices").firstOrNull { it["voiceId"] == v["ttsVoice"] }?.get("name"))
        app.api("GET", "/api/vox/device/{deviceId}/voice-settings") { req -> voiceView(voice(device(req)["deviceId"] as String)) }
        app.api("POST", "/api/vox/device/{deviceId}/voice-settings") { req ->
            voiceView(voice(device(req)["deviceId"] as String).also { merge(it, req.params, listOf("voiceBroadcastEnabled", "volumePercent", "ttsVoice", "ttsRate")) })
        }
        app.api("GET", "/api/vox/tts/voices") { _ -> Seed.list("ttsVoices") }
        app.api("GET", "/api/vox/device/{deviceId}/push-settings") { req -> pushSettings(device(req)["deviceId"] as String) }
        app.api("POST", "/api/vox/device/{deviceId}/push-settings") { req ->
            pushSettings(device(req)["deviceId"] as String).also { merge(it, req.params, it.keys.toList()) }
        }
        app.api("GET", "/api/vox/device/{deviceId}/monitoring-settings") { req ->
            val d = device(req)["deviceId"] as String
            monitorSettings(d) + mapOf("contents" to (contents[d] ?: emptyList<Any?>()))
        }
        app.api("POST", "/api/vox/device/{deviceId}/monitoring-settings") { req ->
            val d = device(req)["deviceId"] as String
            monitorSettings(d).also { merge(it, req.params, listOf("smsAlertEnabled", "appAlertEnabled", "smsPhones", "segmentMinutes")) } +
                mapOf("contents" to (contents[d] ?: emptyList<Any?>()))
        }
        app.api("POST", "/api/vox/device/{deviceId}/monitoring-content") { req ->
            val list = contents.getOrPut(device(req)["deviceId"] as String) { ArrayList() }
            linkedMapOf<String, Any?>("id" to nextId(), "title" to req.need("title"), "keywords" to req.list("keywords"),
                "enabled" to (req.bool("enabled") != false), "sortOrder" to list.size + 1).also { list.add(it) }
        }
        app.api("POST", "/api/vox/device/{deviceId}/monitoring-content/{id}") { req ->
            val c = contents[device(req)["deviceId"]]?.firstOrNull { it["id"] == req.long("id") } ?: throw ApiError(Envelope.FAIL, "no such monitoring content")
            merge(c, req.params, listOf("title", "enabled"))
            if (req.params.containsKey("keywords")) c["keywords"] = req.list("keywords")
            c
        }
        app.api("POST", "/api/vox/device/{deviceId}/monitoring-content/{id}/delete") { req ->
            contents[device(req)["deviceId"]]?.removeIf { it["id"] == req.long("id") }
            null
        }
        app.api("GET", "/api/vox/emotion/options") { _ -> Seed.list("emotions") }
        app.api("GET", "/api/vox/device/{deviceId}/emotions") { req -> device(req); Seed.list("emotions") }
        app.api("GET", "/api/vox/device/{deviceId}/event-emotions") { req ->
            val set = eventEmotions[device(req)["deviceId"]] ?: emptyMap<String, Map<String, Any?>>()
            // An event the device keeps no expression for shows its default (defaultEmotion, from the seed).
            Seed.list("deviceEvents").map { e ->
                val def = Seed.list("emotions").firstOrNull { it["emotion"] == e["defaultEmotion"] }
                e + (set[e["event"]] ?: mapOf("emotion" to e["defaultEmotion"], "emotionUrl" to (def?.get("url") ?: ""), "emotionLabel" to (def?.get("label") ?: ""))) +
                    ("customized" to (e["event"] in set))
            }
        }
        // An empty emotion resets the event to its default.
        app.api("POST", "/api/vox/device/{deviceId}/event-emotion") { req ->
            val ev = req.need("event")
            if (Seed.list("deviceEvents").none { it["event"] == ev }) throw ApiError(Envelope.FAIL, "unknown event " + ev)
            val set = eventEmotions.getOrPut(device(req)["deviceId"] as String) { LinkedHashMap() }
            val emotion = req.str("emotion")
            if (emotion == null) {
                set.remove(ev)
                return@api null
            }
            val emo = Seed.list("emotions").firstOrNull { it["emotion"] == emotion }
            set[ev] = mapOf("emotion" to emotion, "emotionUrl" to (req.str("emotionUrl") ?: emo?.get("url") ?: ""), "emotionLabel" to (req.str("emotionLabel") ?: emo?.get("label") ?: ""))
            null
        }
        // A goods link is a page of this server: the list gives it at the base the app asked.
        app.api("GET", "/api/vox/goods/list") { req -> Seed.list("goods").map { g -> g + ("link" to (g["link"] as String).let { if (it.startsWith("/")) Files.base(req) + it else it }) } }
        // The goods page that goods-detail shows; its buy.html link is what the page's buy bridge catches.
        app.get("/m/goods/{page}") { ctx ->
            val g = Seed.list("goods").firstOrNull { (it["link"] as String).endsWith("/" + ctx.pathParam("page")) }
            if (g == null) sendJson(ctx, 404, Envelope.fail("404", "no such goods page"))
            else ctx.contentType("text/html; charset=utf-8").result("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + g["title"] + "</title></head><body><h1>" +
                g["title"] + "</h1><p>" + g["subtitle"] + "</p><ul>" + (g["highlights"] as List<*>).joinToString("") { "<li>$it</li>" } + "</ul><p>" +
                g["priceYuan"] + " " + g["currency"] + "</p><a href=\"buy.html\">Buy</a></body></html>")
        }
        app.api("GET", "/api/vox/meeting/list") { req -> records(req, meetings.values) }
        app.api("GET", "/api/vox/meeting/{id}") { req -> record(req, meetings).let { r -> r.filterKeys { it != "userId" } + mapOf("audioFileUrl" to (r["audioFileId"]?.let { Files.url(req, Files.files[it as Long]!!) } ?: "")) } }
        app.api("POST", "/api/vox/meeting/{id}/delete") { req -> meetings.remove(record(req, meetings)["id"] as Long); null }
        app.api("POST", "/api/vox/meeting/{id}/reprocess") { req ->
            val m = record(req, meetings)
            if (m["status"] == "RECORDING") throw ApiError(Envelope.FAIL, "the meeting is still being recorded")
            m["summaryStatus"] = "COMPLETED"
            m["reprocessedAt"] = Instant.now().toString()
            null
        }
        app.api("GET", "/api/vox/meeting/{id}/audio-url") { req -> audio(req, record(req, meetings)) }
        app.api("GET", "/api/vox/monitoring/list") { req -> records(req, monitorings.values) }
        app.api("GET", "/api/vox/monitoring/{id}") { req -> record(req, monitorings).let { r -> r.filterKeys { it != "userId" } + mapOf("audioFileUrl" to (r["audioFileId"]?.let { Files.url(req, Files.files[it as Long]!!) } ?: "")) } }
        app.api("POST", "/api/vox/monitoring/{id}/delete") { req -> monitorings.remove(record(req, monitorings)["id"] as Long); null }
        app.api("GET", "/api/vox/monitoring/{id}/audio-url") { req -> audio(req, record(req, monitorings)) }
    }
}
