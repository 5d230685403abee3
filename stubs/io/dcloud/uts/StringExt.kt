// Stand-in for uni-app x's JS string methods on kotlin.String (Number indices, JS clamping and replace rules).
package io.dcloud.uts

// The Java substring (the package's own substring would call itself).
internal fun String.jsub(start: Int, end: Int = length): String = (this as java.lang.String).substring(start, end)

private fun String.clampIndex(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = i.toDouble()
    if (d.isNaN()) return 0
    return maxOf(0, minOf(length, if (d > length) length else d.toInt()))
}

private fun String.relIndex(i: Number?, default: Int): Int {
    if (i == null) return default
    val d = i.toDouble()
    if (d.isNaN()) return 0
    val n = if (d < -length) -length else if (d > length) length else d.toInt()
    return if (n < 0) length + n else n
}

fun String.charAt(index: Number = 0): String {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].toString() else ""
}

// null past the end (JS gives NaN).
fun String.charCodeAt(index: Number = 0): Number? {
    val i = index.toDouble()
    return if (i >= 0 && i < length) this[i.toInt()].code else null
}

// str[i] with a Number index: a one-character string.
operator fun String.get(index: Number): String = charAt(index)

fun String.codePointAt(index: Number = 0): Number? {
    val i = index.toInt()
    return if (i in 0 until length) this.codePointAt(i) else null
}

fun String.at(index: Number): String? {
    val i = index.toInt().let { if (it < 0) length + it else it }
    return if (i in 0 until length) this[i].toString() else null
}

fun String.substring(start: Number, end: Number? = null): String {
    var s = clampIndex(start, 0)
    var e = clampIndex(end, length)
    if (s > e) { val t = s; s = e; e = t }
    return jsub(s, e)
}

fun String.substr(start: Number, length: Number? = null): String {
    val s = relIndex(start, 0)
    val n = if (length == null) this.length - s else maxOf(0, minOf(length.toInt(), this.length - s))
    return if (n <= 0) "" else this.substring(s, s + n)
}

fun String.slice(start: Number? = 0, end: Number? = null): String {
    val s = relIndex(start, 0)
    val e = relIndex(end, length)
    return if (s >= e) "" else this.substring(s, e)
}

fun String.indexOf(searchString: String, position: Number? = 0): Int =
    (this as java.lang.String).indexOf(searchString, clampIndex(position, 0))

fun String.lastIndexOf(searchString: String, position: Number? = null): Int =
    (this as java.lang.String).lastIndexOf(searchString, if (position == null || position.toDouble().isNaN()) length else maxOf(0, position.toInt()))

fun String.includes(searchString: String, position: Number? = 0): Boolean = indexOf(searchString, position) >= 0

fun String.startsWith(searchString: String, position: Number): Boolean = (this as java.lang.String).startsWith(searchString, clampIndex(position, 0))

fun String.endsWith(searchString: String, endPosition: Number): Boolean = this.substring(0, clampIndex(endPosition, length)).endsWith(searchString)

fun String.toLowerCase(): String = this.lowercase()
fun String.toUpperCase(): String = this.uppercase()
fun String.toLocaleLowerCase(): String = this.lowercase()
fun String.toLocaleUpperCase(): String = this.uppercase()

private fun isJsSpace(c: Char) = c.isWhitespace() || c == '\uFEFF' || c == '\u00A0'
fun String.trimStart(): String = this.dropWhile { isJsSpace(it) }
fun String.trimEnd(): String = this.dropLastWhile { isJsSpace(it) }

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (n <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < n - length) fill.append(padString)
    return fill.substring(0, n - length) + this
}

fun String.padEnd(targetLength: Number, padString: String = " "): String {
    val n = targetLength.toInt()
    if (n <= length || padString.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < n - length) fill.append(padString)
    return this + fill.substring(0, n - length)
}

fun String.repeat(count: Number): String = StringBuilder().also { sb -> for (i in 0 until count.toInt()) sb.append(this) }.toString()

fun String.concat(vararg strings: Any?): String = this + strings.joinToString("") { jsToString(it) }

fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val out = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    if (max == 0) return out
    if (separator.isEmpty()) {
        for (c in this) { if (out.size >= max) break; out.add(c.toString()) }
        return out
    }
    var start = 0
    while (out.size < max) {
        val idx = (this as java.lang.String).indexOf(separator, start)
        if (idx < 0) { out.add(this.substring(start)); break }
        out.add(this.substring(start, idx))
        start = idx + separator.length
    }
    return out
}

fun String.split(separator: UTSRegExp, limit: Number? = null): UTSArray<String> {
    val out = UTSArray<String>()
    val max = limit?.toInt() ?: Int.MAX_VALUE
    if (max == 0) return out
    if (this.isEmpty()) { if (!separator.toRegex().matches("")) out.add(""); return out }
    var start = 0
    val regex = separator.toRegex()
    for (m in regex.findAll(this)) {
        if (m.value.isEmpty() && (m.range.first == 0 || m.range.first >= length)) continue
        if (m.range.first == start && m.value.isEmpty()) continue
        out.add(this.substring(start, m.range.first))
        if (out.size >= max) return out
        for (g in 1 until m.groupValues.size) { out.add(m.groups[g]?.value ?: ""); if (out.size >= max) return out }
        start = m.range.last + 1
    }
    out.add(this.substring(start))
    return out
}

