// Stand-in for uni-app x's ArrayBuffer and Uint8Array: JS binary buffers over a ByteArray.
package io.dcloud.uts

open class ArrayBuffer(byteLength: Number) {
    /**
     * A negative length gives an empty buffer here, where a JS ArrayBuffer throws a RangeError.
     */
    internal var bytes: ByteArray = ByteArray(maxOf(0, byteLength.toInt()))

    val byteLength: Number get() = bytes.size

    fun slice(begin: Number = 0, end: Number? = null): ArrayBuffer {
        val n = bytes.size
        val s = begin.toInt().let { if (it < 0) maxOf(0, n + it) else minOf(it, n) }
        val e = (end?.toInt() ?: n).let { if (it < 0) maxOf(0, n + it) else minOf(it, n) }
        return fromByteArray(if (s < e) bytes.copyOfRange(s, e) else ByteArray(0))
    }

    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        fun isView(value: Any?): Boolean = value is Uint8Array
        fun fromByteArray(data: ByteArray): ArrayBuffer = ArrayBuffer(0).also { it.bytes = data }
    }
}

// A view of bytes 0..255 over an ArrayBuffer (shared when made from one).
open class Uint8Array {
    val buffer: ArrayBuffer
    val byteOffset: Number
    private val len: Int

    constructor(length: Number) { buffer = ArrayBuffer(length); byteOffset = 0; len = length.toInt() }
    constructor(buffer: ArrayBuffer, byteOffset: Number = 0, length: Number? = null) {
        this.buffer = buffer
        this.byteOffset = byteOffset.toInt()
        len = length?.toInt() ?: (buffer.bytes.size - byteOffset.toInt())
    }
    constructor(source: Uint8Array) : this(ArrayBuffer.fromByteArray(source.toByteArray()))
    constructor(source: List<*>) : this(source.size) { source.forEachIndexed { i, v -> this[i] = (v as? Number) ?: 0 } }

    val length: Number get() = len
    val byteLength: Number get() = len

    private fun off(i: Int) = byteOffset.toInt() + i

    /**
     * An index outside 0 until length reads as 0 here, where a JS typed array gives undefined.
     */
    operator fun get(index: Number): Number {
        val i = index.toInt()
        return if (i in 0 until len) buffer.bytes[off(i)].toInt() and 0xff else 0
    }

    operator fun set(index: Number, value: Number) {
        val i = index.toInt()
        if (i in 0 until len) buffer.bytes[off(i)] = (value.toLong() and 0xff).toByte()
    }

    fun set(source: Any?, offset: Number = 0) {
        val o = offset.toInt()
        when (source) {
            is Uint8Array -> { val b = source.toByteArray(); System.arraycopy(b, 0, buffer.bytes, off(o), b.size) }
            is List<*> -> source.forEachIndexed { i, v -> this[o + i] = (v as? Number) ?: 0 }
        }
    }

    private fun range(start: Number?, end: Number?): Pair<Int, Int> {
        val s = (start?.toInt() ?: 0).let { if (it < 0) maxOf(0, len + it) else minOf(it, len) }
        val e = (end?.toInt() ?: len).let { if (it < 0) maxOf(0, len + it) else minOf(it, len) }
        return s to maxOf(s, e)
    }

    fun slice(start: Number? = 0, end: Number? = null): Uint8Array {
        val (s, e) = range(start, end)
        return Uint8Array(ArrayBuffer.fromByteArray(buffer.bytes.copyOfRange(off(s), off(e))))
    }

    fun subarray(start: Number? = 0, end: Number? = null): Uint8Array {
        val (s, e) = range(start, end)
        return Uint8Array(buffer, off(s), e - s)
    }

    /**
     * A negative fromIndex is not counted back from the end as in JS; the loop starts from it as
     * given.
     */
    fun indexOf(value: Number, fromIndex: Number = 0): Number {
        for (i in fromIndex.toInt() until len) if (this[i].toInt() == value.toInt()) return i
        return -1
    }

    fun fill(value: Number, start: Number? = 0, end: Number? = null): Uint8Array {
        val (s, e) = range(start, end)
        for (i in s until e) this[i] = value
        return this
    }

    fun forEach(callbackfn: (value: Number, index: Number) -> Unit) { for (i in 0 until len) callbackfn(this[i], i) }

    fun toByteArray(): ByteArray = buffer.bytes.copyOfRange(off(0), off(len))

    override fun toString(): String = (0 until len).joinToString(",") { this[it].toString() }

    companion object {
        fun from(source: List<*>): Uint8Array = Uint8Array(source)
        fun of(vararg values: Number): Uint8Array = Uint8Array(values.toList())
    }
}
