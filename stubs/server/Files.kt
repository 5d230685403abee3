// Stand-in for the product's backend: uploads kept in memory and served back for download (files under /api/file/ to their owner's token, or to the members of an IM chat where it was sent).
package server

import io.javalin.Javalin
import java.net.URLEncoder

object Files {
    class Stored(val id: Long, val name: String, val type: String, val bytes: ByteArray, val owner: Long?, val kind: String, val time: Long)

    val files = LinkedHashMap<Long, Stored>()

    fun base(req: Req): String = req.ctx.scheme() + "://" + req.ctx.host()

    /** Uploaded files ("file": attachments) are protected; avatars, icons and recordings are public. */
    private fun protected(f: Stored): Boolean = f.kind == "file"

    fun path(f: Stored): String = (if (protected(f)) "/api/file/" else "/files/") + f.id + "/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20")

    fun url(req: Req, f: Stored): String = base(req) + path(f)

    /** The stored file a url of ours names. */
    fun byUrl(url: String?): Stored? = Regex("/(?:files|api/file)/(\\d+)/").find(url ?: "")?.groupValues?.get(1)?.toLongOrNull()?.let { files[it] }

    fun view(req: Req, f: Stored): MutableMap<String, Any?> = linkedMapOf("id" to f.id, "fileId" to f.id, "url" to url(req, f),
        "name" to f.name, "fileName" to f.name, "size" to f.bytes.size, "fileSize" to f.bytes.size, "contentType" to f.type, "createTime" to f.time)

    fun put(name: String, type: String, bytes: ByteArray, owner: Long?, kind: String): Stored {
        val f = Stored(nextId(), name, type, bytes, owner, kind, now())
        files[f.id] = f
        return f
    }

    /** Takes the request's uploaded file (any field name); kind tells what it is for (avatar, im, device-icon, ...). */
    fun saveUpload(req: Req, kind: String): MutableMap<String, Any?> {
        val up = req.ctx.uploadedFiles().firstOrNull() ?: throw ApiError(Envelope.FAIL, "no file in the request")
        val bytes = up.content().use { it.readBytes() }
        val f = put(up.filename(), up.contentType() ?: "application/octet-stream", bytes, req.user?.get("id") as Long?, kind)
        log("upload " + f.id + " " + f.name + " (" + bytes.size + " bytes, " + kind + ")")
        return view(req, f)
    }

    fun routes(app: Javalin) {
        app.api("POST", "/api/file/upload") { req -> saveUpload(req, req.str("type") ?: "file") }
        // A protected file is served only under /api/file/, to its owner's token or an IM chat member's where it was sent.
        app.get("/files/{id}/{name}") { ctx -> serve(ctx, false) }
        app.get("/api/file/{id}/{name}") { ctx -> serve(ctx, true) }
    }

    private fun serve(ctx: io.javalin.http.Context, auth: Boolean) {
        val f = synchronized(lock) { files[ctx.pathParam("id").toLongOrNull()] }
        val uid = if (auth) bearer(ctx)?.let { synchronized(lock) { Accounts.userByToken(it) } }?.get("id") else null
        if (f == null || protected(f) != auth) {
            sendJson(ctx, 404, Envelope.fail("404", "no such file"))
        } else if (auth && uid != f.owner && (uid == null || !synchronized(lock) { Im.sharedWith(uid as Long, f) })) {
            log("file " + f.id + " refused: " + (if (uid == null) "no token" else "not the owner's token"))
            sendJson(ctx, 401, Envelope.fail(Envelope.UNAUTHORIZED, "this file needs its owner's token"))
        } else {
            ctx.header("Content-Disposition", "inline; filename=\"" + f.name.replace("\"", "") + "\"")
            ctx.contentType(f.type).result(f.bytes)
        }
    }
}
