// Stand-in for the product's backend: uploads kept in memory and served back for download.
package server

import io.javalin.Javalin
import java.net.URLEncoder

object Files {
    class Stored(val id: Long, val name: String, val type: String, val bytes: ByteArray, val owner: Long?, val kind: String, val time: Long)

    val files = LinkedHashMap<Long, Stored>()

    fun base(req: Req): String = req.ctx.scheme() + "://" + req.ctx.host()

    fun url(req: Req, f: Stored): String = base(req) + "/files/" + f.id + "/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20")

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
        app.get("/files/{id}/{name}") { ctx ->
            val f = synchronized(lock) { files[ctx.pathParam("id").toLongOrNull()] }
            if (f == null) {
                sendJson(ctx, 404, Envelope.fail("404", "no such file"))
            } else {
                ctx.header("Content-Disposition", "inline; filename=\"" + f.name.replace("\"", "") + "\"")
                ctx.contentType(f.type).result(f.bytes)
            }
        }
    }
}
