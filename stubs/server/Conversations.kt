// Stand-in for the product's backend: agent conversations, their messages, and replies streamed by a plain stand-in for the model.
package server

import io.javalin.Javalin
import io.javalin.http.Context
import java.io.IOException
import java.time.Instant
import java.util.UUID

object Conversations {
    val conversations = LinkedHashMap<Long, MutableMap<String, Any?>>()
    val messages = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    private val runs = HashMap<Long, Run>()
    private val runsByRequest = HashMap<String, Run>()
    private val tempUids = HashMap<String, Long>()
    private val shares = HashMap<String, Map<String, Any?>>()
    private const val STEP_MS = 25L

    /** One reply being produced: its frames are kept so a late subscriber replays them from the start. */
    class Run(val convId: Long, val requestId: String) {
        val frames = ArrayList<String>()
        var done = false
        var stopped = false
        var interventionId: String? = null
        var decision: String? = null
        var answer: Any? = null
    }

    fun view(c: Map<String, Any?>): MutableMap<String, Any?> {
        val v = LinkedHashMap(c)
        val agent = Catalogue.agentBrief(c["agentId"] as Long, c["userId"] as Long?)
        v["agent"] = agent
        v["agentName"] = agent["name"]
        v["icon"] = agent["icon"]
        v["type"] = agent["type"]
        v["collected"] = c["collect"]
        v["sandboxServerId"] = c["sandboxId"]
        v["messageCount"] = messages[c["id"]]?.size ?: 0
        return v
    }

    fun owned(req: Req, id: Long): MutableMap<String, Any?> {
        val c = conversations[id] ?: throw ApiError(Envelope.FAIL, "no such conversation: " + id)
        if (c["userId"] != req.user?.get("id") && c["temp"] != true) throw ApiError(Envelope.FAIL, "no such conversation: " + id)
        return c
    }

    fun create(uid: Long?, agentId: Long, temp: Boolean): MutableMap<String, Any?> {
        Catalogue.item(agentId) ?: throw ApiError(Envelope.FAIL, "no such agent: " + agentId)
        val id = nextId()
        val time = Instant.now().toString()
        val c = linkedMapOf<String, Any?>("id" to id, "uid" to UUID.randomUUID().toString(), "userId" to uid, "agentId" to agentId, "topic" to "",
            "taskStatus" to "CREATE", "pinned" to false, "archived" to false, "collect" to false, "temp" to temp, "sandboxId" to null,
            "created" to time, "modified" to time)
        conversations[id] = c
        messages[id] = ArrayList()
        if (uid != null) Catalogue.markUsed(uid, agentId)
        return c
    }

    private fun detail(c: Map<String, Any?>): MutableMap<String, Any?> {
        val v = view(c)
        v["messageList"] = (messages[c["id"]] ?: emptyList<Any?>()).takeLast(20)
        return v
    }

    // ---- the stand-in model: everything it says is computed from the user's message ----

    private fun words(text: String): List<String> = Regex("[\\p{L}\\p{N}']+").findAll(text).map { it.value }.toList()

    /** Evaluates + - * / and parentheses when the whole message is such an expression. */
    fun arithmetic(text: String): Double? {
        val s = text.replace(" ", "").removeSuffix("=").removeSuffix("?")
        if (s.isEmpty() || !s.matches(Regex("[0-9.+\\-*/()]+")) || !s.any { it in "+-*/" }) return null
        var i = 0
        fun expr(): Double {
            fun atom(): Double {
                if (s[i] == '(') { i++; val v = expr(); i++; return v }
                if (s[i] == '-') { i++; return -atom() }
                val st = i
                while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
                return s.substring(st, i).toDouble()
            }
            fun term(): Double {
                var v = atom()
                while (i < s.length && (s[i] == '*' || s[i] == '/')) { val op = s[i++]; val r = atom(); v = if (op == '*') v * r else v / r }
                return v
            }
            var v = term()
            while (i < s.length && (s[i] == '+' || s[i] == '-')) { val op = s[i++]; val r = term(); v = if (op == '+') v + r else v - r }
            return v
        }
        return try { expr().takeIf { i == s.length } } catch (e: Exception) { null }
    }

    fun suggestions(text: String): List<String> {
        val w = words(text).sortedByDescending { it.length }.firstOrNull()
        return listOfNotNull(w?.let { "Tell me more about \"" + it + "\"" }, "Say that in fewer words", "Count the words in my next message")
    }

