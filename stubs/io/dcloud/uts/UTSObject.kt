// Stand-in for uni-app x's UTSObject family: base of typed objects, UTSJSONObject, enums, errors and JS Object helpers.
package io.dcloud.uts

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

// Marks a constructor property that JSON.parse must find in its input.
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

// What every UTS object offers: fields by name.
interface IUTSObject {
    operator fun get(key: String): Any?
    operator fun set(key: String, value: Any?)
}

// Base of the app's typed objects: fields read and written by name, as obj["field"].
open class UTSObject : IUTSObject {
    override operator fun get(key: String): Any? {
        val p = UTSObjectReflect.props(this::class.java)[key] ?: return null
        return p.getter.call(this)
    }

    override operator fun set(key: String, value: Any?) {
        val p = UTSObjectReflect.props(this::class.java)[key] as? KMutableProperty1<*, *> ?: return
        p.setter.call(this, UTSJsonConvert.convert(value, p.returnType))
    }

    // The object's own fields in declaration order.
    open fun keys(): UTSArray<String> = UTSArray(UTSObjectReflect.props(this::class.java).keys.toList())

    open fun toJSON(): Any? {
        val out = UTSJSONObject()
        for (k in keys()) out[k] = this[k]
        return out
    }

    open fun toLog(): Any? = toJSON()
    open fun toLogV2Simple(): Any? = toJSON()

    override fun toString(): String = try { JSON.stringify(this) } catch (e: Throwable) { "[object ${this::class.simpleName}]" }
}

internal object UTSObjectReflect {
    private val cache = java.util.concurrent.ConcurrentHashMap<Class<*>, LinkedHashMap<String, KProperty1<Any, *>>>()

    // Properties of the app's class chain (framework bases and __v_ fields left out), superclass first.
    @Suppress("UNCHECKED_CAST")
    fun props(cls: Class<*>): LinkedHashMap<String, KProperty1<Any, *>> = cache.getOrPut(cls) {
        val byName = HashMap<String, KProperty1<Any, *>>()
        try {
            for (p in cls.kotlin.memberProperties) {
                if (p.name.startsWith("__") || p.name.contains('$')) continue
                p.isAccessible = true
                byName[p.name] = p as KProperty1<Any, *>
            }
        } catch (e: Throwable) {
        }
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java && !c.name.startsWith("io.dcloud.")) { chain.add(0, c); c = c.superclass }
        val out = LinkedHashMap<String, KProperty1<Any, *>>()
        for (k in chain) for (f in k.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
            val p = byName[f.name] ?: continue
            if (p.visibility != kotlin.reflect.KVisibility.PUBLIC) continue
            out[f.name] = p
        }
        out
    }
}

open class UTSJSONObject() : UTSObject() {
    internal val map: LinkedHashMap<String, Any?> = LinkedHashMap()

    // A shallow copy of another object, map or typed object.
    constructor(source: Any?) : this() {
        when (source) {
            null -> {}
            is UTSJSONObject -> map.putAll(source.map)
            is kotlin.collections.Map<*, *> -> for ((k, v) in source) map[jsToString(k)] = v
            is UTSObject -> for (k in source.keys()) map[k] = source[k]
        }
    }

    override operator fun get(key: String): Any? = map[key]
    override operator fun set(key: String, value: Any?) { map[key] = value }

    /**
     * Keys come back in insertion order only; a JS object lists integer-like keys first in
     * ascending order, so {"b":1,"2":2} gives ["2","b"] in JS but ["b","2"] here.
     */
    override fun keys(): UTSArray<String> = UTSArray(map.keys.toList())
    open fun hasOwnProperty(key: String): Boolean = map.containsKey(key)
    open fun delete(key: String): Boolean = map.remove(key).let { true }
    fun toMap(): Map<String, Any?> = Map<String, Any?>().also { it.putAll(map) }
    fun toJSONString(): String = JSON.stringify(this)

    override fun toJSON(): Any? = this

    // A key path: "a.b", "a[0].b"; a key present as written wins.
    fun resolveKeyPath(path: String): Any? {
        if (hasOwnProperty(path)) return this[path]
        if (!path.contains('.') && !path.contains('[')) return null
        var cur: Any? = this
        for (part in Regex("[^.\\[\\]]+").findAll(path).map { it.value }) {
            cur = when (cur) {
                is UTSObject -> cur[part]
                is List<*> -> part.toIntOrNull()?.let { if (it in cur.indices) cur[it] else null }
                is kotlin.collections.Map<*, *> -> cur[part]
                else -> null
            }
            if (cur == null) return null
        }
        return cur
    }

