// Stand-in for uni-app x's JSON: JS JSON.stringify/parse over UTSJSONObject, UTSArray and the app's typed objects.
package io.dcloud.uts

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.typeOf

object JSON {
    fun stringify(value: Any?): String = stringify(value, null, null)

    // A value JSON cannot hold (a function) gives "null" (JS gives undefined).
    fun stringify(value: Any?, replacer: Any?, space: Any?): String {
        val indent = when (space) {
            is Number -> " ".repeat(minOf(10, maxOf(0, space.toInt())))
            is String -> space.take(10)
            else -> ""
        }
        val sb = StringBuilder()
        if (!JsonWriter(indent, replacer).write(sb, value, "")) return "null"
        return sb.toString()
    }

    fun parse(text: String?): Any? {
        if (text == null) return null
        return try { JsonReader(text).readDocument() } catch (e: Exception) { null }
    }

    @JvmName("parseTyped")
    inline fun <reified T> parse(text: String?): T? = parseType(text, typeOf<T>())

    inline fun <reified T> parseType(text: String?): T? = parseType(text, typeOf<T>())

    fun <T> parse(text: String?, token: TypeToken<T>): T? = parseJavaType(text, token.type)

    @Suppress("UNCHECKED_CAST")
    fun <T> parseType(text: String?, type: KType): T? {
        val raw = parse(text) ?: return null
        return try { UTSJsonConvert.convert(raw, type) as T? } catch (e: Exception) { null }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> parseJavaType(text: String?, type: java.lang.reflect.Type): T? {
        val raw = parse(text) ?: return null
        return try { UTSJsonConvert.convertJava(raw, type) as T? } catch (e: Exception) { null }
    }

    fun parseObject(text: String?): UTSJSONObject? = parse(text) as? UTSJSONObject
    @JvmName("parseObjectTyped")
    inline fun <reified T> parseObject(text: String?): T? = parseType(text, typeOf<T>())
    fun parseArray(text: String?): UTSArray<Any?>? {
        @Suppress("UNCHECKED_CAST")
        return parse(text) as? UTSArray<Any?>
    }
    @JvmName("parseArrayTyped")
    inline fun <reified T> parseArray(text: String?): UTSArray<T>? = parseType(text, typeOf<UTSArray<T>>())
}

private class JsonWriter(val indent: String, val replacer: Any?) {
    private val seen = java.util.IdentityHashMap<Any, Boolean>()

    fun write(sb: StringBuilder, value0: Any?, cur: String): Boolean {
        val value = toJsonValue(value0)
        when (value) {
            // Unit (undefined) is written as null even as an object property, while JS leaves that
            // key out.
            null, Unit -> sb.append("null")
            is String -> quote(sb, value)
            is Boolean -> sb.append(value)
            is Number -> { val d = value.toDouble(); sb.append(if (d.isNaN() || d.isInfinite()) "null" else numberToString(value)) }
            is Function<*> -> return false
            is UTSJSONObject -> writeObject(sb, value, value.map.entries.map { it.key to it.value }, cur)
            is kotlin.collections.Map<*, *> -> writeObject(sb, value, value.entries.map { jsToString(it.key) to it.value }, cur)
            is Iterable<*> -> {
                if (seen.put(value, true) != null) throw UTSError("Converting circular structure to JSON")
                val inner = cur + indent
                sb.append('[')
                var first = true
                for (item in value) {
                    if (!first) sb.append(',')
                    first = false
                    if (indent.isNotEmpty()) sb.append('\n').append(inner)
                    if (!write(sb, item, inner)) sb.append("null")
                }
                if (!first && indent.isNotEmpty()) sb.append('\n').append(cur)
                sb.append(']')
                seen.remove(value)
            }
            else -> writeObject(sb, value, UTSObjectReflect.props(value.javaClass).keys.map { k -> Pair<String, Any?>(k, readPlain(value, k)) }, cur)
        }
        return true
    }

    private fun readPlain(obj: Any, key: String): Any? = try { UTSObjectReflect.props(obj.javaClass)[key]?.getter?.call(obj) } catch (e: Exception) { null }

    private fun toJsonValue(v: Any?): Any? = when (v) {
        is UTSJSONObject -> v
        is UTSObject -> v.toJSON().let { if (it === v) UTSJSONObject(v) else it }
        is UTSEnumString -> v.value
        is UTSEnumInt -> v.value
        is Enum<*> -> v.name
        is Date -> v.toISOString()
        is Char -> v.toString()
        is ArrayBuffer -> UTSJSONObject()
        else -> v
    }