    fun reply(text: String, agentName: String, attachments: List<Map<*, *>>, skillLines: List<String>): String {
        val w = words(text)
        val sb = StringBuilder()
        sb.append("(This is the local stand-in server, not a model: it only works out facts from your message.)\n\n")
        sb.append("You asked ").append(agentName).append(": \"").append(text.trim()).append("\"\n\n")
        sb.append("- ").append(w.size).append(" words, ").append(text.length).append(" characters\n")
        w.maxByOrNull { it.length }?.let { sb.append("- Longest word: ").append(it).append('\n') }
        val expr = Regex("[-(]*\\d[\\d.()\\s]*([-+*/][\\s(]*\\d[\\d.()\\s]*)+").find(text)?.value?.trim()
        val value = expr?.let { arithmetic(it) }?.let { if (it == Math.floor(it) && Math.abs(it) < 1e15) it.toLong().toString() else it.toString() }
        value?.let { sb.append("- ").append(expr).append(" = ").append(it).append('\n') }
        for (a in attachments) sb.append("- Attachment: ").append(a["fileName"] ?: a["name"]).append(" (").append(a["fileSize"] ?: a["size"] ?: 0).append(" bytes)\n")
        for (l in skillLines) sb.append("- ").append(l).append('\n')
        // The sum worked out again as code.
        value?.let { sb.append("\n```kotlin\nval result = ").append(expr).append(" // ").append(it).append("\n```\n") }
        return sb.toString()
    }

    private fun wantsPermission(text: String, agentType: String): Boolean =
        agentType == "TaskAgent" || Regex("\\b(run|delete|execute|remove|install)\\b", RegexOption.IGNORE_CASE).containsMatchIn(text)

    private fun wantsQuestion(text: String): Boolean = Regex("\\bask me\\b", RegexOption.IGNORE_CASE).containsMatchIn(text)

    private fun frame(run: Run, event: String, data: Any?): String =
        Json.stringify(linkedMapOf("eventType" to event, "requestId" to run.requestId, "conversationId" to run.convId, "data" to data))

    private fun emit(run: Run, f: String) {
        synchronized(lock) {
            run.frames.add(f)
            (lock as Object).notifyAll()
        }
    }

    private fun pause(run: Run, ms: Long = STEP_MS): Boolean {
        Thread.sleep(ms)
        return synchronized(lock) { run.stopped }
    }

    /** Starts a reply to the user's message in conversation c; the frames go to the run. */
    fun start(c: MutableMap<String, Any?>, req: Req): Run {
        val convId = c["id"] as Long
        runs[convId]?.let { if (!it.done) throw ApiError(Envelope.FAIL, "a reply is still running in this conversation") }
        val text = req.str("message") ?: throw ApiError(Envelope.FAIL, "message is required")
        val list = messages.getOrPut(convId) { ArrayList() }
        val time = Instant.now().toString()
        @Suppress("UNCHECKED_CAST")
        val attachments = req.list("attachments").filterIsInstance<Map<*, *>>()
        list.add(linkedMapOf("id" to nextId(), "index" to list.size + 1, "role" to "USER", "type" to "CHAT", "messageType" to "USER",
            "text" to text, "time" to time, "attachments" to attachments, "finished" to true, "status" to "complete"))
        val answer = linkedMapOf<String, Any?>("id" to nextId(), "index" to list.size + 1, "role" to "ASSISTANT", "type" to "CHAT",
            "messageType" to "ASSISTANT", "text" to "", "think" to "", "time" to time, "attachments" to emptyList<Any?>(), "finished" to false,
            "status" to "loading", "ext" to emptyList<Any?>())
        list.add(answer)
        if ((c["topic"] as String?).isNullOrEmpty()) c["topic"] = text.take(30)
        c["taskStatus"] = "EXECUTING"
        c["modified"] = time
        req.str("sandboxId")?.let { c["sandboxId"] = it }
        // The folder picked for the conversation stays with it; the knowledge pages are this message's.
        req.str("workspacePath")?.let { c["workspacePath"] = it }
        c["selectedDocs"] = req.list("selectedDocs").filterIsInstance<Map<*, *>>()
        val run = Run(convId, "r" + nextId())
        answer["requestId"] = run.requestId
        runs[convId] = run
        runsByRequest[run.requestId] = run
        val agent = Catalogue.item(c["agentId"] as Long)!!
        val model = Seed.list("models").firstOrNull { (it["id"] as Number).toLong() == req.long("modelId") }
        val skillIds = req.list("skillIds").mapNotNull { it?.toString()?.toDoubleOrNull()?.toLong() }
        c["userId"]?.let { Catalogue.markSkillsUsed(it as Long, skillIds) }
        Thread({ produce(run, c, answer, text, agent, model, attachments, skillIds) }, "reply-" + convId).apply { isDaemon = true }.start()
        return run
    }