// JS replace: a string pattern replaces its first match only; a /g regexp every match.
fun String.replace(searchValue: String, replaceValue: String): String {
    val idx = (this as java.lang.String).indexOf(searchValue)
    if (idx < 0) return this
    return this.substring(0, idx) + expandReplacement(replaceValue, searchValue, emptyList(), idx, this) + this.substring(idx + searchValue.length)
}

fun String.replace(searchValue: String, replacer: (match: String) -> String): String {
    val idx = (this as java.lang.String).indexOf(searchValue)
    if (idx < 0) return this
    return this.substring(0, idx) + replacer(searchValue) + this.substring(idx + searchValue.length)
}

fun String.replace(searchValue: UTSRegExp, replaceValue: String): String =
    searchValue.replaceIn(this) { m -> expandReplacement(replaceValue, m.value, m.groups.drop(1).map { it?.value }, m.range.first, this) }

fun String.replace(searchValue: UTSRegExp, replacer: (match: String) -> String): String =
    searchValue.replaceIn(this) { m -> replacer(m.value) }

fun String.replace(searchValue: UTSRegExp, replacer: (match: String, p1: String) -> String): String =
    searchValue.replaceIn(this) { m -> replacer(m.value, grp(m, 1) ?: "") }

fun String.replace(searchValue: UTSRegExp, replacer: (match: String, p1: String, p2: String) -> String): String =
    searchValue.replaceIn(this) { m -> replacer(m.value, grp(m, 1) ?: "", grp(m, 2) ?: "") }

fun String.replaceAll(searchValue: String, replaceValue: String): String {
    if (searchValue.isEmpty()) return this
    val sb = StringBuilder()
    var start = 0
    while (true) {
        val idx = (this as java.lang.String).indexOf(searchValue, start)
        if (idx < 0) break
        sb.append(this, start, idx).append(expandReplacement(replaceValue, searchValue, emptyList(), idx, this))
        start = idx + searchValue.length
    }
    return sb.append(this.substring(start)).toString()
}

fun String.replaceAll(searchValue: UTSRegExp, replaceValue: String): String = this.replace(searchValue, replaceValue)
fun String.replaceAll(searchValue: UTSRegExp, replacer: (match: String) -> String): String = this.replace(searchValue, replacer)

// $&, $1..$99, $$, $` and $' in a JS replacement string.
internal fun expandReplacement(rep: String, match: String, groups: List<String?>, position: Int, input: String): String {
    if (rep.indexOf('$') < 0) return rep
    val sb = StringBuilder()
    var i = 0
    while (i < rep.length) {
        val c = rep[i]
        if (c == '$' && i + 1 < rep.length) {
            val n = rep[i + 1]
            when {
                n == '$' -> { sb.append('$'); i += 2; continue }
                n == '&' -> { sb.append(match); i += 2; continue }
                n == '`' -> { sb.append(input, 0, position); i += 2; continue }
                n == '\'' -> { sb.append(input.substring(minOf(input.length, position + match.length))); i += 2; continue }
                n.isDigit() -> {
                    var num = n - '0'
                    var len = 2
                    if (i + 2 < rep.length && rep[i + 2].isDigit() && (num * 10 + (rep[i + 2] - '0')) in 1..groups.size) { num = num * 10 + (rep[i + 2] - '0'); len = 3 }
                    if (num in 1..groups.size) { sb.append(groups[num - 1] ?: ""); i += len; continue }
                }
            }
        }
        sb.append(c)
        i++
    }
    return sb.toString()
}

fun String.match(regexp: UTSRegExp): RegExpMatchArray? = regexp.matchIn(this)
fun String.match(regexp: String): RegExpMatchArray? = UTSRegExp(regexp, "").matchIn(this)

fun String.matchAll(regexp: UTSRegExp): UTSArray<RegExpMatchArray> {
    val out = UTSArray<RegExpMatchArray>()
    for (m in regexp.toRegex().findAll(this)) out.add(RegExpMatchArray.of(m, this))
    return out
}

fun String.search(regexp: UTSRegExp): Int = regexp.toRegex().find(this)?.range?.first ?: -1
fun String.search(regexp: String): Int = Regex(regexp).find(this)?.range?.first ?: -1

fun String.localeCompare(other: String): Number = java.text.Collator.getInstance().compare(this, other).let { if (it < 0) -1 else if (it > 0) 1 else 0 }

fun String.normalize(form: String = "NFC"): String = java.text.Normalizer.normalize(this, java.text.Normalizer.Form.valueOf(form))

object UTSString {
    fun fromCharCode(vararg codes: Number): String = String(CharArray(codes.size) { codes[it].toInt().toChar() })
    fun fromCodePoint(vararg codes: Number): String = codes.joinToString("") { String(Character.toChars(it.toInt())) }
}

// String.fromCharCode(...) as some callers spell it.
fun String.Companion.fromCharCode(vararg codes: Number): String = UTSString.fromCharCode(*codes)

private fun grp(m: MatchResult, i: Int): String = if (i < m.groups.size) m.groups[i]?.value ?: "" else ""
