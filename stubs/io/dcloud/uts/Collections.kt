// Stand-in for uni-app x's JS Map and Set: insertion-ordered, with JS method names.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(entries: kotlin.collections.Map<out K, V>) : super(entries)
    /**
     * Entries that are neither a List nor a Pair are skipped; JS throws a TypeError.
     */
    constructor(entries: Iterable<*>?) : super() {
        @Suppress("UNCHECKED_CAST")
        entries?.forEach { e ->
            when (e) {
                is List<*> -> put(e[0] as K, e[1] as V)
                is Pair<*, *> -> put(e.first as K, e.second as V)
            }
        }
    }

    override val size: Int get() = super.size

    fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean { val had = containsKey(key); remove(key); return had }

    /**
     * Each forEach, here and in Set, walks a copy taken before the first call, so entries added
     * during the loop are not visited, unlike JS.
     */
    fun forEach(callbackfn: (value: V) -> Unit) { for (e in entries.toList()) callbackfn(e.value) }
    fun forEach(callbackfn: (value: V, key: K) -> Unit) { for (e in entries.toList()) callbackfn(e.value, e.key) }
    fun forEach(callbackfn: (value: V, key: K, map: Map<K, V>) -> Unit) { for (e in entries.toList()) callbackfn(e.value, e.key, this) }

    fun keys(): UTSArray<K> = UTSArray(keys.toList())
    fun values(): UTSArray<V> = UTSArray(values.toList())
    fun entries(): UTSArray<UTSArray<Any?>> = UTSArray(entries.map { UTSArray<Any?>(it.key, it.value) })

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun toString(): String = "[object Map]"
}

open class Set<E> : LinkedHashSet<E> {
    constructor() : super()
    constructor(items: Iterable<E>?) : super() { items?.forEach { add(it) } }

    override val size: Int get() = super.size

    fun has(value: E): Boolean = contains(value)
    fun delete(value: E): Boolean = remove(value)

    fun forEach(callbackfn: (value: E) -> Unit) { for (v in toList()) callbackfn(v) }
    fun forEach(callbackfn: (value: E, value2: E) -> Unit) { for (v in toList()) callbackfn(v, v) }
    fun forEach(callbackfn: (value: E, value2: E, set: Set<E>) -> Unit) { for (v in toList()) callbackfn(v, v, this) }

    fun keys(): UTSArray<E> = UTSArray(toList())
    fun values(): UTSArray<E> = UTSArray(toList())

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun toString(): String = "[object Set]"
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.put(k, v) }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)