    private fun produce(run: Run, c: MutableMap<String, Any?>, answer: MutableMap<String, Any?>, text: String, agent: Map<String, Any?>,
                        model: Map<String, Any?>?, attachments: List<Map<*, *>>, skillIds: List<Long>) {
        val msgId = answer["id"].toString()
        var stopped = false
        fun message(type: String, chunk: String, finished: Boolean) {
            emit(run, frame(run, "MESSAGE", linkedMapOf("id" to msgId, "type" to type, "text" to chunk, "finished" to finished)))
        }
        // kind: what the tool does (read, fetch, ...); a skill runs as type Skill.
        fun tool(name: String, kind: String, input: Map<String, Any?>, type: String = "ToolCall", work: () -> Any?): Any? {
            val exec = "e" + nextId()
            val started = now()
            val base = linkedMapOf<String, Any?>("executeId" to exec, "name" to name, "targetId" to 0, "type" to type)
            emit(run, frame(run, "PROCESSING", base + mapOf("status" to "EXECUTING", "result" to mapOf("id" to 0, "name" to name, "icon" to "",
                "input" to input, "success" to false, "error" to "", "startTime" to started, "endTime" to 0, "type" to type, "kind" to kind))))
            val out = work()
            val finished = base + mapOf("status" to "FINISHED", "result" to mapOf("id" to 0, "name" to name, "icon" to "",
                "input" to input, "data" to out, "success" to true, "error" to "", "startTime" to started, "endTime" to now(), "type" to type, "kind" to kind))
            // Kept on the answer, so history shows the same trace.
            synchronized(lock) { answer["processingList"] = (answer["processingList"] as List<*>? ?: emptyList<Any?>()) + listOf(finished) }
            emit(run, frame(run, "PROCESSING", finished))
            return out
        }
        try {
            if (model != null && model["isReasonModel"] == 1L) {
                val think = "The message has " + words(text).size + " words. I will list what can be worked out from it."
                for (part in think.chunked(16)) {
                    message("THINK", part, false)
                    synchronized(lock) { answer["think"] = (answer["think"] as String) + part }
                    if (pause(run)) { stopped = true; break }
                }
                message("THINK", "", true)
            }
            val skillLines = ArrayList<String>()
            val folder = (c["workspacePath"] as String?) ?: "/workspace"
            for (a in attachments) tool("read_file", "read", mapOf("fileName" to a["fileName"], "fileUrl" to a["fileUrl"], "path" to folder.trimEnd('/') + "/uploads/" + a["fileName"])) {
                val f = synchronized(lock) { Files.byUrl(a["fileUrl"]?.toString()) }
                mapOf("bytes" to (f?.bytes?.size ?: 0), "found" to (f != null))
            }
            for (sid in skillIds) {
                val skill = Catalogue.item(sid) ?: continue
                val out = tool(skill["name"] as String, "other", mapOf("text" to text, "cwd" to folder), "Skill") {
                    if (sid == 302L) text.split(Regex("\\n\\s*\\n")).joinToString(" ") { p -> p.trim().split(Regex("(?<=[.!?。！？])")).first().trim() }
                    else words(text).size.toString() + " words, " + text.length + " characters"
                }
                skillLines.add(skill["name"].toString() + ": " + out)
            }
            for (d in c["selectedDocs"] as List<*>) {
                val slug = (d as Map<*, *>)["slugId"]?.toString() ?: continue
                val page = Computer.page(slug)
                tool("read_page", "fetch", mapOf("slugId" to slug, "title" to d["title"])) { page?.get("content") }
                (c["userId"] as Long?)?.let { if (page != null) synchronized(lock) { Computer.markRead(it, slug) } }
                skillLines.add("Knowledge page " + (page?.get("title") ?: d["title"]) + ": " + (page?.get("content") ?: "not found"))
            }
            if (!stopped && wantsPermission(text, agent["targetSubType"] as String)) {
                val iid = "i" + nextId()
                val toolCallId = "t" + nextId()
                synchronized(lock) { run.interventionId = iid }
                emit(run, frame(run, "ACP_PERMISSION", linkedMapOf("id" to iid, "executeId" to "e" + nextId(), "triggeredAt" to now(),
                    "request" to mapOf("sessionId" to "s" + run.convId, "toolCall" to mapOf("toolCallId" to toolCallId, "title" to "Run: " + text.take(60),
                        "kind" to "execute", "rawInput" to mapOf("command" to text)),
                        "options" to listOf(mapOf("optionId" to "allow_once", "name" to "Allow once", "kind" to "allow_once"),
                            mapOf("optionId" to "reject_once", "name" to "Reject", "kind" to "reject_once"))))))
                val deadline = now() + 5 * 60_000L
                val decision = synchronized(lock) {
                    while (run.decision == null && !run.stopped && now() < deadline) (lock as Object).wait(1000)
                    stopped = run.stopped
                    run.decision
                }
                skillLines.add(when (decision) {
                    null -> "No answer to the permission request, so nothing was run."
                    "allow_once" -> "You allowed it. This stand-in server has no computer to run it on, so it only notes the request."
                    else -> "You declined, so nothing was run."
                })
            }
            if (!stopped && wantsQuestion(text)) {
                // A question for the user, answered through intervention/respond with the form's data.
                val rid = "q" + nextId()
                synchronized(lock) { run.interventionId = rid; run.decision = null }
                val options = listOf(mapOf("value" to "short", "label" to "Short"), mapOf("value" to "long", "label" to "Long"))
                emit(run, frame(run, "MCP_ASK", linkedMapOf("requestId" to rid, "sessionId" to "s" + run.convId, "toolName" to "ask_user", "revision" to 1,
                    "title" to "A question for you", "description" to "How long should the answer be?", "triggeredAt" to now(),
                    "ui" to mapOf("version" to "1", "presentation" to "inline", "title" to "A question for you", "description" to "How long should the answer be?",
                        "fields" to listOf(mapOf("name" to "length", "type" to "string", "widget" to "radio", "title" to "Length", "options" to options))),
                    "formData" to mapOf("length" to "short"))))
                val deadline = now() + 5 * 60_000L
                val (decision, answered) = synchronized(lock) {
                    while (run.decision == null && !run.stopped && now() < deadline) (lock as Object).wait(1000)
                    stopped = run.stopped
                    run.decision to run.answer
                }
                skillLines.add(if (decision == "submit") "You answered: " + Json.stringify(answered) else "The question went unanswered.")
            }
            val body = reply(text, agent["name"] as String, attachments, skillLines)
            if (!stopped) for (part in body.chunked(12)) {
                message("CHAT", part, false)
                synchronized(lock) { answer["text"] = (answer["text"] as String) + part }
                if (pause(run)) { stopped = true; break }
            }
            if (!stopped) {
                val ext = suggestions(text).mapIndexed { i, s -> mapOf("uuid" to UUID.randomUUID().toString(), "content" to s, "index" to i.toString(), "nextNodeIds" to "") }
                // Kept as a QUESTION message, the type under which the app reads suggestions back from history.
                synchronized(lock) { answer["ext"] = ext; answer["type"] = "QUESTION" }
                emit(run, frame(run, "MESSAGE", linkedMapOf("id" to msgId, "type" to "QUESTION", "text" to "", "finished" to true, "ext" to ext)))
            }
            synchronized(lock) {
                answer["finished"] = true
                answer["status"] = "complete"
                c["taskStatus"] = if (stopped) "CANCEL" else "COMPLETE"
                c["modified"] = Instant.now().toString()
            }
            emit(run, frame(run, "FINAL_RESULT", linkedMapOf("success" to !stopped, "stopped" to stopped, "outputText" to answer["text"],
                "messageId" to msgId, "requestId" to run.requestId)))
        } catch (e: Exception) {
            log("reply failed: " + e)
            synchronized(lock) { answer["status"] = "error"; c["taskStatus"] = "FAILED" }
            emit(run, frame(run, "ERROR", linkedMapOf("message" to (e.message ?: e.toString()))))
        } finally {
            synchronized(lock) {
                run.done = true
                run.frames.add("[DONE]")
                (c["userId"] as Long?)?.let { Events.push(it, "chat_finished", mapOf("conversationId" to run.convId, "requestId" to run.requestId,
                    "taskStatus" to c["taskStatus"])) }
                (lock as Object).notifyAll()
            }
        }
    }

