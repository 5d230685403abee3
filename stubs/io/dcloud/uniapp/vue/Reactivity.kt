// Stand-in for uni-app x's Vue reactivity: refs, computed values and watchers, checked at each flush (no proxies).
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

// Writes through a Ref, a reactive object or a component's data mark the world changed; the scheduler
// re-renders and re-checks watchers at its next flush. In-place changes to arrays and objects are
// seen by that check too, because watchers compare values, not notifications.
open class Ref<T>(initial: T) {
    internal var raw: T = initial
    open var value: T
        get() = raw
        set(v) {
            if (v !== raw || (v is Number && !vueSameValue(v, raw))) {
                raw = v
                Scheduler.markDirty()
            } else {
                raw = v
            }
        }

    override fun toString(): String = "" + value
}

// A computed value is recomputed on each read, except inside one flush pass where nothing was written.
open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    private var epoch = -1L
    override var value: T
        get() {
            if (Scheduler.inFlush && epoch == Scheduler.epoch) {
                return raw
            }
            val v = getter()
            raw = v
            epoch = Scheduler.epoch
            return v
        }
        set(v) {
            vueWarn("[Vue warn] computed value is readonly")
        }
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value
@Suppress("UNCHECKED_CAST")
fun <T> unref(value: T): T = if (value is Ref<*>) value.value as T else value

// Reactive objects: a typed object gets its generated wrapper; arrays and JSON objects stay themselves.
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T {
    if (target is UTSReactiveObject && target !is IUTSReactive<*>) {
        return target.__v_create(false, false, false) as T
    }
    return target
}

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T = if (observed is IUTSReactive<*>) observed.__v_raw as T else observed

// Base of the app's reactive data classes; __v_create returns the generated *ReactiveObject wrapper.
// (Not a UTSObject: the wrappers take toJSON/toLog from IUTSReactive alone.)
abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

// Implemented by the generated wrappers: they read and write __v_raw through _tRG/_tRS.
interface IUTSReactive<T> : IUTSReactiveJson {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean {
        if (__v_isReadonly) {
            vueWarn("[Vue warn] Set operation on key \"$key\" failed: target is readonly.")
            return false
        }
        return true
    }
}

object ReactiveJson {
    // The JSON form of a wrapper's raw object.
    @JvmStatic
    fun of(wrapper: Any?): Any {
        val raw = if (wrapper is IUTSReactive<*>) wrapper.__v_raw else wrapper
        return io.dcloud.uts.JSON.parse(io.dcloud.uts.JSON.stringify(raw) ?: "null") ?: UTSJSONObject()
    }
}

