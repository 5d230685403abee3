// Stand-in for uni-app x's UTSArray: an ArrayList with JS array methods.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg elements: E) : super(elements.asList())
    constructor(elements: Collection<E>) : super(elements)

    // JS length: reading gives the size, writing truncates (or pads with null).
    @Suppress("UNCHECKED_CAST")
    open var length: Int
        get() = size
        set(value) {
            val n = value
            while (size > n) removeAt(size - 1)
            while (size < n) add(null as E)
        }

    private fun norm(index: Number?, default: Int): Int {
        if (index == null) return default
        val d = index.toDouble()
        if (d.isNaN()) return 0
        val i = if (d > Int.MAX_VALUE) Int.MAX_VALUE else if (d < Int.MIN_VALUE) Int.MIN_VALUE else d.toInt()
        return if (i < 0) maxOf(0, size + i) else minOf(i, size)
    }

    operator fun get(index: Number): E = get(index.toInt())
    operator fun set(index: Number, element: E) {
        val i = index.toInt()
        if (i < size) set(i, element) else { length = i; add(element) }
    }

    fun at(index: Number): E? {
        val i = index.toInt().let { if (it < 0) size + it else it }
        return if (i in 0 until size) get(i) else null
    }

    fun push(vararg items: E): Number { addAll(items); return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)
    fun unshift(vararg items: E): Number { addAll(0, items.asList()); return size }

    fun slice(start: Number? = 0, end: Number? = null): UTSArray<E> {
        val s = norm(start, 0)
        val e = norm(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e).toList())
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = norm(start, 0)
        val dc = if (deleteCount == null) size - s else maxOf(0, minOf(deleteCount.toInt(), size - s))
        val removed = UTSArray(subList(s, s + dc).toList())
        subList(s, s + dc).clear()
        addAll(s, items.asList())
        return removed
    }

    fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        @Suppress("UNCHECKED_CAST")
        for (item in items) {
            if (item is List<*>) out.addAll(item as List<E>) else out.add(item as E)
        }
        return out
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsToString(it) }

    // Numbers match by value whatever their Kotlin type (2 and 2.0), as JS === does.
    override fun indexOf(element: E): Int = indexOf(element, 0)
    override fun lastIndexOf(element: E): Int = lastIndexOf(element, null)

    fun indexOf(searchElement: E, fromIndex: Number?): Int {
        for (i in norm(fromIndex, 0) until size) if (jsStrictEquals(get(i), searchElement)) return i
        return -1
    }
    fun lastIndexOf(searchElement: E, fromIndex: Number?): Int {
        var i = if (fromIndex == null) size - 1 else fromIndex.toInt().let { if (it < 0) size + it else minOf(it, size - 1) }
        while (i >= 0) { if (jsStrictEquals(get(i), searchElement)) return i; i-- }
        return -1
    }
    fun includes(searchElement: E, fromIndex: Number? = null): Boolean {
        for (i in norm(fromIndex, 0) until size) {
            val v = get(i)
            if (jsStrictEquals(v, searchElement) || (v is Number && searchElement is Number && v.toDouble().isNaN() && searchElement.toDouble().isNaN())) return true
        }
        return false
    }

    /**
     * These loops call back over a copy taken first, so a change the callback makes to a later
     * element is not seen, unlike JS forEach, which reads each element when it reaches it.
     */
    fun forEach(callbackfn: (value: E) -> Unit) { for (v in toList()) callbackfn(v) }
    fun forEach(callbackfn: (value: E, index: Number) -> Unit) { toList().forEachIndexed { i, v -> callbackfn(v, i) } }
    fun forEach(callbackfn: (value: E, index: Number, array: UTSArray<E>) -> Unit) { toList().forEachIndexed { i, v -> callbackfn(v, i, this) } }

    fun <R> map(callbackfn: (value: E) -> R): UTSArray<R> { val out = UTSArray<R>(); for (v in toList()) out.add(callbackfn(v)); return out }
    fun <R> map(callbackfn: (value: E, index: Number) -> R): UTSArray<R> { val out = UTSArray<R>(); toList().forEachIndexed { i, v -> out.add(callbackfn(v, i)) }; return out }
    fun <R> map(callbackfn: (value: E, index: Number, array: UTSArray<E>) -> R): UTSArray<R> { val out = UTSArray<R>(); toList().forEachIndexed { i, v -> out.add(callbackfn(v, i, this)) }; return out }

    fun filter(predicate: (value: E) -> Boolean?): UTSArray<E> { val out = UTSArray<E>(); for (v in toList()) if (predicate(v) == true) out.add(v); return out }
    fun filter(predicate: (value: E, index: Number) -> Boolean?): UTSArray<E> { val out = UTSArray<E>(); toList().forEachIndexed { i, v -> if (predicate(v, i) == true) out.add(v) }; return out }
    fun filter(predicate: (value: E, index: Number, array: UTSArray<E>) -> Boolean?): UTSArray<E> { val out = UTSArray<E>(); toList().forEachIndexed { i, v -> if (predicate(v, i, this) == true) out.add(v) }; return out }

    fun find(predicate: (value: E) -> Boolean?): E? { for (v in toList()) if (predicate(v) == true) return v; return null }
    fun find(predicate: (value: E, index: Number) -> Boolean?): E? { toList().forEachIndexed { i, v -> if (predicate(v, i) == true) return v }; return null }
    fun findIndex(predicate: (value: E) -> Boolean?): Number { toList().forEachIndexed { i, v -> if (predicate(v) == true) return i }; return -1 }
    fun findIndex(predicate: (value: E, index: Number) -> Boolean?): Number { toList().forEachIndexed { i, v -> if (predicate(v, i) == true) return i }; return -1 }
    fun findLast(predicate: (value: E) -> Boolean?): E? { for (v in toList().asReversed()) if (predicate(v) == true) return v; return null }
    fun findLastIndex(predicate: (value: E) -> Boolean?): Number { for (i in size - 1 downTo 0) if (predicate(get(i)) == true) return i; return -1 }

    fun some(predicate: (value: E) -> Boolean?): Boolean { for (v in toList()) if (predicate(v) == true) return true; return false }
    fun some(predicate: (value: E, index: Number) -> Boolean?): Boolean { toList().forEachIndexed { i, v -> if (predicate(v, i) == true) return true }; return false }
    fun every(predicate: (value: E) -> Boolean?): Boolean { for (v in toList()) if (predicate(v) != true) return false; return true }
    fun every(predicate: (value: E, index: Number) -> Boolean?): Boolean { toList().forEachIndexed { i, v -> if (predicate(v, i) != true) return false }; return true }

    fun reduce(callbackfn: (previousValue: E, currentValue: E) -> E): E {
        // JS throws a TypeError here; this stub throws a UTSError whose name stays "Error".
        if (isEmpty()) throw UTSError("Reduce of empty array with no initial value")
        var acc = get(0)
        for (i in 1 until size) acc = callbackfn(acc, get(i))
        return acc
    }
    fun <U> reduce(callbackfn: (previousValue: U, currentValue: E) -> U, initialValue: U): U {
        var acc = initialValue
        for (v in toList()) acc = callbackfn(acc, v)
        return acc
    }
    fun <U> reduce(callbackfn: (previousValue: U, currentValue: E, currentIndex: Number) -> U, initialValue: U): U {
        var acc = initialValue
        toList().forEachIndexed { i, v -> acc = callbackfn(acc, v, i) }
        return acc
    }

    fun <R> flatMap(callbackfn: (value: E) -> Any?): UTSArray<R> {
        val out = UTSArray<R>()
        @Suppress("UNCHECKED_CAST")
        for (v in toList()) { val r = callbackfn(v); if (r is List<*>) out.addAll(r as List<R>) else out.add(r as R) }
        return out
    }

    fun fill(value: E, start: Number? = 0, end: Number? = null): UTSArray<E> {
        for (i in norm(start, 0) until norm(end, size)) set(i, value)
        return this
    }

    // JS sort: without a comparator, elements compare as strings; the sort is stable.
    fun sort(compareFn: ((a: E, b: E) -> Number)? = null): UTSArray<E> {
        val sorted = if (compareFn == null) toList().sortedWith { a, b ->
            if (a == null && b == null) 0 else if (a == null) 1 else if (b == null) -1 else jsToString(a).compareTo(jsToString(b))
        } else toList().sortedWith { a, b -> compareFn(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        clear(); addAll(sorted)
        return this
    }

    fun reverse(): UTSArray<E> { val r = toList().asReversed().toList(); clear(); addAll(r); return this }
    fun toReversed(): UTSArray<E> = UTSArray(toList().asReversed())
    fun toSorted(compareFn: ((a: E, b: E) -> Number)? = null): UTSArray<E> = UTSArray(this).sort(compareFn)

    fun keys(): UTSArray<Number> = UTSArray<Number>().also { for (i in 0 until size) it.add(i) }
    fun entries(): UTSArray<UTSArray<Any?>> = UTSArray<UTSArray<Any?>>().also { forEachIndexed { i, v -> it.add(UTSArray<Any?>(i, v)) } }

    // JS arrays compare by reference.
    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun toString(): String = join(",")

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
        fun <T> from(items: Iterable<T>): UTSArray<T> = UTSArray<T>().also { for (v in items) it.add(v) }
        fun <T> of(vararg items: T): UTSArray<T> = UTSArray(*items)
    }
}

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = UTSArray(*elements)
fun <T> _uA(vararg elements: T): UTSArray<T> = UTSArray(*elements)
