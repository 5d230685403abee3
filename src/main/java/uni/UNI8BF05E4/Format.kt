/*
 * Turns the time values the app receives (epoch ms, Date, local "YYYY-MM-DD HH:mm:ss" text or ISO
 * text with a zone) into a LocalDateTime in the system zone, then renders it as a pattern, a
 * relative age or a list time. Every time formatter goes through toLocalDateTime first, so
 * unreadable, empty or non-positive input yields "" instead of an exception. The relative forms
 * compare against the device clock at call time. The number, size and duration helpers work on
 * Doubles and fall back to "0", "0 B", "" or "00:00" for NaN or non-positive input.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.Map
import io.dcloud.uts.Date
import io.dcloud.uts.numberToString
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The date part is required; the time is optional, the separator may be a space or "T", seconds
 * are optional and a fractional part is matched but dropped. Absent groups come back empty, so
 * "YYYY-M-D" alone reads as midnight.
 */
private val LOCAL_DATE_TIME = Regex("^(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?(?:\\.\\d+)?)?$")

// A time as the app receives it: ms since the epoch, a Date, "YYYY-MM-DD HH:mm:ss" (local) or
// ISO text with a zone. null when it cannot be read.
fun toLocalDateTime(value: Any?): LocalDateTime? {
    // Used only for epoch and offset input; regex matches are built as local wall time with no
    // zone applied.
    val zone = ZoneId.systemDefault()
    try {
        when (value) {
            null -> return null
            is Number -> {
                val ms = value.toDouble()
                // Zero and negative values count as unset, so epoch 0 gives null; fractional ms
                // are cut by toLong.
                if (ms.isNaN() || ms <= 0) return null
                return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms.toLong()), zone)
            }
            is Date -> return toLocalDateTime(value.getTime())
            is String -> {
                val text = value.trim()
                if (text.isEmpty()) return null
                // An all-digit string is read as epoch ms through the Number branch, so "000" ends
                // as null.
                if (text.all { it.isDigit() }) return toLocalDateTime(text.toDouble())
                val m = LOCAL_DATE_TIME.matchEntire(text)
                if (m != null) {
                    val g = m.groupValues
                    // LocalDateTime.of throws on out-of-range fields such as month 13 or hour 25;
                    // the catch below turns that into null.
                    return LocalDateTime.of(g[1].toInt(), g[2].toInt(), g[3].toInt(), if (g[4].isEmpty()) 0 else g[4].toInt(), if (g[5].isEmpty()) 0 else g[5].toInt(), if (g[6].isEmpty()) 0 else g[6].toInt())
                }
                // Reached only when the text misses the local pattern; text without an offset
                // makes OffsetDateTime.parse throw, which also ends as null.
                return LocalDateTime.ofInstant(OffsetDateTime.parse(text).toInstant(), zone)
            }
            else -> return null
        }
    } catch (e: Throwable) {
        return null
    }
}

private fun pad2(n: Int): String {
    // Called only with calendar and clock fields, which are never negative.
    return if (n < 10) "0" + n else "" + n
}

// Tokens: YYYY, MM, DD, HH, mm, ss. An unreadable value gives "".
fun formatDate(value: Any?, pattern: String = "YYYY-MM-DD HH:mm:ss"): String {
    val d = toLocalDateTime(value) ?: return ""
    // String.replace is case-sensitive, so "MM" (month) and "mm" (minute) never clash, and the
    // inserted digits cannot match a later token; other letters stay literal.
    return pattern
        .replace("YYYY", "" + d.year)
        .replace("MM", pad2(d.monthValue))
        .replace("DD", pad2(d.dayOfMonth))
        .replace("HH", pad2(d.hour))
        .replace("mm", pad2(d.minute))
        .replace("ss", pad2(d.second))
}

/**
 * Carries the computed count as the "count" entry, alongside the plain number text passed as the
 * last argument.
 */
private fun countParams(count: Long): Map<String, Any> {
    val params = Map<String, Any>()
    params.set("count", count)
    return params
}

// "just now", "5 minutes ago", ... up to 6 days, then the date.
fun formatTimeAgo(value: Any?): String {
    val d = toLocalDateTime(value) ?: return ""
    val now = LocalDateTime.now()
    // MINUTES.between truncates, and a future time gives a negative count, which falls into "just
    // now".
    val minutes = ChronoUnit.MINUTES.between(d, now)
    if (minutes < 1) return t("Mobile.Time.justNow")
    if (minutes < 60) return t("Mobile.Time.minutesAgo", countParams(minutes), "" + minutes)
    val hours = ChronoUnit.HOURS.between(d, now)
    if (hours < 24) return t("Mobile.Time.hoursAgo", countParams(hours), "" + hours)
    // Days are counted between calendar dates, not 24-hour spans: a time 30 hours back that
    // crosses two midnights gives 2.
    val days = ChronoUnit.DAYS.between(d.toLocalDate(), now.toLocalDate())
    if (days < 7) return t("Mobile.Time.daysAgo", countParams(days), "" + days)
    // Re-reads the original value through formatDate, dropping the year when it matches the
    // current one.
    return formatDate(value, if (d.year == now.year) "MM-DD" else "YYYY-MM-DD")
}