    private fun writeObject(sb: StringBuilder, obj: Any, entries: List<Pair<String, Any?>>, cur: String) {
        if (seen.put(obj, true) != null) throw UTSError("Converting circular structure to JSON")
        val inner = cur + indent
        sb.append('{')
        var first = true
        val allow = (replacer as? List<*>)?.map { jsToString(it) }
        for ((k, v0) in entries) {
            if (allow != null && k !in allow) continue
            @Suppress("UNCHECKED_CAST")
            val v = if (replacer is Function2<*, *, *>) (replacer as (String, Any?) -> Any?)(k, v0) else v0
            if (v is Function<*>) continue
            val mark = sb.length
            if (!first) sb.append(',')
            if (indent.isNotEmpty()) sb.append('\n').append(inner)
            quote(sb, k)
            sb.append(if (indent.isNotEmpty()) ": " else ":")
            if (!write(sb, v, inner)) { sb.setLength(mark); continue }
            first = false
        }
        if (!first && indent.isNotEmpty()) sb.append('\n').append(cur)
        sb.append('}')
        seen.remove(obj)
    }

    companion object {
        fun quote(sb: StringBuilder, s: String) {
            sb.append('"')
            for (c in s) when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
            sb.append('"')
        }
    }
}

internal class JsonReader(private val s: String) {
    private var i = 0

    fun readDocument(): Any? {
        val v = readValue()
        skipWs()
        if (i < s.length) fail()
        return v
    }

    private fun fail(): Nothing = throw UTSError("Unexpected token in JSON at position $i")

    /**
     * U+FEFF is skipped here as whitespace, while JS JSON.parse rejects it as an unexpected token.
     */
    private fun skipWs() { while (i < s.length && (s[i] == ' ' || s[i] == '\n' || s[i] == '\r' || s[i] == '\t' || s[i] == '\uFEFF')) i++ }

    private fun readValue(): Any? {
        skipWs()
        if (i >= s.length) fail()
        return when (val c = s[i]) {
            '{' -> {
                i++
                val obj = UTSJSONObject()
                skipWs()
                if (i < s.length && s[i] == '}') { i++; return obj }
                while (true) {
                    skipWs()
                    if (i >= s.length || s[i] != '"') fail()
                    val k = readString()
                    skipWs()
                    if (i >= s.length || s[i] != ':') fail()
                    i++
                    obj.map[k] = readValue()
                    skipWs()
                    if (i >= s.length) fail()
                    if (s[i] == ',') { i++; continue }
                    if (s[i] == '}') { i++; break }
                    fail()
                }
                obj
            }
            '[' -> {
                i++
                val arr = UTSArray<Any?>()
                skipWs()
                if (i < s.length && s[i] == ']') { i++; return arr }
                while (true) {
                    arr.add(readValue())
                    skipWs()
                    if (i >= s.length) fail()
                    if (s[i] == ',') { i++; continue }
                    if (s[i] == ']') { i++; break }
                    fail()
                }
                arr
            }
            '"' -> readString()
            't' -> word("true", true)
            'f' -> word("false", false)
            'n' -> word("null", null)
            else -> if (c == '-' || c in '0'..'9') readNumber() else fail()
        }
    }

    private fun word(w: String, v: Any?): Any? { if (!s.startsWith(w, i)) fail(); i += w.length; return v }

    private fun readString(): String {
        i++
        val sb = StringBuilder()
        while (true) {
            if (i >= s.length) fail()
            val c = s[i++]
            // Raw control characters below U+0020 are kept inside strings, while JS JSON.parse
            // rejects them.
            when (c) {
                '"' -> return sb.toString()
                '\\' -> {
                    if (i >= s.length) fail()
                    when (val e = s[i++]) {
                        'n' -> sb.append('\n'); 'r' -> sb.append('\r'); 't' -> sb.append('\t')
                        'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                        'u' -> { if (i + 4 > s.length) fail(); sb.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4 }
                        '"', '\\', '/' -> sb.append(e)
                        else -> fail()
                    }
                }
                else -> sb.append(c)
            }
        }
    }

