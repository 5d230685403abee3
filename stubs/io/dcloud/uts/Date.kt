// Stand-in for uni-app x's Date: JS Date on epoch milliseconds in the default time zone.
package io.dcloud.uts

import java.util.Calendar
import java.util.TimeZone

open class Date {
    private var time: Double

    constructor() { time = UTSClock.now().toDouble() }
    constructor(value: Number) { time = clip(value.toDouble()) }
    constructor(value: String) { time = parseToDouble(value) }
    constructor(value: Date) { time = value.time }
    constructor(year: Number, monthIndex: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        time = makeLocal(year.toDouble(), monthIndex.toDouble(), day.toDouble(), hours.toDouble(), minutes.toDouble(), seconds.toDouble(), ms.toDouble())
    }

    private fun valid() = !time.isNaN()
    /**
     * The usual GregorianCalendar switches to Julian dates before the Gregorian reform and counts
     * YEAR within eras (1 BC is year 1). JS uses the proleptic Gregorian calendar with a year 0,
     * so fields of such old dates differ from JS.
     */
    private fun cal(utc: Boolean): Calendar = Calendar.getInstance(if (utc) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()).also { it.timeInMillis = time.toLong() }
    private fun field(f: Int, utc: Boolean = false): Number = if (!valid()) Double.NaN else cal(utc).get(f)

