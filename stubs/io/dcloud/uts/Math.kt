// Stand-in for uni-app x's Math: JS Math on Number (whole results keep an integral type).
package io.dcloud.uts

object Math {
    val PI: Number = kotlin.math.PI
    val E: Number = kotlin.math.E

    fun floor(x: Number): Number = if (x.isIntegral()) x else jsNumber(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = if (x.isIntegral()) x else jsNumber(kotlin.math.ceil(x.toDouble()))
    // JS rounds halves up: round(-2.5) is -2.
    fun round(x: Number): Number = if (x.isIntegral()) x else jsNumber(kotlin.math.floor(x.toDouble() + 0.5))
    fun trunc(x: Number): Number = if (x.isIntegral()) x else jsNumber(kotlin.math.truncate(x.toDouble()))
    fun abs(x: Number): Number = if (x.isIntegral()) jsNumber(kotlin.math.abs(x.toLong())) else jsNumber(kotlin.math.abs(x.toDouble()))
    fun sign(x: Number): Number = jsNumber(kotlin.math.sign(x.toDouble()))
    fun max(vararg values: Number): Number {
        var r: Number = Double.NEGATIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v.toDouble() > r.toDouble()) r = v }
        return if (r.isIntegral()) r else jsNumber(r.toDouble())
    }
    fun min(vararg values: Number): Number {
        var r: Number = Double.POSITIVE_INFINITY
        for (v in values) { if (v.toDouble().isNaN()) return Double.NaN; if (v.toDouble() < r.toDouble()) r = v }
        return if (r.isIntegral()) r else jsNumber(r.toDouble())
    }
    fun random(): Number = kotlin.random.Random.nextDouble()
    fun sqrt(x: Number): Number = jsNumber(kotlin.math.sqrt(x.toDouble()))
    fun cbrt(x: Number): Number = jsNumber(kotlin.math.cbrt(x.toDouble()))
    fun pow(x: Number, y: Number): Number = jsNumber(java.lang.Math.pow(x.toDouble(), y.toDouble()))
    fun exp(x: Number): Number = jsNumber(kotlin.math.exp(x.toDouble()))
    fun log(x: Number): Number = jsNumber(kotlin.math.ln(x.toDouble()))
    fun log10(x: Number): Number = jsNumber(kotlin.math.log10(x.toDouble()))
    fun log2(x: Number): Number = jsNumber(kotlin.math.log2(x.toDouble()))
    fun sin(x: Number): Number = jsNumber(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = jsNumber(kotlin.math.cos(x.toDouble()))
    fun tan(x: Number): Number = jsNumber(kotlin.math.tan(x.toDouble()))
    fun atan(x: Number): Number = jsNumber(kotlin.math.atan(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = jsNumber(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    /**
     * Unlike JS Math.hypot, where any infinite argument gives Infinity even alongside NaN, this
     * stub sums the squares, so hypot(Infinity, NaN) comes out NaN here.
     */
    fun hypot(vararg values: Number): Number = jsNumber(kotlin.math.sqrt(values.sumOf { it.toDouble() * it.toDouble() }))
}
