// Stand-in for uni-app x's UTSRegExp and RegExpMatchArray: JS regular expressions on java.util.regex.
package io.dcloud.uts

open class UTSRegExp(pattern: String, flags: String = "") {
    val source: String = pattern
    val flags: String = flags
    val global: Boolean get() = flags.contains('g')
    val ignoreCase: Boolean get() = flags.contains('i')
    val multiline: Boolean get() = flags.contains('m')
    val sticky: Boolean get() = flags.contains('y')
    var lastIndex: Number = 0

    constructor(regexp: UTSRegExp, flags: String? = null) : this(regexp.source, flags ?: regexp.flags)

    private val regex: Regex by lazy {
        val opts = HashSet<RegexOption>()
        if (ignoreCase) opts.add(RegexOption.IGNORE_CASE)
        if (multiline) opts.add(RegexOption.MULTILINE)
        if (flags.contains('s')) opts.add(RegexOption.DOT_MATCHES_ALL)
        // [^] (any character) and \d in JS mean what Java's (?s). and \d mean.
        Regex(source.replaceAll("[^]", "(?s:.)").replace("(?<!\\\\)\\\\/".toRegex(), "/"), opts)
    }

    fun toRegex(): Regex = regex

    fun test(string: String): Boolean = exec(string) != null

    fun exec(string: String): RegExpMatchArray? {
        if (!global && !sticky) return regex.find(string)?.let { RegExpMatchArray.of(it, string) }
        val from = lastIndex.toInt()
        if (from > string.length) { lastIndex = 0; return null }
        val m = regex.find(string, from)
        if (m == null || (sticky && m.range.first != from)) { lastIndex = 0; return null }
        // JS exec sets lastIndex to the end of the match, so an empty match leaves lastIndex where
        // it was; here an empty match moves lastIndex one past its start (an empty match at 3
        // leaves lastIndex 4).
        lastIndex = if (m.value.isEmpty()) m.range.first + 1 else m.range.last + 1
        return RegExpMatchArray.of(m, string)
    }

    internal fun replaceIn(input: String, transform: (MatchResult) -> String): String {
        if (!global) {
            val m = regex.find(input) ?: return input
            return input.substring(0, m.range.first) + transform(m) + input.substring(m.range.last + 1)
        }
        return regex.replace(input) { transform(it) }
    }

    internal fun matchIn(input: String): RegExpMatchArray? {
        if (!global) return regex.find(input)?.let { RegExpMatchArray.of(it, input) }
        val all = regex.findAll(input).map { it.value }.toList()
        if (all.isEmpty()) return null
        return RegExpMatchArray().also { it.addAll(all); it.index = 0; it.input = input }
    }

    override fun toString(): String = "/$source/$flags"
}

// The match (element 0), then each group (null when a group took no part).
open class RegExpMatchArray : UTSArray<String?>() {
    var index: Number = 0
    var input: String = ""
    var groups: UTSJSONObject? = null

    companion object {
        internal fun of(m: MatchResult, input: String): RegExpMatchArray {
            val out = RegExpMatchArray()
            for (g in m.groups) out.add(g?.value)
            out.index = m.range.first
            out.input = input
            return out
        }
    }
}
