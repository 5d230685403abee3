// Stand-in for uni-app x's JS globals: console, String(value), URI coding.
package io.dcloud.uts

// JS String(value).
fun jsToString(value: Any?): String = when (value) {
    null -> "null"
    is String -> value
    is Number -> numberToString(value)
    is UTSEnumString -> value.value
    is UTSEnumInt -> value.value.toString()
    is UTSArray<*> -> value.join(",")
    is List<*> -> value.joinToString(",") { if (it == null) "" else jsToString(it) }
    is UTSJSONObject -> "[object Object]"
    is Unit -> "undefined"
    else -> value.toString()
}

/**
 * Non-numbers are compared with Kotlin ==, so two separate lists with equal items count as equal
 * here, while JS === compares objects by identity.
 */
internal fun jsStrictEquals(a: Any?, b: Any?): Boolean = numberEquals(a, b)

// One line a call on System.out: "[log] a b c".
object console {
    private fun format(v: Any?): String = when (v) {
        null -> "null"
        is String -> v
        is Number -> numberToString(v)
        is Throwable -> v.toString()
        is Function<*> -> "[Function]"
        is UTSJSONObject, is UTSObject, is kotlin.collections.Map<*, *>, is Iterable<*> -> try { JSON.stringify(v) } catch (e: Throwable) { v.toString() }
        else -> jsToString(v)
    }

    private fun out(level: String, args: Array<out Any?>) {
        val line = "[$level] " + args.joinToString(" ") { format(it) }.replaceAll("\n", "\\n")
        synchronized(this) { System.out.println(line) }
    }

    fun log(vararg args: Any?) = out("log", args)
    fun info(vararg args: Any?) = out("info", args)
    fun warn(vararg args: Any?) = out("warn", args)
    fun error(vararg args: Any?) = out("error", args)
    fun debug(vararg args: Any?) = out("debug", args)
}

private const val URI_COMPONENT_SAFE = "-_.!~*'()"
private const val URI_SAFE = "-_.!~*'();/?:@&=+$,#"

private fun uriEncode(s: String, safe: String): String {
    val sb = StringBuilder()
    val bytes = s.toByteArray(Charsets.UTF_8)
    for (b in bytes) {
        val c = (b.toInt() and 0xff).toChar()
        // A lone surrogate has no UTF-8 form and becomes Java's replacement byte '?', where JS
        // encodeURI and encodeURIComponent throw URIError.
        if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || (c.code < 128 && safe.indexOf(c) >= 0)) sb.append(c)
        else sb.append('%').append(String.format("%02X", b.toInt() and 0xff))
    }
    return sb.toString()
}

private fun uriDecode(s: String, reserved: String): String? {
    val out = java.io.ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c == '%') {
            if (i + 2 >= s.length) return null
            val b = s.substring(i + 1, i + 3).toIntOrNull(16) ?: return null
            if (b < 128 && reserved.indexOf(b.toChar()) >= 0) out.write(s.substring(i, i + 3).toByteArray()) else out.write(b)
            i += 3
        } else {
            out.write(c.toString().toByteArray(Charsets.UTF_8))
            i++
        }
    }
    val bytes = out.toByteArray()
    val decoder = Charsets.UTF_8.newDecoder()
    return try { decoder.decode(java.nio.ByteBuffer.wrap(bytes)).toString() } catch (e: Exception) { null }
}

fun encodeURIComponent(value: String?): String? = if (value == null) null else uriEncode(value, URI_COMPONENT_SAFE)
fun encodeURI(value: String?): String? = if (value == null) null else uriEncode(value, URI_SAFE)
// A malformed sequence gives null (JS throws URIError).
fun decodeURIComponent(value: String?): String? = if (value == null) null else uriDecode(value, "")
fun decodeURI(value: String?): String? = if (value == null) null else uriDecode(value, ";/?:@&=+$,#")