    private fun readNumber(): Number {
        val start = i
        if (s[i] == '-') i++
        while (i < s.length && s[i].isDigit()) i++
        var integral = true
        if (i < s.length && s[i] == '.') { integral = false; i++; while (i < s.length && s[i].isDigit()) i++ }
        if (i < s.length && (s[i] == 'e' || s[i] == 'E')) {
            integral = false; i++
            if (i < s.length && (s[i] == '+' || s[i] == '-')) i++
            while (i < s.length && s[i].isDigit()) i++
        }
        // Leading zeros ("01" gives 1) and a bare trailing dot ("1." gives 1) are accepted here,
        // while JS JSON.parse rejects both.
        val t = s.substring(start, i)
        if (t == "-" || t.isEmpty()) fail()
        if (integral) t.toLongOrNull()?.let { return jsNumber(it) }
        return jsNumber(t.toDouble())
    }
}

// Turns parsed JSON values into the types the app declares (typed objects, arrays, enums, numbers).
object UTSJsonConvert {
    fun convert(value: Any?, type: KType): Any? {
        if (value == null) return null
        val cls = type.classifier as? KClass<*> ?: return value
        return when {
            cls == Any::class -> value
            cls == String::class -> if (value is String) value else jsToString(value)
            cls == Number::class -> if (value is Number) value else jsToNumber(value)
            cls == Int::class -> (value as? Number ?: jsToNumber(value)).toInt()
            cls == Long::class -> (value as? Number ?: jsToNumber(value)).toLong()
            cls == Double::class -> (value as? Number ?: jsToNumber(value)).toDouble()
            cls == Float::class -> (value as? Number ?: jsToNumber(value)).toFloat()
            cls == Boolean::class -> if (value is Boolean) value else isTruthy(value)
            cls == UTSJSONObject::class -> if (value is UTSJSONObject) value else UTSJSONObject(value)
            cls.isInstance(value) && type.arguments.isEmpty() -> value
            cls.isSubclassOf(List::class) -> {
                val elemType = type.arguments.firstOrNull()?.type
                val out = UTSArray<Any?>()
                for (v in (value as? Iterable<*> ?: return null)) out.add(if (elemType == null) v else convert(v, elemType))
                out
            }
            cls.isSubclassOf(kotlin.collections.Map::class) -> {
                val vt = type.arguments.getOrNull(1)?.type
                val out = Map<Any?, Any?>()
                val src = value as? UTSJSONObject ?: return value
                for ((k, v) in src.map) out[k] = if (vt == null) v else convert(v, vt)
                out
            }
            cls.java.isEnum -> enumOf(cls.java, value)
            value is UTSJSONObject -> build(cls, value)
            else -> value
        }
    }

    fun convertJava(value: Any?, type: java.lang.reflect.Type): Any? {
        val raw = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            else -> return value
        }
        val ktype = try {
            if (type is ParameterizedType) raw.kotlin.createType(type.actualTypeArguments.map {
                kotlin.reflect.KTypeProjection.invariant(((it as? Class<*>) ?: ((it as? ParameterizedType)?.rawType as? Class<*>) ?: Any::class.java).kotlin.createType(nullable = true))
            }, nullable = true) else raw.kotlin.createType(raw.typeParameters.map { kotlin.reflect.KTypeProjection.STAR }, nullable = true)
        } catch (e: Exception) { return value }
        return convert(value, ktype)
    }

    private fun enumOf(cls: Class<*>, value: Any?): Any? {
        val constants = cls.enumConstants ?: return null
        for (c in constants) {
            if (c is UTSEnumString && c.value == value) return c
            if (c is UTSEnumInt && value is Number && c.value == value.toInt()) return c
        }
        return constants.firstOrNull { (it as Enum<*>).name == value }
    }

    // Builds a typed object: constructor parameters by name, then any other writable field.
    fun build(cls: KClass<*>, json: UTSJSONObject): Any? {
        val ctor = cls.primaryConstructor ?: cls.constructors.minByOrNull { it.parameters.size } ?: return json
        ctor.isAccessible = true
        val args = HashMap<kotlin.reflect.KParameter, Any?>()
        val used = HashSet<String>()
        for (p in ctor.parameters) {
            val name = p.name ?: continue
            used.add(name)
            if (json.map.containsKey(name) && json.map[name] != null) {
                args[p] = convert(json.map[name], p.type)
            } else if (p.isOptional) {
                continue
            } else if (p.type.isMarkedNullable) {
                args[p] = null
            } else {
                throw UTSError("JSON field '$name' of ${cls.simpleName} is missing")
            }
        }
        val obj = ctor.callBy(args) ?: return null
        val props = UTSObjectReflect.props(obj.javaClass)
        for ((k, v) in json.map) {
            if (k in used) continue
            val p = props[k] as? KMutableProperty1<Any, Any?> ?: continue
            try { p.setter.call(obj, convert(v, p.returnType)) } catch (e: Exception) {}
        }
        return obj
    }
}