    /** Writes the run's frames from the first one as SSE, waiting for new ones until the run is done. */
    fun stream(ctx: Context, run: Run) {
        val res = ctx.res()
        res.status = 200
        res.contentType = "text/event-stream; charset=utf-8"
        res.setHeader("Cache-Control", "no-cache")
        val out = res.outputStream
        var next = 0
        try {
            while (true) {
                val batch = ArrayList<String>()
                var finished: Boolean
                synchronized(lock) {
                    if (next >= run.frames.size && !run.done) (lock as Object).wait(15000)
                    while (next < run.frames.size) batch.add(run.frames[next++])
                    finished = run.done && next >= run.frames.size
                }
                if (batch.isEmpty() && !finished) batch.add(frame(run, "HEART_BEAT", null))
                for (f in batch) out.write(("data: " + f + "\n\n").toByteArray(Charsets.UTF_8))
                out.flush()
                if (finished) break
            }
        } catch (e: IOException) {
            // The app went away; the run goes on and can be joined again through chat/sub.
        }
    }

    private fun chat(ctx: Context, temp: Boolean) {
        val req = Req(ctx)
        val run = try {
            synchronized(lock) {
                val c = if (temp) {
                    conversations[tempUids[req.need("conversationUid")] ?: throw ApiError(Envelope.FAIL, "no such temporary conversation")]!!
                } else {
                    if (req.user == null) throw ApiError(Envelope.UNAUTHORIZED, "not signed in")
                    owned(req, req.needLong("conversationId"))
                }
                val agent = Catalogue.item(c["agentId"] as Long)!!
                if (!temp && agent["paymentRequired"] == true && !Billing.subscribed(req.uid(), c["agentId"] as Long))
                    throw ApiError(Envelope.FAIL, "subscribe to " + agent["name"] + " to chat with it")
                start(c, req)
            }
        } catch (e: ApiError) {
            // A refused chat still answers as a stream, so the app's stream reader sees an ERROR frame and the end marker.
            val refused = Run(req.long("conversationId") ?: 0, "r" + nextId())
            refused.frames.add(frame(refused, "ERROR", linkedMapOf("code" to e.code, "message" to e.message)))
            refused.frames.add("[DONE]")
            refused.done = true
            stream(ctx, refused)
            return
        }
        stream(ctx, run)
    }

