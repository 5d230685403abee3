// Stand-in for uni-app x's UTS number helpers: JS number arithmetic, comparison and formatting on kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun Number.isIntegral(): Boolean = this is Int || this is Long || this is Short || this is Byte

// A whole double that fits keeps an integral type, so it prints as JS prints it ("48", not "48.0").
internal fun jsNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite()) return d
    if (d == kotlin.math.floor(d) && !(d == 0.0 && 1.0 / d < 0)) {
        if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
        if (kotlin.math.abs(d) <= 9007199254740992.0) return d.toLong()
    }
    return d
}

internal fun jsNumber(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

private inline fun arith(a: Number, b: Number, longOp: (Long, Long) -> Long?, doubleOp: (Double, Double) -> Double): Number {
    if (a.isIntegral() && b.isIntegral()) {
        val r = longOp(a.toLong(), b.toLong())
        if (r != null) return jsNumber(r)
    }
    return jsNumber(doubleOp(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = arith(this, other, { x, y -> val r = x + y; if (((x xor r) and (y xor r)) < 0) null else r }, { x, y -> x + y })
operator fun Number.minus(other: Number): Number = arith(this, other, { x, y -> val r = x - y; if (((x xor y) and (x xor r)) < 0) null else r }, { x, y -> x - y })
operator fun Number.times(other: Number): Number = arith(this, other, { x, y ->
    val hi = java.lang.Math.multiplyHigh(x, y); val r = x * y
    if ((hi == 0L && r >= 0) || (hi == -1L && r < 0)) r else null
}, { x, y -> x * y })
operator fun Number.div(other: Number): Number = arith(this, other, { x, y -> if (y != 0L && x % y == 0L) x / y else null }, { x, y -> x / y })
operator fun Number.rem(other: Number): Number = arith(this, other, { x, y -> if (y != 0L) x % y else null }, { x, y -> x % y })
operator fun Number.unaryMinus(): Number = if (this.isIntegral() && this.toLong() != 0L) jsNumber(-this.toLong()) else -this.toDouble()
operator fun Number.unaryPlus(): Number = this
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.plus(other: String): String = numberToString(this) + other
/**
 * Doubles use Kotlin's total order, so NaN counts as greater than every number and -0 as less than
 * 0, while in JS every comparison with NaN is false and -0 < 0 is false.
 */
operator fun Number.compareTo(other: Number): Int {
    if (this.isIntegral() && other.isIntegral()) return this.toLong().compareTo(other.toLong())
    return this.toDouble().compareTo(other.toDouble())
}

// compareTo(a, b) called as a function; null counts as 0 (JS relational comparison).
@JvmName("compareToOf")
fun compareTo(a: Number?, b: Number?): Int = (a ?: 0).compareTo(b ?: 0)

@JvmName("numberEqualsExt")
fun Any?.numberEquals(other: Any?): Boolean = numberEquals(this, other)

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isIntegral() && b.isIntegral()) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

private fun toInt32(n: Number): Int = if (n.isIntegral()) n.toLong().toInt() else {
    val d = n.toDouble()
    if (d.isNaN() || d.isInfinite()) 0 else BigDecimal(d).setScale(0, RoundingMode.DOWN).toBigInteger().toInt()
}

infix fun Number.and(other: Number): Number = toInt32(this) and toInt32(other)
infix fun Number.or(other: Number): Number = toInt32(this) or toInt32(other)
infix fun Number.xor(other: Number): Number = toInt32(this) xor toInt32(other)
infix fun Number.shl(other: Number): Number = toInt32(this) shl (toInt32(other) and 31)
infix fun Number.shr(other: Number): Number = toInt32(this) shr (toInt32(other) and 31)
infix fun Number.ushr(other: Number): Number = jsNumber((toInt32(this).toLong() and 0xffffffffL) ushr (toInt32(other) and 31))
fun Number.inv(): Number = toInt32(this).inv()

// JS Number.prototype.toString
fun numberToString(n: Number): String {
    if (n.isIntegral()) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    if (d == java.lang.Math.rint(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toPlainString()
    val abs = kotlin.math.abs(d)
    if (abs >= 1e-6 && abs < 1e21) {
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    // exponent form: 1e+21, 1.5e-7
    val s = d.toString() // like 1.5E-7
    val idx = s.indexOf('E')
    if (idx < 0) return s
    var mant = s.substring(0, idx)
    if (mant.endsWith(".0")) mant = mant.substring(0, mant.length - 2)
    val exp = s.substring(idx + 1).toInt()
    return mant + "e" + (if (exp >= 0) "+" else "-") + kotlin.math.abs(exp)
}

fun Number?.toString(radix: Number): String {
    if (this == null) return "null"
    val r = radix.toInt()
    if (r == 10) return numberToString(this)
    // java.lang.Long.toString uses radix 10 when the radix is outside 2..36, while JS throws
    // RangeError.
    if (this.isIntegral()) return java.lang.Long.toString(this.toLong(), r)
    val d = this.toDouble()
    if (d == kotlin.math.floor(d) && !d.isInfinite()) return java.lang.Long.toString(d.toLong(), r)
    // A fractional value with radix other than 10 is printed in decimal, while JS gives, for
    // example, (0.5).toString(2) = "0.1".
    return numberToString(this)
}

// x.toString(radix) on a value that is not statically a Number: JS String(x) (radix applies to numbers).
fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else jsToString(this)

// toString(value, radix) called as a function.
@JvmName("toStringOf")
fun toString(value: Any?, radix: Number = 10): String = value.toString(radix)

// JS String(value) for a value the compiler only knows as nullable.
fun toString_number_nullable(value: Any?, radix: Number = 10): String = when (value) {
    null -> "null"
    is Number -> value.toString(radix)
    else -> jsToString(value)
}

@JvmName("toString_number_nullable_ext")
fun Any?.toString_number_nullable(radix: Number = 10): String = toString_number_nullable(this, radix)

fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return numberToString(d)
    // Values of 1e21 or more are printed as plain digits, while JS toFixed gives the exponent
    // form, for example "1e+21".
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString().let { if (it.startsWith("-") && BigDecimal(it).signum() == 0) it.substring(1) else it }
}

fun Number.toPrecision(precision: Number): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite()) return numberToString(d)
    // toPlainString never uses exponent form, so (123456).toPrecision(2) gives "120000" here and
    // "1.2e+5" in JS.
    return BigDecimal(d).round(java.math.MathContext(precision.toInt(), RoundingMode.HALF_UP)).toPlainString()
}

/**
 * Booleans reach the else branch and give true, while JS isNaN(true) is false.
 */
fun isNaN(value: Any?): Boolean = when (value) {
    null -> false
    is Number -> value.toDouble().isNaN()
    is String -> jsToNumber(value).toDouble().isNaN()
    else -> true
}

/**
 * Strings give false here, while the global JS isFinite("5") converts the string and gives true.
 */
fun isFinite(value: Any?): Boolean = value is Number && value.toDouble().isFinite()

private val INT_PREFIX = Regex("^[+-]?[0-9a-zA-Z]+")

fun parseInt(string: Any?, radix: Number? = null): Number {
    var s = jsToString(string).trim()
    var r = radix?.toInt() ?: 0
    var sign = 1L
    if (s.startsWith("-")) { sign = -1; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    // Character.digit also accepts non-ASCII Unicode digits such as fullwidth ones, which JS
    // parseInt does not read.
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    return try {
        jsNumber(sign * java.lang.Long.parseLong(digits, r))
    } catch (e: NumberFormatException) {
        jsNumber(sign * java.math.BigInteger(digits, r).toDouble())
    }
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: Any?): Number {
    val s = jsToString(string).trim()
    val m = FLOAT_PREFIX.find(s) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return jsNumber(t.toDouble())
}

// JS Number(value)
fun jsToNumber(value: Any?): Number = when (value) {
    null -> 0
    is Number -> value
    is Boolean -> if (value) 1 else 0
    is String -> {
        val s = value.trim()
        when {
            s.isEmpty() -> 0
            // Only the 0x prefix is read, so "0b101" and "0o17" give NaN here, while JS Number
            // gives 5 and 15.
            s.startsWith("0x") || s.startsWith("0X") -> s.substring(2).toLongOrNull(16)?.let { jsNumber(it) } ?: Double.NaN
            s == "Infinity" || s == "+Infinity" -> Double.POSITIVE_INFINITY
            s == "-Infinity" -> Double.NEGATIVE_INFINITY
            Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?$").matches(s) -> jsNumber(s.toDouble())
            else -> Double.NaN
        }
    }
    else -> Double.NaN
}

fun isTruthy(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> { val d = value.toDouble(); d != 0.0 && !d.isNaN() }
    is String -> value.isNotEmpty()
    is Unit -> false
    else -> true
}

// JS Number statics
object UTSNumber {
    val MAX_SAFE_INTEGER: Number = 9007199254740991L
    val MIN_SAFE_INTEGER: Number = -9007199254740991L
    val MAX_VALUE: Number = Double.MAX_VALUE
    val MIN_VALUE: Number = Double.MIN_VALUE
    val NaN: Number = Double.NaN
    val POSITIVE_INFINITY: Number = Double.POSITIVE_INFINITY
    val NEGATIVE_INFINITY: Number = Double.NEGATIVE_INFINITY
    val EPSILON: Number = java.lang.Math.ulp(1.0)
    fun isNaN(value: Any?): Boolean = value is Number && value.toDouble().isNaN()
    fun isFinite(value: Any?): Boolean = value is Number && value.toDouble().isFinite()
    fun isInteger(value: Any?): Boolean = value is Number && value.toDouble().let { it.isFinite() && it == kotlin.math.floor(it) }
    fun isSafeInteger(value: Any?): Boolean = isInteger(value) && kotlin.math.abs((value as Number).toDouble()) <= 9007199254740991.0
    fun parseInt(string: Any?, radix: Number? = null): Number = io.dcloud.uts.parseInt(string, radix)
    fun parseFloat(string: Any?): Number = io.dcloud.uts.parseFloat(string)
    fun from(value: Any?): Number = jsToNumber(value)
}
