// Stand-in for the product's backend: the answer envelope, request input and route helpers.
package server

import io.javalin.Javalin
import io.javalin.http.Context
import io.javalin.http.HandlerType
import java.util.concurrent.atomic.AtomicLong

/** A refusal the app shows as a message: code and message go into the envelope. */
class ApiError(val code: String, message: String) : RuntimeException(message)

/** One lock for all state: handlers are short, streams take it only around their writes. */
val lock = Any()

private val ids = AtomicLong(1000)

fun nextId(): Long = ids.incrementAndGet()

fun now(): Long = System.currentTimeMillis()

/** Local time as the app shows it: "yyyy-MM-dd HH:mm:ss". */
fun stamp(t: java.time.LocalDateTime = java.time.LocalDateTime.now()): String = t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

fun log(line: String) {
    println("[server] " + line)
}

object Envelope {
    const val OK = "200"
    const val FAIL = "500"
    const val UNAUTHORIZED = "401"

    fun ok(data: Any?): Map<String, Any?> = linkedMapOf("code" to OK, "data" to data, "message" to "success")

    fun fail(code: String, message: String): Map<String, Any?> = linkedMapOf("code" to code, "data" to null, "message" to message)
}

/** Everything a handler reads: path, query, form and JSON body merged (body wins), and the signed-in user. */
class Req(val ctx: Context) {
    val params: MutableMap<String, Any?> = LinkedHashMap()
    var body: Any? = null
    val token: String? = bearer(ctx)
    val user: MutableMap<String, Any?>? = if (token != null) Accounts.userByToken(token) else null

    init {
        for ((k, v) in ctx.queryParamMap()) params[k] = v.firstOrNull()
        val type = ctx.contentType() ?: ""
        if (!type.startsWith("multipart/")) {
            val text = try { ctx.body() } catch (e: Exception) { "" }
            if (text.isNotBlank()) {
                if (type.contains("x-www-form-urlencoded")) {
                    for ((k, v) in ctx.formParamMap()) params[k] = v.firstOrNull()
                } else {
                    body = try { Json.parse(text) } catch (e: Exception) { text }
                    (body as? Map<*, *>)?.forEach { (k, v) -> params[k.toString()] = v }
                }
            }
        } else {
            for ((k, v) in ctx.formParamMap()) params[k] = v.firstOrNull()
        }
        params.putAll(ctx.pathParamMap())
    }

    fun uid(): Long = (user ?: throw ApiError(Envelope.UNAUTHORIZED, "not signed in"))["id"] as Long

    fun me(): MutableMap<String, Any?> = user ?: throw ApiError(Envelope.UNAUTHORIZED, "not signed in")

    fun str(name: String): String? = params[name]?.let { if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString() }?.takeIf { it.isNotEmpty() }

    fun need(name: String): String = str(name) ?: throw ApiError(Envelope.FAIL, name + " is required")

    fun long(name: String): Long? = str(name)?.toDoubleOrNull()?.toLong()

    /** A positive id, or null when absent or 0 (the app sends 0 for "none"). */
    fun id(name: String): Long? = long(name)?.takeIf { it > 0 }

    fun needLong(name: String): Long = long(name) ?: throw ApiError(Envelope.FAIL, name + " is required")

    fun int(name: String, def: Int): Int = str(name)?.toDoubleOrNull()?.toInt() ?: def

    fun bool(name: String): Boolean? = params[name]?.let { it == true || it.toString() == "true" || it.toString() == "1" }

    fun list(name: String): List<Any?> = when (val v = params[name]) {
        null -> emptyList()
        is List<*> -> v
        is String -> if (v.startsWith("[")) (Json.parse(v) as? List<*> ?: emptyList<Any?>()) else v.split(",").filter { it.isNotBlank() }
        else -> listOf(v)
    }

    fun map(name: String): Map<String, Any?> = (params[name] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
}

fun bearer(ctx: Context): String? {
    val h = ctx.header("Authorization") ?: ctx.header("token") ?: ctx.queryParam("token") ?: return null
    val t = if (h.startsWith("Bearer ", ignoreCase = true)) h.substring(7) else h
    return t.trim().takeIf { it.isNotEmpty() }
}

fun sendJson(ctx: Context, status: Int, value: Any?) {
    ctx.status(status).contentType("application/json; charset=utf-8").result(Json.stringify(value))
}

/** A route whose answer is the envelope around what the handler returns; auth = a signed-in user is required. */
fun Javalin.api(method: String, path: String, auth: Boolean = true, handler: (Req) -> Any?) {
    this.addHttpHandler(HandlerType.valueOf(method), path) { ctx ->
        try {
            val req = Req(ctx)
            if (auth && req.user == null) throw ApiError(Envelope.UNAUTHORIZED, "not signed in")
            val data = synchronized(lock) { handler(req) }
            sendJson(ctx, 200, Envelope.ok(data))
        } catch (e: ApiError) {
            sendJson(ctx, 200, Envelope.fail(e.code, e.message ?: "error"))
        }
    }
}

/** A page of a list: page/pageNum/current and pageSize/size from the request, answered as {records, total, pages, current, size}. */
fun page(req: Req, all: List<Any?>): Map<String, Any?> {
    val num = maxOf(1, req.int("pageNum", req.int("page", req.int("current", req.int("pageIndex", 1)))))
    val size = maxOf(1, req.int("pageSize", req.int("size", req.int("limit", 20))))
    val from = minOf(all.size, (num - 1) * size)
    val to = minOf(all.size, from + size)
    return linkedMapOf("records" to all.subList(from, to), "total" to all.size, "pages" to (all.size + size - 1) / size,
        "current" to num, "size" to size)
}

/** Keeps in target the fields of input named in keys (those given: a null leaves the stored value). */
fun merge(target: MutableMap<String, Any?>, input: Map<String, Any?>, keys: Collection<String>) {
    for (k in keys) input[k]?.let { target[k] = it }
}
