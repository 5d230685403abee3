// Stand-in for the product's backend: my computer and sandboxes (in-memory file trees), conversation workspaces, knowledge spaces.
package server

import io.javalin.Javalin
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object Computer {
    private val sandboxes = HashMap<Long, MutableList<MutableMap<String, Any?>>>()
    private val trees = HashMap<String, java.util.TreeSet<String>>()
    private val selected = HashMap<Long, LinkedHashMap<String, String>>()
    val restarts = ArrayList<Map<String, Any?>>()
    private val spaces = HashMap<Long, List<Map<String, Any?>>>()

    private fun mine(uid: Long): MutableList<MutableMap<String, Any?>> = sandboxes.getOrPut(uid) {
        val id = nextId()
        mutableListOf(linkedMapOf("id" to id, "sandboxId" to id.toString(), "name" to "My computer", "sandboxType" to "Cloud", "online" to true,
            "description" to "A sandbox kept by the local stand-in server (files only, nothing runs)."))
    }

    private fun tree(req: Req): java.util.TreeSet<String> {
        val list = mine(req.uid())
        val sid = req.str("sandboxId") ?: list.first()["sandboxId"] as String
        if (list.none { it["sandboxId"] == sid }) throw ApiError(Envelope.FAIL, "no such sandbox")
        return trees.getOrPut(sid) { java.util.TreeSet(listOf("/workspace/")) }
    }

    private fun norm(p: String): String = ("/" + p.trim('/')).let { if (it == "/") it else "$it/" }

    private fun entries(t: Set<String>, dir: String): List<Map<String, Any?>> = t.filter { it != dir && it.startsWith(dir) && !it.removePrefix(dir).trimEnd('/').contains('/') }
        .map { mapOf("name" to it.removePrefix(dir).trimEnd('/'), "path" to it.trimEnd('/'), "isDir" to it.endsWith("/")) }

    /** The files of a conversation's workspace: what was attached to its messages, under uploads/. */
    private fun workspace(req: Req): List<Map<String, Any?>> {
        val c = Conversations.owned(req, req.needLong("cId"))
        val atts = (Conversations.messages[c["id"] as Long] ?: emptyList()).flatMap { (it["attachments"] as List<*>?) ?: emptyList<Any?>() }.filterIsInstance<Map<*, *>>()
        val files = atts.mapNotNull { a -> Files.byUrl(a["fileUrl"]?.toString()) }.distinctBy { it.id }
        if (files.isEmpty()) return emptyList()
        return listOf(mapOf("name" to "uploads", "relativePath" to "uploads", "isDir" to true, "size" to 0)) +
            files.map { f -> mapOf("name" to f.name, "fileName" to f.name, "relativePath" to "uploads/" + f.name, "isDir" to false, "size" to f.bytes.size,
                "url" to Files.url(req, f), "fileProxyUrl" to Files.path(f), "fileId" to f.id) }
    }

    fun routes(app: Javalin) {
        app.api("GET", "/api/sandbox/config/list") { req -> mine(req.uid()) }
        app.api("GET", "/api/sandbox/config/select/list") { req -> mapOf("sandboxes" to mine(req.uid()), "agentSelected" to (selected[req.uid()] ?: emptyMap<String, String>())) }
        app.api("POST", "/api/sandbox/config/selected/{agentId}/{sandboxId}") { req ->
            val sid = req.need("sandboxId")
            if (mine(req.uid()).none { it["sandboxId"] == sid }) throw ApiError(Envelope.FAIL, "no such sandbox")
            selected.getOrPut(req.uid()) { LinkedHashMap() }[req.need("agentId")] = sid
            null
        }
        // Restarts: nothing runs here, so the request is recorded (and a running reply in the conversation is stopped).
        app.api("POST", "/api/computer/agent/stop/{conversationId}") { req ->
            val c = Conversations.owned(req, req.needLong("conversationId"))
            restarts.add(mapOf("kind" to "agent", "conversationId" to c["id"], "userId" to req.uid(), "time" to now()))
            log("agent restart requested for conversation " + c["id"])
            null
        }
        app.api("POST", "/api/computer/pod/restart") { req ->
            val c = Conversations.owned(req, req.needLong("cId"))
            restarts.add(mapOf("kind" to "sandbox", "conversationId" to c["id"], "sandboxId" to c["sandboxId"], "userId" to req.uid(), "time" to now()))
            log("sandbox restart requested for conversation " + c["id"])
            null
        }
        app.api("GET", "/api/computer/fs/roots") { req -> mapOf("home" to "/workspace", "roots" to entries(tree(req), "/")) }
        app.api("GET", "/api/computer/fs/children") { req ->
            val t = tree(req)
            val dir = norm(req.need("path"))
            if (dir !in t && dir != "/") throw ApiError(Envelope.FAIL, "no such folder")
            mapOf("entries" to entries(t, dir))
        }
        app.api("POST", "/api/computer/fs/mkdir") { req ->
            val t = tree(req)
            val dir = norm(req.need("path"))
            val name = req.need("name")
            if (name.contains('/') || (dir !in t && dir != "/")) throw ApiError(Envelope.FAIL, "bad folder name or path")
            if (!t.add(dir + name + "/")) throw ApiError(Envelope.FAIL, name + " already exists")
            null
        }
        app.api("POST", "/api/computer/fs/rename") { req ->
            val t = tree(req)
            val path = norm(req.need("path"))
            val newName = req.need("newName")
            if (path !in t || newName.contains('/')) throw ApiError(Envelope.FAIL, "no such folder or bad name")
            val target = path.trimEnd('/').substringBeforeLast('/') + "/" + newName + "/"
            if (target in t) throw ApiError(Envelope.FAIL, newName + " already exists")
            val moved = t.filter { it.startsWith(path) }
            t.removeAll(moved.toSet())
            t.addAll(moved.map { target + it.removePrefix(path) })
            null
        }
        app.api("GET", "/api/computer/static/file/list") { req ->
            val rel = req.str("relativePath")?.trim('/')
            val type = req.str("type")
            val depth = req.id("depth")
            val all = workspace(req).filter { f -> val path = f["relativePath"] as String
                (rel == null || path.startsWith("$rel/")) && (type != "file" || f["isDir"] == false) &&
                    (depth == null || path.removePrefix(if (rel == null) "" else "$rel/").count { it == '/' } < depth) }
            mapOf("files" to all.take(req.int("limit", 1000)))
        }
        app.api("GET", "/api/computer/static/search") { req ->
            val kw = req.need("keyword")
            mapOf("files" to workspace(req).filter { it["isDir"] == false && (it["name"] as String).contains(kw, true) }.take(req.int("limit", 100)))
        }
        app.get("/api/computer/static/download-all-files") { ctx ->
            val req = Req(ctx)
            val zip = try {
                synchronized(lock) {
                    if (req.user == null) throw ApiError(Envelope.UNAUTHORIZED, "not signed in")
                    val bytes = ByteArrayOutputStream()
                    ZipOutputStream(bytes).use { z ->
                        for (f in workspace(req)) if (f["isDir"] == false) {
                            z.putNextEntry(ZipEntry(f["relativePath"] as String))
                            z.write(Files.files[f["fileId"] as Long]!!.bytes)
                            z.closeEntry()
                        }
                    }
                    bytes.toByteArray()
                }
            } catch (e: ApiError) {
                sendJson(ctx, 200, Envelope.fail(e.code, e.message ?: "error"))
                return@get
            }
            ctx.header("Content-Disposition", "attachment; filename=\"conversation-" + req.str("cId") + ".zip\"")
            ctx.contentType("application/zip").result(zip)
        }
        // Knowledge spaces: each user has a personal space holding the pages of seed/knowledge.json.
        app.api("GET", "/api/repo/space/list") { req -> space(req.uid()) }
        app.api("GET", "/api/repo/space/tree/{spaceId}") { req ->
            if (space(req.uid()).none { it["id"] == req.long("spaceId") }) throw ApiError(Envelope.FAIL, "no such space")
            node(seedPages)
        }
        app.api("GET", "/api/repo/page/recently-accessed") { req ->
            space(req.uid())
            pageRows(req.uid()).sortedByDescending { it["time"] as String }.drop(req.int("from", 0)).take(req.int("size", 20))
        }
        app.api("GET", "/api/repo/search") { req ->
            space(req.uid())
            val kw = req.need("keyword").lowercase()
            pageRows(req.uid()).filter { p -> (p["title"] as String).lowercase().contains(kw) || (page(p["slugId"] as String)?.get("content") as String? ?: "").lowercase().contains(kw) }
                .drop(req.int("from", 0)).take(req.int("size", 20))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val seedPages: List<Map<String, Any?>> by lazy {
        (Json.parse(java.io.File(Seed.dir, "knowledge.json").readText()) as Map<String, Any?>)["personalPages"] as List<Map<String, Any?>>
    }
    private val accessed = HashMap<Long, HashMap<String, String>>()

    private fun space(uid: Long): List<Map<String, Any?>> = spaces.getOrPut(uid) { listOf(mapOf("id" to nextId(), "name" to "Personal", "type" to "Personal")) }

    @Suppress("UNCHECKED_CAST")
    private fun flat(list: List<Map<String, Any?>>): List<Map<String, Any?>> = list.flatMap { listOf(it) + flat((it["children"] as List<Map<String, Any?>>?) ?: emptyList()) }

    private fun brief(p: Map<String, Any?>): MutableMap<String, Any?> = linkedMapOf("id" to p["id"], "slugId" to p["slugId"], "title" to p["title"],
        "pageType" to p["pageType"], "sourceExt" to p["sourceExt"], "editedAt" to p["editedAt"])

    @Suppress("UNCHECKED_CAST")
    private fun node(list: List<Map<String, Any?>>): List<Map<String, Any?>> =
        list.map { mapOf("page" to brief(it), "children" to node((it["children"] as List<Map<String, Any?>>?) ?: emptyList())) }

    /** The personal space's pages, each with the time it was last read (its edit time until then). */
    private fun pageRows(uid: Long): List<Map<String, Any?>> = flat(seedPages).map { p ->
        brief(p).also { it["time"] = accessed[uid]?.get(p["slugId"]) ?: p["editedAt"] }
    }

    /** A page of the personal space by its slug id. */
    fun page(slugId: String): Map<String, Any?>? = flat(seedPages).firstOrNull { it["slugId"] == slugId }

    /** A reply read the page: it moves to the top of the user's recent pages. */
    fun markRead(uid: Long, slugId: String) {
        accessed.getOrPut(uid) { HashMap() }[slugId] = java.time.Instant.now().toString()
    }
}
