// Stand-in for the native scope parser's token types: tokens with UTF-8 byte offsets, mapped to character offsets.
package com.dcloud.ConvertedToken

import io.dcloud.uts.UTSObject

/**
 * One token as the parser reports it: [start, end) in UTF-8 bytes of the line, and its scopes
 * joined by spaces.
 */
open class ktToken(
    open var start: Number = 0,
    open var end: Number = 0,
    open var token: String = ""
) : UTSObject()

/** A token with [start, end) in UTF-16 characters of the line. */
class ConvertedToken(val start: Int, val end: Int, val token: String)

fun mapByteOffsetsToCharOffsets(line: String, tokens: Array<ktToken>): List<ConvertedToken> {
    // charAt[b] is the character index at which UTF-8 byte b starts; the last entry is the line's length.
    val charAt = IntArray(line.toByteArray(Charsets.UTF_8).size + 1)
    var bytes = 0
    var i = 0
    while (i < line.length) {
        val cp = line.codePointAt(i)
        val n = when {
            cp < 0x80 -> 1
            cp < 0x800 -> 2
            cp < 0x10000 -> 3
            else -> 4
        }
        for (k in 0 until n) charAt[bytes + k] = i
        bytes += n
        i += Character.charCount(cp)
    }
    charAt[bytes] = line.length
    return tokens.map { t ->
        val s = t.start.toInt().coerceIn(0, bytes)
        val e = t.end.toInt().coerceIn(s, bytes)
        ConvertedToken(charAt[s], charAt[e], t.token)
    }
}