    fun routes(app: Javalin) {
        app.post("/api/agent/conversation/chat") { ctx -> chat(ctx, false) }
        app.post("/api/agent/temp-chat/conversation/chat") { ctx -> chat(ctx, true) }
        app.get("/api/agent/conversation/chat/sub/{conversationId}") { ctx ->
            val req = Req(ctx)
            val run = synchronized(lock) {
                if (req.user == null) null else runs[ctx.pathParam("conversationId").toLongOrNull()]?.takeIf { conversations[it.convId]?.get("userId") == req.user["id"] }
            }
            // Nothing to follow: the stream ends at once.
            stream(ctx, run ?: Run(0, "").also { it.frames.add("[DONE]"); it.done = true })
        }
        // Registered before the {id} route, which would otherwise take "list" as an id.
        app.api("GET", "/api/agent/conversation/list") { req ->
            val uid = req.uid()
            val agentId = req.id("agentId")
            val lastId = req.id("lastId")
            val topic = req.str("topic")
            // Project (dev mode) conversations: "exclude" leaves them out, "only" keeps just them.
            val project = req.str("projectFilter")
            conversations.values.filter { it["userId"] == uid && it["temp"] != true && (agentId == null || it["agentId"] == agentId) &&
                (lastId == null || (it["id"] as Long) < lastId) && (topic == null || (it["topic"] as String).contains(topic, true)) &&
                (project != "exclude" || it["devMode"] != true) && (project != "only" || it["devMode"] == true) }
                .sortedByDescending { it["id"] as Long }.take(req.int("limit", 20)).map { view(it) }
        }
        app.api("GET", "/api/agent/conversation/{id}") { req -> detail(owned(req, req.needLong("id"))) }
        app.api("POST", "/api/agent/conversation/create") { req ->
            val c = create(req.uid(), req.needLong("agentId"), false)
            c["devMode"] = req.bool("devMode") == true
            view(c)
        }
        app.api("POST", "/api/agent/conversation/update") { req ->
            val c = owned(req, req.needLong("id"))
            req.str("topic")?.let { c["topic"] = it }
            c["modified"] = Instant.now().toString()
            null
        }
        app.api("POST", "/api/agent/conversation/delete/{id}") { req ->
            val c = owned(req, req.needLong("id"))
            conversations.remove(c["id"])
            messages.remove(c["id"])
            runs.remove(c["id"])?.let { it.stopped = true }
            null
        }
        app.api("POST", "/api/agent/conversation/archive") { req -> owned(req, req.needLong("id"))["archived"] = req.bool("archived") != false; null }
        app.api("POST", "/api/agent/conversation/pin") { req -> owned(req, req.needLong("id"))["pinned"] = req.bool("pinned") != false; null }
        app.api("POST", "/api/agent/conversation/collect/{id}") { req -> owned(req, req.needLong("id"))["collect"] = true; null }
        app.api("POST", "/api/agent/conversation/uncollect/{id}") { req -> owned(req, req.needLong("id"))["collect"] = false; null }
        app.api("POST", "/api/agent/conversation/chat/stop/{id}") { req ->
            owned(req, req.needLong("id"))
            runs[req.needLong("id")]?.let { it.stopped = true; (lock as Object).notifyAll() }
            null
        }
        app.api("POST", "/api/agent/conversation/chat/suggest") { req -> suggestions(req.str("message") ?: "") }
        app.api("GET", "/api/agent/conversation/message/list") { req ->
            val list = messages[owned(req, req.needLong("conversationId"))["id"]] ?: emptyList()
            val before = req.id("index") ?: Long.MAX_VALUE
            list.filter { (it["index"] as Int) < before }.takeLast(req.int("size", 20))
        }
        app.api("POST", "/api/agent/conversation/share") { req ->
            val c = owned(req, req.needLong("conversationId"))
            val key = UUID.randomUUID().toString().replace("-", "").take(16)
            val ttl = req.long("expireSeconds")
            shares[key] = mapOf("type" to (req.str("type") ?: "CONVERSATION"), "conversationId" to c["id"], "content" to req.str("content"),
                "expireAt" to ttl?.let { now() + it * 1000 }, "userId" to req.uid())
            mapOf("shareKey" to key)
        }
        app.api("POST", "/api/agent/intervention/respond") { req ->
            val iid = req.need("interventionId")
            val run = runs.values.firstOrNull { it.interventionId == iid } ?: throw ApiError(Envelope.FAIL, "no such permission request")
            if (run.decision != null) throw ApiError(Envelope.FAIL, "the permission request was already resolved")
            val ask = req.map("mcp_ask_response")
            if (ask.isNotEmpty()) {
                run.answer = ask["formData"]
                run.decision = ask["action"] as String? ?: "cancel"
                (lock as Object).notifyAll()
                return@api null
            }
            val outcome = ((req.map("permission_resolve_request")["request_permission_response"] as Map<*, *>?)?.get("outcome") as Map<*, *>?)
            run.decision = ((outcome?.get("Selected") as Map<*, *>?)?.get("option_id") as String?) ?: "cancelled"
            (lock as Object).notifyAll()
            null
        }
        // Temporary chats: no account; the chat key names the agent (its id), else the tenant's default agent.
        app.api("POST", "/api/agent/temp-chat/conversation/create", auth = false) { req ->
            val key = req.need("chatKey")
            val agentId = key.toLongOrNull()?.takeIf { Catalogue.item(it) != null }
                ?: (((Seed.catalogue["tenant"] as Map<*, *>)["defaultAgentId"]) as Number).toLong()
            val c = create(null, agentId, true)
            c["chatKey"] = key
            tempUids[c["uid"] as String] = c["id"] as Long
            mapOf("uid" to c["uid"])
        }
        app.api("POST", "/api/agent/temp-chat/conversation/query", auth = false) { req ->
            val c = conversations[tempUids[req.need("conversationUid")] ?: throw ApiError(Envelope.FAIL, "no such temporary conversation")]!!
            if (c["chatKey"] != req.str("chatKey")) throw ApiError(Envelope.FAIL, "the chat key does not match")
            detail(c)
        }
        app.api("POST", "/api/agent/temp-chat/conversation/stop/{requestId}", auth = false) { req ->
            runsByRequest[req.need("requestId")]?.let { it.stopped = true; (lock as Object).notifyAll() }
            null
        }
    }
}