// Today's times as HH:mm, yesterday by name, then the date.
private fun formatDayTime(d: LocalDateTime): String {
    val today = LocalDate.now()
    val day = d.toLocalDate()
    // Checked from the nearest day outward: today, yesterday, this year, then the full date.
    if (day == today) return pad2(d.hour) + ":" + pad2(d.minute)
    if (day == today.minusDays(1)) return t("Mobile.Message.yesterday")
    if (day.year == today.year) return pad2(d.monthValue) + "-" + pad2(d.dayOfMonth)
    return "" + day.year + "-" + pad2(d.monthValue) + "-" + pad2(d.dayOfMonth)
}

// Conversation list times (ms since the epoch); 0 gives "".
fun formatConvTime(ms: Number): String {
    // 0 and negative ms fail in toLocalDateTime and give "".
    val d = toLocalDateTime(ms) ?: return ""
    return formatDayTime(d)
}

// History list times: within an hour as "n minutes ago", else as the conversation list shows them.
fun formatListTimeAgo(value: String): String {
    val d = toLocalDateTime(value) ?: return ""
    // Future times give a negative count and show as "just now".
    val minutes = ChronoUnit.MINUTES.between(d, LocalDateTime.now())
    if (minutes < 1) return t("Mobile.Time.justNow")
    if (minutes < 60) return t("Mobile.Time.minutesAgo", countParams(minutes), "" + minutes)
    return formatDayTime(d)
}

// Groups the integer part by thousands; decimals < 0 keeps the value's own digits.
fun formatNumber(value: Any?, decimals: Number): String {
    val num: Double = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull() ?: Double.NaN
        else -> Double.NaN
    }
    if (num.isNaN() || num.isInfinite()) return "0"
    val digits = decimals.toInt()
    // With digits >= 0 the value is rounded HALF_UP to a fixed scale, e.g. 1234.5 with 0 decimals
    // gives "1235"; toPlainString keeps exponent notation out of the text.
    var text = if (digits >= 0) java.math.BigDecimal(num).setScale(digits, java.math.RoundingMode.HALF_UP).toPlainString() else numberToString(num)
    var sign = ""
    // The sign is removed first so the grouping below counts digits only: "-1234567.89" gives
    // "-1,234,567.89".
    if (text.startsWith("-")) {
        sign = "-"
        text = text.substring(1)
    }
    val dot = text.indexOf(".")
    val intPart = if (dot >= 0) text.substring(0, dot) else text
    val fracPart = if (dot >= 0) text.substring(dot) else ""
    val grouped = StringBuilder()
    for (i in intPart.indices) {
        // A comma goes before every digit whose count of remaining digits is a multiple of 3, e.g.
        // "1234567" becomes "1,234,567".
        if (i > 0 && (intPart.length - i) % 3 == 0) grouped.append(",")
        grouped.append(intPart[i])
    }
    return sign + grouped.toString() + fracPart
}

// 1536 -> "1.5 KB".
fun formatBytes(bytes: Number): String {
    var size = bytes.toDouble()
    // NaN, zero and negative sizes all give "0 B".
    if (size.isNaN() || size <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var unit = 0
    // Stops at TB, so anything larger stays in TB with a value above 1024.
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    // Bytes show as a whole number; larger units round to one decimal: 1536 / 1024 = 1.5 gives
    // "1.5 KB".
    val text = if (unit == 0) "" + size.toLong() else numberToString(Math.round(size * 10) / 10.0)
    return text + " " + units[unit]
}

// Like formatBytes, but an unknown (0) size gives "".
fun formatFileSize(size: Number): String {
    // Filters out the cases where formatBytes would answer "0 B".
    if (size.toDouble() <= 0 || size.toDouble().isNaN()) return ""
    return formatBytes(size)
}

// 3723000 -> "1{h}2{m}3{s}"; the caller puts in the unit words. <= 0 gives "".
fun formatElapsedParts(elapsedMs: Number): String {
    val ms = elapsedMs.toDouble()
    if (ms.isNaN() || ms <= 0) return ""
    // Seconds are truncated: 3723999 ms counts as 3723 s, i.e. 1 h 2 m 3 s.
    val total = (ms / 1000).toLong()
    val h = total / 3600
    val m = (total % 3600) / 60
    val s = total % 60
    // Once a larger unit is shown, the smaller ones stay even when zero: 3600000 gives
    // "1{h}0{m}0{s}".
    if (h > 0) return "" + h + "{h}" + m + "{m}" + s + "{s}"
    if (m > 0) return "" + m + "{m}" + s + "{s}"
    return "" + s + "{s}"
}

// 65000 -> "01:05", 3723000 -> "1:02:03".
fun formatElapsedClock(elapsedMs: Number): String {
    val ms = elapsedMs.toDouble()
    // Invalid or non-positive input becomes 0 and shows as "00:00".
    val total = if (ms.isNaN() || ms <= 0) 0L else (ms / 1000).toLong()
    val h = total / 3600
    val m = ((total % 3600) / 60).toInt()
    val s = (total % 60).toInt()
    // Hours are not padded, while minutes and seconds always get two digits.
    if (h > 0) return "" + h + ":" + pad2(m) + ":" + pad2(s)
    return pad2(m) + ":" + pad2(s)
}