    fun getTime(): Number = if (valid()) jsNumber(time) else Double.NaN
    fun valueOf(): Number = getTime()
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getDay(): Number = if (!valid()) Double.NaN else cal(false).get(Calendar.DAY_OF_WEEK) - 1
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)
    fun getMilliseconds(): Number = field(Calendar.MILLISECOND)
    fun getUTCFullYear(): Number = field(Calendar.YEAR, true)
    fun getUTCMonth(): Number = field(Calendar.MONTH, true)
    fun getUTCDate(): Number = field(Calendar.DAY_OF_MONTH, true)
    fun getUTCDay(): Number = if (!valid()) Double.NaN else cal(true).get(Calendar.DAY_OF_WEEK) - 1
    fun getUTCHours(): Number = field(Calendar.HOUR_OF_DAY, true)
    fun getUTCMinutes(): Number = field(Calendar.MINUTE, true)
    fun getUTCSeconds(): Number = field(Calendar.SECOND, true)
    fun getUTCMilliseconds(): Number = field(Calendar.MILLISECOND, true)
    fun getTimezoneOffset(): Number = if (!valid()) Double.NaN else -TimeZone.getDefault().getOffset(time.toLong()) / 60000

    // Setters take JS overflow (month 12 is January of the next year) and return the new time.
    private fun set(utc: Boolean, apply: (Calendar) -> Unit): Number {
        // An invalid date stays invalid here for every setter, while JS setFullYear starts an
        // invalid date from time 0. NaN arguments become 0 through toInt, where in JS they make
        // the date invalid.
        if (!valid()) return Double.NaN
        val c = cal(utc)
        c.isLenient = true
        apply(c)
        time = c.timeInMillis.toDouble()
        return getTime()
    }
    fun setTime(value: Number): Number { time = clip(value.toDouble()); return getTime() }
    fun setFullYear(year: Number, month: Number? = null, date: Number? = null): Number = set(false) { c ->
        c.set(Calendar.YEAR, year.toInt()); month?.let { c.set(Calendar.MONTH, it.toInt()) }; date?.let { c.set(Calendar.DAY_OF_MONTH, it.toInt()) }
    }
    fun setMonth(month: Number, date: Number? = null): Number = set(false) { c -> c.set(Calendar.MONTH, month.toInt()); date?.let { c.set(Calendar.DAY_OF_MONTH, it.toInt()) } }
    fun setDate(date: Number): Number = set(false) { c -> c.set(Calendar.DAY_OF_MONTH, date.toInt()) }
    fun setHours(h: Number, m: Number? = null, s: Number? = null, ms: Number? = null): Number = set(false) { c ->
        c.set(Calendar.HOUR_OF_DAY, h.toInt()); m?.let { c.set(Calendar.MINUTE, it.toInt()) }; s?.let { c.set(Calendar.SECOND, it.toInt()) }; ms?.let { c.set(Calendar.MILLISECOND, it.toInt()) }
    }
    fun setMinutes(m: Number, s: Number? = null, ms: Number? = null): Number = set(false) { c ->
        c.set(Calendar.MINUTE, m.toInt()); s?.let { c.set(Calendar.SECOND, it.toInt()) }; ms?.let { c.set(Calendar.MILLISECOND, it.toInt()) }
    }
    fun setSeconds(s: Number, ms: Number? = null): Number = set(false) { c -> c.set(Calendar.SECOND, s.toInt()); ms?.let { c.set(Calendar.MILLISECOND, it.toInt()) } }
    fun setMilliseconds(ms: Number): Number = set(false) { c -> c.set(Calendar.MILLISECOND, ms.toInt()) }

    fun toISOString(): String {
        if (!valid()) throw UTSError("Invalid time value")
        val c = cal(true)
        // Years above 9999 or before year 1 are not written in JS's signed six-digit form. ERA is
        // not read, so BC years come out positive.
        return String.format("%04d-%02d-%02dT%02d:%02d:%02d.%03dZ", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND))
    }
    fun toJSON(): String? = if (valid()) toISOString() else null

    private fun fmt(pattern: String): String = if (!valid()) "Invalid Date" else java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(java.util.Date(time.toLong()))
    override fun toString(): String = if (!valid()) "Invalid Date" else fmt("EEE MMM dd yyyy HH:mm:ss") + " GMT" + fmt("Z")
    fun toDateString(): String = fmt("EEE MMM dd yyyy")
    fun toTimeString(): String = fmt("HH:mm:ss") + " GMT" + fmt("Z")
    /**
     * These patterns are fixed whatever the locale, where JS locale strings depend on it.
     */
    fun toLocaleDateString(): String = fmt("yyyy/M/d")
    fun toLocaleTimeString(): String = fmt("HH:mm:ss")
    fun toLocaleString(): String = fmt("yyyy/M/d HH:mm:ss")
    fun toUTCString(): String = if (!valid()) "Invalid Date" else java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US).also { it.timeZone = TimeZone.getTimeZone("UTC") }.format(java.util.Date(time.toLong()))

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)

    companion object {
        fun now(): Number = jsNumber(UTSClock.now())

        fun parse(value: String): Number = parseToDouble(value).let { if (it.isNaN()) it else jsNumber(it) }

        fun UTC(year: Number, monthIndex: Number = 0, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0): Number =
            jsNumber(makeUTC(year.toDouble(), monthIndex.toDouble(), day.toDouble(), hours.toDouble(), minutes.toDouble(), seconds.toDouble(), ms.toDouble()))

        // floor rounds negative fractions down (-1.5 gives -2), where JS TimeClip truncates toward
        // zero (-1.5 gives -1).
        private fun clip(t: Double): Double = if (t.isNaN() || kotlin.math.abs(t) > 8.64e15) Double.NaN else kotlin.math.floor(t) + 0.0

        private fun build(tz: TimeZone, y: Double, mo: Double, d: Double, h: Double, mi: Double, s: Double, ms: Double): Double {
            if (listOf(y, mo, d, h, mi, s, ms).any { it.isNaN() || it.isInfinite() }) return Double.NaN
            val c = Calendar.getInstance(tz)
            c.isLenient = true
            c.clear()
            val year = y.toInt().let { if (it in 0..99) 1900 + it else it }
            c.set(year, 0, 1, 0, 0, 0)
            c.add(Calendar.MONTH, mo.toInt())
            c.add(Calendar.DAY_OF_MONTH, d.toInt() - 1)
            return clip(c.timeInMillis.toDouble() + h * 3600000 + mi * 60000 + s * 1000 + ms)
        }

        internal fun makeLocal(y: Double, mo: Double, d: Double, h: Double, mi: Double, s: Double, ms: Double): Double {
            // Hours and below are added in local wall time.
            if (listOf(y, mo, d, h, mi, s, ms).any { it.isNaN() || it.isInfinite() }) return Double.NaN
            val c = Calendar.getInstance()
            c.isLenient = true
            c.clear()
            val year = y.toInt().let { if (it in 0..99) 1900 + it else it }
            c.set(year, mo.toInt(), d.toInt(), h.toInt(), mi.toInt(), s.toInt())
            c.set(Calendar.MILLISECOND, ms.toInt())
            return clip(c.timeInMillis.toDouble())
        }

        internal fun makeUTC(y: Double, mo: Double, d: Double, h: Double, mi: Double, s: Double, ms: Double): Double =
            build(TimeZone.getTimeZone("UTC"), y, mo, d, h, mi, s, ms)

        private val ISO = Regex("^([+-]\\d{6}|\\d{4})(?:-(\\d{2})(?:-(\\d{2}))?)?(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?$", RegexOption.IGNORE_CASE)
        private val SLASH = Regex("^(\\d{4})/(\\d{1,2})/(\\d{1,2})(?:\\s+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?$")

        // ISO forms (a date alone is UTC, a date-time without zone is local), yyyy/M/d [H:mm[:ss]] (local), else RFC forms.
        internal fun parseToDouble(value: String): Double {
            val s = value.trim()
            ISO.matchEntire(s)?.let { m ->
                val g = m.groupValues
                // Years 0 to 99 from an ISO string also pass through the 1900 offset in makeLocal
                // and build. So "0050-01-01" parses as 1950, where JS keeps year 50.
                val y = g[1].toDouble()
                val mo = (g[2].ifEmpty { "1" }).toDouble() - 1
                val d = (g[3].ifEmpty { "1" }).toDouble()
                val h = g[4].ifEmpty { "0" }.toDouble()
                val mi = g[5].ifEmpty { "0" }.toDouble()
                val sec = g[6].ifEmpty { "0" }.toDouble()
                val ms = if (g[7].isEmpty()) 0.0 else (g[7] + "00").substring(0, 3).toDouble()
                val zone = g[8]
                if (mo < 0 || mo > 11 || d < 1 || d > 31 || h > 24 || mi > 59 || sec > 59) return Double.NaN
                return when {
                    zone.equals("Z", true) -> makeUTC(y, mo, d, h, mi, sec, ms)
                    zone.isNotEmpty() -> {
                        val z = zone.replace(":", "")
                        val off = (z.substring(1, 3).toInt() * 60 + z.substring(3, 5).toInt()) * (if (z[0] == '-') -1 else 1)
                        makeUTC(y, mo, d, h, mi, sec, ms) - off * 60000.0
                    }
                    g[4].isEmpty() -> makeUTC(y, mo, d, h, mi, sec, ms)
                    else -> makeLocal(y, mo, d, h, mi, sec, ms)
                }
            }
            SLASH.matchEntire(s)?.let { m ->
                val g = m.groupValues
                return makeLocal(g[1].toDouble(), g[2].toDouble() - 1, g[3].toDouble(), g[4].ifEmpty { "0" }.toDouble(), g[5].ifEmpty { "0" }.toDouble(), g[6].ifEmpty { "0" }.toDouble(), 0.0)
            }
            for (p in listOf("EEE, dd MMM yyyy HH:mm:ss zzz", "EEE MMM dd yyyy HH:mm:ss 'GMT'Z", "MMM d, yyyy HH:mm:ss", "MMM d, yyyy")) {
                try {
                    val f = java.text.SimpleDateFormat(p, java.util.Locale.US)
                    f.isLenient = false
                    val pos = java.text.ParsePosition(0)
                    val d = f.parse(s.replace(Regex(" \\(.*\\)$"), ""), pos)
                    if (d != null) return d.time.toDouble()
                } catch (e: Exception) {
                }
            }
            return Double.NaN
        }
    }
}

// Epoch milliseconds that advance with the main looper's clock (SystemClock.uptimeMillis, which timers use),
// so Date.now() agrees with setTimeout; off Android the wall clock.
internal object UTSClock {
    private var wallBase = 0L
    private var upBase = -1L
    private var noUptime = false

    @Synchronized
    fun now(): Long {
        if (noUptime) return System.currentTimeMillis()
        val up = try { android.os.SystemClock.uptimeMillis() } catch (e: Throwable) { noUptime = true; return System.currentTimeMillis() }
        if (upBase < 0 || up < upBase) { upBase = up; wallBase = System.currentTimeMillis() }
        return wallBase + (up - upBase)
    }
}