    fun getAny(key: String): Any? = resolveKeyPath(key)
    fun getAny(key: String, def: Any?): Any? = resolveKeyPath(key) ?: def
    fun getString(key: String): String? = resolveKeyPath(key) as? String
    fun getString(key: String, def: String): String = getString(key) ?: def
    fun getNumber(key: String): Number? = resolveKeyPath(key) as? Number
    fun getNumber(key: String, def: Number): Number = getNumber(key) ?: def
    fun getBoolean(key: String): Boolean? = resolveKeyPath(key) as? Boolean
    fun getBoolean(key: String, def: Boolean): Boolean = getBoolean(key) ?: def
    fun getJSON(key: String): UTSJSONObject? = when (val v = resolveKeyPath(key)) {
        is UTSJSONObject -> v
        is kotlin.collections.Map<*, *>, is UTSObject -> UTSJSONObject(v)
        else -> null
    }
    fun getJSON(key: String, def: UTSJSONObject): UTSJSONObject = getJSON(key) ?: def
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String): UTSArray<T>? = resolveKeyPath(key) as? UTSArray<T>
    @JvmName("getArrayAny")
    fun getArray(key: String): UTSArray<Any?>? = getArray<Any?>(key)
    fun <T> getArray(key: String, def: UTSArray<T>): UTSArray<T> = getArray<T>(key) ?: def

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)

    companion object {
        fun keys(obj: Any?): UTSArray<String> = when (obj) {
            is UTSObject -> obj.keys()
            is kotlin.collections.Map<*, *> -> UTSArray(obj.keys.map { jsToString(it) })
            else -> UTSArray()
        }
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject = Object.assign(target, *sources)
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { for ((k, v) in pairs) it.map[k] = v }

// JS Object statics as the app uses them.
object Object {
    fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
        for (s in sources) when (s) {
            null -> {}
            is UTSJSONObject -> target.map.putAll(s.map)
            is UTSObject -> for (k in s.keys()) target[k] = s[k]
            is kotlin.collections.Map<*, *> -> for ((k, v) in s) target[jsToString(k)] = v
        }
        return target
    }
    fun keys(obj: Any?): UTSArray<String> = UTSJSONObject.keys(obj)
    fun values(obj: Any?): UTSArray<Any?> = UTSArray(keys(obj).map { k -> resolveUTSObjectProperty(obj, k) })
    fun entries(obj: Any?): UTSArray<UTSArray<Any?>> = UTSArray(keys(obj).map { k -> UTSArray<Any?>(k, resolveUTSObjectProperty(obj, k)) })
}

interface UTSEnumString {
    val value: String
}

interface UTSEnumInt {
    val value: Int
    fun and(utsei: UTSEnumInt): Int = value and utsei.value
    fun or(utsei: UTSEnumInt): Int = value or utsei.value
}

open class UTSError : Exception {
    constructor() : super("")
    constructor(message: String?) : super(message ?: "")
    constructor(message: String?, options: Any?) : super(message ?: "", (options as? UTSJSONObject)?.get("cause") as? Throwable)

    open var name: String = "Error"
    override val message: String get() = super.message ?: ""
    open var cause_: Any? = null

    override fun toString(): String = if (message.isEmpty()) name else "$name: $message"
}

// for (k in obj) / for (v of obj) / obj[key] over values the compiler only knows as Any?.
fun resolveUTSKeyIterator(obj: Any?): Iterable<String> = when (obj) {
    null -> emptyList()
    is List<*> -> obj.indices.map { it.toString() }
    is String -> obj.indices.map { it.toString() }
    else -> UTSJSONObject.keys(obj)
}

fun resolveUTSValueIterator(obj: Any?): Iterable<Any?> = when (obj) {
    null -> emptyList()
    is Iterable<*> -> obj.toList()
    is kotlin.collections.Map<*, *> -> obj.entries.map { UTSArray<Any?>(it.key, it.value) }
    is String -> obj.map { it.toString() }
    else -> emptyList()
}

fun resolveUTSObjectProperty(obj: Any?, key: Any?): Any? = when (obj) {
    null -> null
    is UTSObject -> obj[jsToString(key)]
    is kotlin.collections.Map<*, *> -> obj[key] ?: obj[jsToString(key)]
    is List<*> -> (key as? Number ?: jsToString(key).toIntOrNull())?.toInt()?.let { if (it in obj.indices) obj[it] else null }
    is String -> if (jsToString(key) == "length") obj.length else (key as? Number ?: jsToString(key).toIntOrNull())?.toInt()?.let { if (it in obj.indices) obj[it].toString() else null }
    else -> null
}