// Tracked get of a wrapper's field: the raw value (changes inside it are found by the flush's checks).
fun <T> _tRG(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

// Tracked set of a wrapper's field.
fun <T> _tRS(target: Any, key: String, oldValue: T, newValue: T) {
    if (oldValue !== newValue) {
        Scheduler.markDirty()
    }
}

// ---- watch ----

typealias WatchStopHandle = () -> Unit

open class WatchOptions(open var immediate: Boolean? = null, open var deep: Boolean? = null)

// One watcher: its getter is evaluated at each flush and the callback runs when the value differs.
internal class Watcher(
    val getter: () -> Any?,
    val callback: (Any?, Any?) -> Unit,
    val deep: Boolean,
    val owner: ComponentInternalInstance?
) {
    var active = true
    var last: Any? = null
    var lastSig = 0L
    var errors = 0

    fun prime() {
        last = getter()
        lastSig = Fingerprint.of(last, deep)
    }

    // Re-evaluates; returns true when the callback ran.
    fun check(): Boolean {
        if (!active) return false
        val v = getter()
        val sig = Fingerprint.of(v, deep)
        val changed = if (deep) {
            sig != lastSig || (v !== last && !vueSameValue(v, last))
        } else if (v === last) {
            false
        } else if (Fingerprint.isPlain(v) || Fingerprint.isPlain(last)) {
            !vueSameValue(v, last)
        } else {
            sig != lastSig
        }
        val old = last
        last = v
        lastSig = sig
        if (!changed) return false
        fire(v, old)
        return true
    }

    fun fire(v: Any?, old: Any?) {
        callback(v, old)
    }

    fun stop() {
        active = false
        Scheduler.watchers.remove(this)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun vueWatchGetter(source: Any?, options: WatchOptions?): Pair<() -> Any?, Boolean> {
    var deep = options?.deep == true
    val getter: () -> Any? = when (source) {
        is Ref<*> -> { { source.value } }
        is Function0<*> -> { { (source as () -> Any?)() } }
        else -> {
            // A reactive object is watched deeply.
            deep = options?.deep != false
            { source }
        }
    }
    return Pair(getter, deep)
}

internal fun vueDoWatch(source: Any?, cb: (Any?, Any?) -> Unit, options: WatchOptions?): WatchStopHandle {
    val (getter, deep) = vueWatchGetter(source, options)
    val owner = vueCurrentInstance()
    val w = Watcher(getter, cb, deep, owner)
    Scheduler.watchers.add(w)
    owner?.watchers?.add(w)
    try {
        if (options?.immediate == true) {
            w.prime()
            w.fire(w.last, null)
        } else {
            w.prime()
        }
    } catch (e: Throwable) {
        Scheduler.report("watcher", e)
    }
    return { w.stop() }
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, _ -> callback(v as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T, T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, o -> callback(v as T, o as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, _ -> callback(v as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T, T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, o -> callback(v as T, o as T) }, options)

// Watches a reactive object (deep).
@Suppress("UNCHECKED_CAST")
fun <T : UTSObject> watch(source: T, callback: (T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, _ -> callback(v as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T : UTSReactiveObject> watch(source: T, callback: (T) -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { v, _ -> callback(v as T) }, options)

fun watch(source: Any?, callback: () -> Any?, options: WatchOptions? = null): WatchStopHandle =
    vueDoWatch(source, { _, _ -> callback() }, options)

// ---- nextTick ----

fun nextTick(): UTSPromise<Unit> = UTSPromise { resolve, _ ->
    Scheduler.afterFlush { resolve(Unit) }
}

fun nextTick(fn: () -> Unit): UTSPromise<Unit> = UTSPromise { resolve, _ ->
    Scheduler.afterFlush {
        fn()
        resolve(Unit)
    }
}

// ---- value comparison ----

internal fun vueSameValue(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    if (a is Number && b is Number) {
        val x = a.toDouble()
        val y = b.toDouble()
        return x == y || (x.isNaN() && y.isNaN())
    }
    if (a is String && b is String) return a == b
    if (a is Boolean && b is Boolean) return a == b
    if (a is Char && b is Char) return a == b
    return false
}

internal fun vueWarn(msg: String) {
    println(msg)
}

// A structural 64-bit fingerprint: arrays, maps, JSON objects and the app's typed objects by content.
internal object Fingerprint {
    private const val LIMIT = 200000

    fun isPlain(v: Any?): Boolean = v == null || v is Number || v is String || v is Boolean || v is Char || v is Enum<*>

    fun of(v: Any?, deep: Boolean): Long {
        val st = State()
        return walk(v, st, 0, if (deep) 64 else 64)
    }

    private class State {
        var count = 0
        val seen = java.util.IdentityHashMap<Any, Boolean>()
    }

    private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()
    private val none = Any()

    // The instance fields of an app or plug-in class (uni.*, uts.*), superclasses included; null for others.
    private fun fieldsOf(cls: Class<*>): List<java.lang.reflect.Field>? {
        val hit = fieldCache.getOrPut(cls) {
            if (!isAppClass(cls)) {
                none
            } else {
                val out = ArrayList<java.lang.reflect.Field>()
                var c: Class<*>? = cls
                while (c != null && isAppClass(c)) {
                    for (f in c.declaredFields) {
                        if (java.lang.reflect.Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
                        try {
                            f.isAccessible = true
                            out.add(f)
                        } catch (e: Throwable) {
                        }
                    }
                    c = c.superclass
                }
                out
            }
        }
        @Suppress("UNCHECKED_CAST")
        return if (hit === none) null else hit as List<java.lang.reflect.Field>
    }

    private fun isAppClass(c: Class<*>): Boolean {
        val n = c.name
        return n.startsWith("uni.") || n.startsWith("uts.")
    }

    private fun mix(h: Long, x: Long): Long {
        var z = h * 31 + x + -0x61c8864680b583ebL
        z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
        z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
        return z xor (z ushr 31)
    }

    private fun walk(v: Any?, st: State, depth: Int, max: Int): Long {
        if (++st.count > LIMIT) return 0
        when (v) {
            null -> return 1
            is String -> return mix(2, v.hashCode().toLong() * 1000003 + v.length)
            is Number -> return mix(3, v.toDouble().let { if (it == 0.0) 0L else java.lang.Double.doubleToLongBits(it) })
            is Boolean -> return if (v) 4 else 5
            is Char -> return mix(6, v.code.toLong())
            is Enum<*> -> return mix(7, v.ordinal.toLong())
            // A function made again by a re-render is the same function: compared by its code.
            is Function<*> -> return mix(11, v.javaClass.name.hashCode().toLong())
        }
        val o = v!!
        if (depth >= max || st.seen.containsKey(o)) return mix(8, System.identityHashCode(o).toLong())
        st.seen[o] = true
        try {
            var h = mix(9, o.javaClass.hashCode().toLong())
            when (o) {
                is IUTSReactive<*> -> return walk(o.__v_raw, st, depth, max)
                is Ref<*> -> return mix(10, walk(o.value, st, depth + 1, max))
                is List<*> -> {
                    h = mix(h, o.size.toLong())
                    for (e in o.toTypedArray()) h = mix(h, walk(e, st, depth + 1, max))
                }
                is UTSJSONObject -> {
                    for (k in o.keys()) {
                        h = mix(h, k.hashCode().toLong())
                        h = mix(h, walk(o[k], st, depth + 1, max))
                    }
                }
                is kotlin.collections.Map<*, *> -> {
                    h = mix(h, o.size.toLong())
                    for (e in o.entries.toTypedArray()) {
                        h = mix(h, walk(e.key, st, depth + 1, max))
                        h = mix(h, walk(e.value, st, depth + 1, max))
                    }
                }
                is kotlin.collections.Set<*> -> {
                    for (e in o.toTypedArray()) h = mix(h, walk(e, st, depth + 1, max))
                }
                is Array<*> -> for (e in o) h = mix(h, walk(e, st, depth + 1, max))
                else -> {
                    val fields = fieldsOf(o.javaClass)
                    if (fields == null) {
                        h = mix(h, System.identityHashCode(o).toLong())
                    } else {
                        for (f in fields) h = mix(h, walk(try { f.get(o) } catch (e: Throwable) { null }, st, depth + 1, max))
                    }
                }
            }
            return h
        } finally {
            st.seen.remove(o)
        }
    }
}
