/*
 * Turns chat message text into rendered rich lines and plain copy text, and also handles field
 * reading, code-point counting, time labels, composer marks and list prefixes, and recent emojis.
 * The helpers do not call each other by name. The page hands them each other's references as
 * KFunction values, which are invoked through the k0 to k3 casts, so the page's wiring fixes which
 * helper runs at each step. For rendering, parseRichLines splits the text into lines. parseLine
 * tags list and quote lines, and parseSegs takes markdown links first, then bare http(s)
 * addresses, then @mentions, and finally inline marks through parseInline, which feeds segments to
 * pushSeg. Shared state arrives as Refs owned by the page (messages, members, inputText, the mark
 * flags, listKind, recentEmojis), and these helpers read or overwrite them in place.
 */
package uni.UNI8BF05E4

import androidx.appcompat.widget.AppCompatEditText
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNI8BF05E4.GenPagesMessageChat.ChatWaveformBar
import uni.UNI8BF05E4.GenPagesMessageChat.EditTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImCardAction
import uni.UNI8BF05E4.GenPagesMessageChat.ImMember
import uni.UNI8BF05E4.GenPagesMessageChat.ImMentionScan
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgAtt
import uni.UNI8BF05E4.GenPagesMessageChat.ImMsgRow
import uni.UNI8BF05E4.GenPagesMessageChat.ImPinInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImReaction
import uni.UNI8BF05E4.GenPagesMessageChat.ImReactionChip
import uni.UNI8BF05E4.GenPagesMessageChat.ImReadInfo
import uni.UNI8BF05E4.GenPagesMessageChat.ImRichLine
import uni.UNI8BF05E4.GenPagesMessageChat.ImSeg
import uni.UNI8BF05E4.GenPagesMessageChat.MediaPermissionResult
import uni.UNI8BF05E4.GenPagesMessageChat.QuoteTargetInfo
import uni.UNI8BF05E4.GenPagesMessageChat.StagedImage
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IChooseImageError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVideo.UniVideoElement
import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

// The chat page's text work: readers, rich text, mentions, code points, times and emojis.

// The page's function references are held as KFunction; these call them with their arguments.
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k0(): R = (this as () -> R)()
/**
 * Each cast must match the arity the reference really has; a reference with a different number of
 * parameters throws ClassCastException at the call, not at compile time.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k1(a: Any?): R = (this as (Any?) -> R)(a)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.k3(a: Any?, b: Any?, c: Any?): R = (this as (Any?, Any?, Any?) -> R)(a, b, c)

// Values the page reads from server records and page options.
private fun jsonText(v: Any?): String {
    // Objects, arrays and other types read as "", the same as a missing key, so callers cannot
    // tell absent from unsupported.
    return when (v) {
        null -> ""
        is String -> v
        is Number -> numberToString(v)
        is Boolean -> if (v) "true" else "false"
        else -> ""
    }
}

// One code point of s at index i (1 or 2 chars).
private fun cpLen(s: String, i: Int): Int {
    // A high surrogate with no low surrogate after it counts as 1, so every in-range index
    // advances by at least 1; out-of-range indexes give 0.
    if (i < 0 || i >= s.length) return 0
    return if (Character.isHighSurrogate(s[i]) && i + 1 < s.length && Character.isLowSurrogate(s[i + 1])) 2 else 1
}

// A markdown mark that opens at i: the longest first.
private val INLINE_MARKS = arrayOf("**", "~~", "__", "||", "`", "*")

// The token the mention picker gives for "everyone".
private const val MENTION_ALL = "所有人"

/**
 * Extensions compared after lowercasing by isImageUrl; anything else is not treated as an image
 * unless it is a data:image/ address.
 */
private val IMAGE_EXTS = _uA("png", "jpg", "jpeg", "gif", "webp", "bmp", "svg", "heic")

/**
 * One storage key shared by loadRecentEmojis and recordEmojiUsage.
 */
internal const val RECENT_EMOJI_KEY = "IM_RECENT_EMOJIS"
/**
 * Cap applied when recordEmojiUsage writes the list; parseRecentEmojis applies its own
 * recentEmojiMax argument when reading.
 */
private const val RECENT_EMOJI_MAX = 16

// pushSeg(segs, text, bold, italic, underline, code, strike, spoiler)
@Suppress("UNCHECKED_CAST")
private fun pushSegOf(pushSeg: KFunction<Unit>, out: UTSArray<ImSeg>, text: String, bold: Boolean, italic: Boolean, underline: Boolean, code: Boolean, strike: Boolean, spoiler: Boolean) {
    (pushSeg as (UTSArray<ImSeg>, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Unit)(out, text, bold, italic, underline, code, strike, spoiler)
}

/**
 * Missing, null, object or array values give "", and numbers and booleans are turned into their
 * text form.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readString_fn`(json: UTSJSONObject, key: String): String {
    return jsonText(json.get(key))
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readNumber_fn`(json: UTSJSONObject, key: String, fallback: Number): Number {
    // Numbers pass through unchanged, and a numeric string such as " 12.5 " is trimmed and parsed
    // to 12.5. Blank strings, unparsable strings like "abc" and any other type give fallback.
    val v = json.get(key)
    if (v is Number) return v
    if (v is String && v.trim().length > 0) {
        val n = v.trim().toDoubleOrNull()
        if (n != null) return jsNumber(n)
    }
    return fallback
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readBool_fn`(json: UTSJSONObject, key: String): Boolean {
    // Only the exact strings "true" and "1" are true; "TRUE", "yes" and "0" are false, as is any
    // missing key.
    val v = json.get(key)
    return when (v) {
        is Boolean -> v
        is Number -> v.toDouble() != 0.0
        is String -> v == "true" || v == "1"
        else -> false
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_readOption_fn`(target: Any?, key: String): String {
    // Page options may carry percent-encoded text, so the raw value is decoded; a non-object
    // target or an empty value gives "".
    if (target !is UTSJSONObject) return ""
    val raw = jsonText(target.get(key))
    if (raw.length == 0) return ""
    // If decoding yields null, the raw undecoded text is returned instead of an empty string.
    return decodeURIComponent(raw) ?: raw
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_cpLenAt_fn`(s: String, i: Number): Number {
    return cpLen(s, i.toInt())
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_codePointCount_fn`(cpLenAt: KFunction<Number>, s: String): Number {
    // The loop relies on cpLenAt returning at least 1 for every in-range index; for example "a😀"
    // is 3 chars but counts as 2.
    var n = 0
    var i = 0
    while (i < s.length) {
        i += cpLenAt.k2(s, i).toInt()
        n++
    }
    return n
}

internal fun GenPagesMessageChat.Companion.gen_truncateCodePoints_fn(codePointCount: KFunction<Number>, cpLenAt: KFunction<Number>, text: String, limit: Number): String {
    // Text within the limit comes back unchanged, with no ellipsis added.
    if (codePointCount.k1(text).toInt() <= limit.toInt()) return text
    var i = 0
    var n = 0
    // Walks whole code points so a surrogate pair is never split: "ab😀cd" with limit 3 stops after
    // the emoji at char 4 and gives "ab😀…". A limit of 0 on non-empty text gives just "…".
    while (i < text.length && n < limit.toInt()) {
        i += cpLenAt.k2(text, i).toInt()
        n++
    }
    return text.substring(0, i) + "…"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_estimateChatInputLines_fn`(s: String): Number {
    // About 18 characters fit a line of the input box.
    var lines = 0
    // Each hard line counts at least 1 even when empty, so "abc\n" counts 2; a 40-char line counts
    // ceil(40 / 18) = 3.
    for (part in s.split("\n")) {
        lines += Math.max(1, Math.ceil(part.length / 18.0)).toInt()
    }
    // An empty string splits into one empty part, so the result is never below 1.
    return Math.max(1, lines)
}

internal fun GenPagesMessageChat.Companion.setupGenPad2Fn(v: Number): String {
    // The value is floored before padding: 5 gives "05", 9.7 gives "09", 12 gives "12".
    val n = Math.floor(v).toInt()
    return if (n < 10) "0" + n else "" + n
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isSameChatDay_fn`(p0: Date, p1: Date): Boolean {
    // Compares local calendar fields, not a 24-hour span, so 23:59 and 00:01 of the next day are
    // different days.
    return p0.getFullYear() == p1.getFullYear() && p0.getMonth() == p1.getMonth() && p0.getDate() == p1.getDate()
}

internal fun GenPagesMessageChat.Companion.gen_formatMsgTime_fn(pad2: KFunction<String>, isSameChatDay: KFunction<Boolean>, t1: (String) -> String, p1: Number): String {
    // A zero or negative timestamp means no time and yields an empty label.
    if (p1.toDouble() <= 0) return ""
    val d = Date(p1)
    val now = Date()
    val hm = pad2.k1(d.getHours()) + ":" + pad2.k1(d.getMinutes())
    if (isSameChatDay.k2(d, now)) return hm
    // Yesterday is the calendar day of now minus 86400000 ms, checked by the same local-day
    // comparison.
    val y = Date(now.getTime().toDouble() - 86400000)
    if (isSameChatDay.k2(d, y)) return t1("Mobile.Message.yesterday") + " " + hm
    // getMonth is zero-based as in JavaScript, hence the +1. Other days of this year read "MM-DD
    // HH:mm", and earlier years put the four-digit year in front.
    val md = pad2.k1(d.getMonth().toInt() + 1) + "-" + pad2.k1(d.getDate())
    if (d.getFullYear() == now.getFullYear()) return md + " " + hm
    return d.getFullYear().toString() + "-" + md + " " + hm
}

internal fun GenPagesMessageChat.Companion.gen_formatDividerTime_fn(pad2: KFunction<String>, isSameChatDay: KFunction<Boolean>, t1: (String) -> String, p1: Number): String {
    if (p1.toDouble() <= 0) return ""
    val d = Date(p1)
    val now = Date()
    val hm = pad2.k1(d.getHours()) + ":" + pad2.k1(d.getMinutes())
    // Unlike formatMsgTime, a same-day divider carries the translated "today" label before the
    // time.
    if (isSameChatDay.k2(d, now)) return t1("Mobile.Message.today") + " " + hm
    val y = Date(now.getTime().toDouble() - 86400000)
    if (isSameChatDay.k2(d, y)) return t1("Mobile.Message.yesterday") + " " + hm
    val md = pad2.k1(d.getMonth().toInt() + 1) + "-" + pad2.k1(d.getDate())
    if (d.getFullYear() == now.getFullYear()) return md + " " + hm
    return d.getFullYear().toString() + "-" + md + " " + hm
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_dividerTimeOf_fn`(messages: Ref<UTSArray<ImMsgRow>>, isSameChatDay: KFunction<Boolean>, timeDividerGapMs: Number, formatDividerTime: KFunction<String>, ts: Number): String {
    // A divider shows before the first message and after a gap longer than timeDividerGapMs.
    val list = messages.value
    // Looks up the row by its sendTime; when several rows share a timestamp the first one decides.
    var i = 0
    while (i < list.length) {
        if (numberEquals(list[i].sendTime, ts)) break
        i++
    }
    // A timestamp not found in the list, or a non-positive one, gets no divider.
    if (i >= list.length || ts.toDouble() <= 0) return ""
    if (i > 0) {
        val prev = list[i - 1].sendTime.toDouble()
        // Both conditions must hold to hide the divider. With a 300000 ms gap, a message at 10:03
        // after one at 10:00 on the same day shows none, while one just past midnight shows a
        // divider even if it is only a minute later.
        if (ts.toDouble() - prev < timeDividerGapMs.toDouble() && isSameChatDay.k2(Date(prev), Date(ts))) return ""
    }
    return formatDividerTime.k1(ts)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_avatarLetter_fn`(name: String): String {
    val s = name.trim()
    if (s.length == 0) return "?"
    // Takes the first whole code point, so a leading emoji stays intact; " émile" gives "É" and a
    // blank name gives "?".
    return s.substring(0, cpLen(s, 0)).uppercase()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_avatarGradient_fn`(avatarGradients: UTSArray<String>, name: String): String {
    if (avatarGradients.length == 0) return ""
    var h = 0
    for (c in name) {
        // Masking to 31 bits after each step keeps h non-negative even when h * 31 overflows, so
        // the modulo below is a valid index.
        h = (h * 31 + c.code) and 0x7fffffff
    }
    // The same name always maps to the same entry: "A" has h = 65, and with four gradients that
    // picks index 1.
    return avatarGradients[h % avatarGradients.length]
}

internal fun GenPagesMessageChat.Companion.genHostOfFn(u: String): String {
    var s = u
    val scheme = s.indexOf("://")
    if (scheme >= 0) s = s.substring(scheme + 3)
    val end = s.indexOfAny(charArrayOf('/', '?', '#'))
    if (end >= 0) s = s.substring(0, end)
    val at = s.lastIndexOf('@')
    if (at >= 0) s = s.substring(at + 1)
    return s.lowercase()
}

internal fun GenPagesMessageChat.Companion.gen_unescapeHtmlEntities_fn(s: String): String {
    if (s.indexOf('&') < 0) return s
    // "&amp;" is replaced last so that "&amp;lt;" becomes the literal "&lt;" rather than "<".
    return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&#x27;", "'").replace("&nbsp;", " ").replace("&amp;", "&")
}

internal fun GenPagesMessageChat.Companion.gen_unescapeLinesForDisplay_fn(lines: UTSArray<ImRichLine>) {
    // Mutates segment text in place, so it must run after parsing; escaped "&gt; " at a line start
    // thus stays a paragraph showing "> " instead of becoming a quote.
    for (line in lines) {
        for (seg in line.segs) {
            seg.text = GenPagesMessageChat.gen_unescapeHtmlEntities_fn(seg.text)
        }
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_h5HideUnresolvedProtected_fn`(text: String): String {
    // Only a browser shows raw protected file links; the app resolves them before display.
    if (!isH5Platform()) return text
    // Lines are tested after trimming, and a matching line is removed entirely, newline included.
    return text.split("\n").filter(fun(line: String): Boolean { return !isAuthProtectedFileUrl(line.trim()) }).join("\n")
}

internal fun GenPagesMessageChat.Companion.setupGenOlPrefixLenFn(paramStr: String): Number {
    // Accepts one to three digits followed by ". " and returns the prefix length: "12. item" gives
    // 4, "1. " gives 3, "1." gives 0 and "1234. x" gives 0.
    var i = 0
    while (i < paramStr.length && paramStr[i] >= '0' && paramStr[i] <= '9') i++
    if (i == 0 || i > 3 || i + 1 >= paramStr.length) return 0
    return if (paramStr[i] == '.' && paramStr[i + 1] == ' ') i + 2 else 0
}

internal fun GenPagesMessageChat.Companion.gen_ulPrefixLen_fn(p: String): Number {
    // Three bullet forms are accepted, each exactly two chars long including the space.
    if (p.startsWith("- ") || p.startsWith("• ") || p.startsWith("* ")) return 2
    return 0
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPushSegFn(segs: UTSArray<ImSeg>, text: String, bold: Boolean, italic: Boolean, underline: Boolean, code: Boolean, strike: Boolean, spoiler: Boolean) {
    // Empty text is dropped, so callers may push substrings without checking them.
    if (text.length == 0) return
    if (segs.length > 0) {
        val last = segs[segs.length - 1]
        // Consecutive pieces with identical flags merge into one segment; link and mention
        // segments are never extended because their kind is not "text".
        if (last.kind == "text" && last.bold == bold && last.italic == italic && last.underline == underline && last.code == code && last.strike == strike && last.spoiler == spoiler) {
            last.text = last.text + text
            return
        }
    }
    val seg = ImSeg()
    seg.text = text
    seg.bold = bold
    seg.italic = italic
    seg.underline = underline
    seg.code = code
    seg.strike = strike
    seg.spoiler = spoiler
    segs.push(seg)
}

internal fun GenPagesMessageChat.Companion.setupGenParseInlineFn(pushSeg: KFunction<Unit>, raw: String, bold: Boolean, italic: Boolean, strike: Boolean, code: Boolean, link: Boolean, out: UTSArray<ImSeg>) {
    // Marks: **bold**, *italic*, ~~strike~~, `code`; a mark without its closing pair stays text.
    if (code) {
        // Inside code, marks are not parsed and all other styles are cleared.
        pushSegOf(pushSeg, out, raw, false, false, false, true, false, false)
        return
    }
    // Plain characters collect in buf and are flushed as one segment before each recognised mark,
    // carrying the inherited flags; underline is off here and comes only from the "__" branch.
    var buf = StringBuilder()
    var i = 0
    fun flush() {
        if (buf.isNotEmpty()) {
            pushSegOf(pushSeg, out, buf.toString(), bold, italic, false, false, strike, false)
            buf = StringBuilder()
        }
    }
    // At each index the marks are tried in INLINE_MARKS order, so "**" is tried before "*" and
    // "a*b*" gives "a" plain and "b" italic.
    while (i < raw.length) {
        var matched = false
        for (mark in INLINE_MARKS) {
            if (!raw.startsWith(mark, i)) continue
            var close = raw.indexOf(mark, i + mark.length)
            // A missing close (-1) or an empty pair such as "****" fails this test, and the next
            // mark is tried, so an unmatched mark falls through to plain text.
            if (close <= i + mark.length) continue
            // "***x***": the inner "*" pair stays whole, so the closing "**" is the last two.
            if (mark.length > 1 && raw[i + mark.length] == mark[0]) while (close + mark.length < raw.length && raw[close + mark.length] == mark[0]) close++
            flush()
            // For "***x***" the extension moves close from 4 to 5, making inner "*x*", which the
            // nested call renders as bold-italic "x".
            val inner = raw.substring(i + mark.length, close)
            when (mark) {
                "**" -> GenPagesMessageChat.setupGenParseInlineFn(pushSeg, inner, true, italic, strike, false, link, out)
                "__" -> {
                    // The recursion has no underline parameter, so the inner result is collected
                    // separately and each piece is pushed again with underline set.
                    val tmp = UTSArray<ImSeg>()
                    GenPagesMessageChat.setupGenParseInlineFn(pushSeg, inner, bold, italic, strike, false, link, tmp)
                    for (seg in tmp) pushSegOf(pushSeg, out, seg.text, seg.bold, seg.italic, true, seg.code, seg.strike, seg.spoiler)
                }
                "*" -> GenPagesMessageChat.setupGenParseInlineFn(pushSeg, inner, bold, true, strike, false, link, out)
                "~~" -> GenPagesMessageChat.setupGenParseInlineFn(pushSeg, inner, bold, italic, true, false, link, out)
                "`" -> pushSegOf(pushSeg, out, inner, false, false, false, true, false, false)
                else -> pushSegOf(pushSeg, out, inner, bold, italic, false, false, strike, true)
            }
            // Parsing resumes after the closing mark; a spoiler ("||") or code ("`") body is taken
            // verbatim with no nested marks.
            i = close + mark.length
            matched = true
            break
        }
        // One char is consumed as plain text, so a lone surrogate half may enter buf on its own.
        if (!matched) {
            buf.append(raw[i])
            i++
        }
    }
    flush()
}

internal fun GenPagesMessageChat.Companion.splitLinkSegsFn(pushSeg: KFunction<Unit>, text: String): UTSArray<ImSeg> {
    // [label](url) links become link segments; the text around them stays plain.
    val out = UTSArray<ImSeg>()
    // rest marks where the pending plain text starts and i where the next "[" search starts; they
    // differ after a rejected bracket.
    var i = 0
    var rest = 0
    while (i < text.length) {
        // Once any of "[", "](" or ")" is missing, scanning stops and the remainder stays plain.
        val open = text.indexOf('[', i)
        if (open < 0) break
        val mid = text.indexOf("](", open)
        val close = if (mid > 0) text.indexOf(')', mid + 2) else -1
        if (mid < 0 || close < 0) break
        val url = text.substring(mid + 2, close)
        // Only http, https or site-relative targets make a link; otherwise the search restarts one
        // char after this "[" so a later bracket can still match.
        if (!(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("/"))) {
            i = open + 1
            continue
        }
        pushSegOf(pushSeg, out, text.substring(rest, open), false, false, false, false, false, false)
        val seg = ImSeg()
        seg.kind = "link"
        seg.text = text.substring(open + 1, mid)
        seg.url = url
        out.push(seg)
        i = close + 1
        rest = i
    }
    // Trailing text is pushed even when no link was found, so plain input returns one text
    // segment, or none when empty.
    pushSegOf(pushSeg, out, text.substring(rest), false, false, false, false, false, false)
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isBareUrlChar_fn`(code: Number): Boolean {
    val c = code.toInt()
    // Controls, space, non-ASCII and the listed delimiters end an address, so one wrapped in
    // parentheses or angle brackets stops before the closing char.
    if (c <= 32 || c >= 127) return false
    return "<>\"'`{}|\\^()[]".indexOf(c.toChar()) < 0
}

internal fun GenPagesMessageChat.Companion.splitBareUrlsFn(isBareUrlChar: KFunction<Boolean>, pushSeg: KFunction<Unit>, unescapeHtmlEntities: KFunction<String>, text: String): UTSArray<ImSeg> {
    // http(s) addresses inside plain text become link segments.
    val out = UTSArray<ImSeg>()
    var rest = 0
    var i = 0
    while (i < text.length) {
        val a = text.indexOf("http://", i)
        val b = text.indexOf("https://", i)
        // Takes whichever scheme occurs first; -1 from both means no address is left.
        val start = if (a < 0) b else if (b < 0) a else Math.min(a, b).toInt()
        if (start < 0) break
        var end = start
        while (end < text.length && isBareUrlChar.k1(text[end].code)) end++
        while (end > start && ".,;:!?".indexOf(text[end - 1]) >= 0) end--
        if (end - start <= 8) {
            i = start + 1
            continue
        }
        pushSegOf(pushSeg, out, text.substring(rest, start), false, false, false, false, false, false)
        val seg = ImSeg()
        seg.kind = "link"
        // Entities are decoded in the address so "&amp;" in a query becomes "&"; the label shows
        // the same decoded text.
        seg.url = unescapeHtmlEntities.k1(text.substring(start, end))
        seg.text = seg.url
        out.push(seg)
        rest = end
        i = end
    }
    pushSegOf(pushSeg, out, text.substring(rest), false, false, false, false, false, false)
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isKnownMentionToken_fn`(members: Ref<UTSArray<ImMember>>, p0: String): Boolean {
    // The leading "@" is optional; an empty name never matches, and the everyone token matches
    // even when no members are loaded.
    val name = if (p0.startsWith("@")) p0.substring(1) else p0
    if (name.length == 0) return false
    if (name == MENTION_ALL) return true
    return members.value.some(fun(m: ImMember): Boolean { return m.displayName == name || m.nickName == name })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_parseSegsInto_fn`(isKnownMentionToken: KFunction<Boolean>, pushSeg: KFunction<Unit>, parseInline: KFunction<Unit>, body: String, out: UTSArray<ImSeg>) {
    // "@" + a known member's name (which may hold spaces, as the sender's mention scan matches it) becomes a
    // mention segment, the longest such name winning; the rest is parsed for marks.
    var rest = 0
    var i = 0
    while (i < body.length) {
        // rest marks the start of text not yet parsed, and i where the next "@" search begins.
        val at = body.indexOf('@', i)
        if (at < 0) break
        var end = -1
        // Every prefix from "@" plus one char up to the line end is tried and the last known one
        // kept: with members "Ann" and "Ann Lee", "@Ann Lee hi" gives end 4, then 8, so "@Ann Lee"
        // wins.
        var j = at + 2
        while (j <= body.length && body[j - 1] != '\n') {
            if (isKnownMentionToken.k1(body.substring(at, j))) end = j
            j++
        }
        // An "@" with no known name after it stays plain text, and the search moves one char on.
        if (end < 0) {
            i = at + 1
            continue
        }
        // The text before a mention goes through parseInline with no inherited styles. Mentions
        // are found first, so in "**@Ann**" each "**" stands alone and stays literal.
        if (at > rest) (parseInline as (String, Boolean, Boolean, Boolean, Boolean, Boolean, UTSArray<ImSeg>) -> Unit)(body.substring(rest, at), false, false, false, false, false, out)
        val seg = ImSeg()
        seg.kind = "mention"
        // The mention segment keeps its "@" in its text.
        seg.text = body.substring(at, end)
        out.push(seg)
        rest = end
        i = end
    }
    if (rest < body.length) (parseInline as (String, Boolean, Boolean, Boolean, Boolean, Boolean, UTSArray<ImSeg>) -> Unit)(body.substring(rest), false, false, false, false, false, out)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_parseSegs_fn`(splitLinkSegs: KFunction<UTSArray<ImSeg>>, splitBareUrls: KFunction<UTSArray<ImSeg>>, parseSegsInto: KFunction<Unit>, body: String): UTSArray<ImSeg> {
    // Links are taken before marks and mentions, and each plain piece is parsed on its own, so a
    // mark cannot span a link and an address inside backticks still becomes a link.
    val out = UTSArray<ImSeg>()
    for (linkSeg in splitLinkSegs.k1(body) as UTSArray<ImSeg>) {
        if (linkSeg.kind == "link") {
            out.push(linkSeg)
            continue
        }
        for (urlSeg in splitBareUrls.k1(linkSeg.text) as UTSArray<ImSeg>) {
            if (urlSeg.kind == "link") out.push(urlSeg) else parseSegsInto.k2(urlSeg.text, out)
        }
    }
    return out
}

internal fun GenPagesMessageChat.Companion.setupGenParseLineFn(olPrefixLen: KFunction<Number>, parseSegs: KFunction<UTSArray<ImSeg>>, raw: String): ImRichLine {
    val line = ImRichLine()
    line.raw = raw
    // An ordered prefix takes precedence over a bullet, which takes precedence over "> "; lines
    // matching none keep the kind ImRichLine starts with.
    val ol = olPrefixLen.k1(raw).toInt()
    val ul = GenPagesMessageChat.gen_ulPrefixLen_fn(raw).toInt()
    var content = raw
    if (ol > 0) {
        line.kind = "ol"
        // The prefix keeps the digits and dot but drops the space: "12. item" gives prefix "12."
        // and content "item".
        line.prefix = raw.substring(0, ol - 1)
        content = raw.substring(ol)
    } else if (ul > 0) {
        line.kind = "ul"
        line.prefix = "•"
        content = raw.substring(ul)
    } else if (raw.startsWith("> ")) {
        line.kind = "quote"
        content = raw.substring(2)
    }
    line.segs = parseSegs.k1(content) as UTSArray<ImSeg>
    return line
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_parseRichLines_fn`(parseLine: KFunction<ImRichLine>, body: String): UTSArray<ImRichLine> {
    val out = UTSArray<ImRichLine>()
    // Every "\n" starts a line, so blank lines and a trailing newline each produce an empty line.
    for (raw in body.split("\n")) {
        out.push(parseLine.k1(raw) as ImRichLine)
    }
    return out
}

/**
 * This test is quicker than a full parse and decides whether a row gets rich lines at all.
 */
internal fun gen_richNeeded_fn(members: Ref<UTSArray<ImMember>>, MENTION_ALL_TOKEN: String, olPrefixLen: KFunction<Number>, text: String): Boolean {
    // Plain text needs no line parsing; marks, links, lists and mentions do.
    if (text.length == 0) return false
    // Any address or markdown link marker is enough, even when the later parse rejects it.
    if (text.indexOf("http://") >= 0 || text.indexOf("https://") >= 0 || text.indexOf("](") >= 0) return true
    for (mark in INLINE_MARKS) {
        val a = text.indexOf(mark)
        // A mark counts only when a second copy starts beyond an empty pair: "**b**" qualifies,
        // "a**b" and "****" do not.
        if (a >= 0 && text.indexOf(mark, a + mark.length) > a + mark.length) return true
    }
    // A list or quote prefix on any single line makes the whole text rich.
    for (line in text.split("\n")) {
        if (olPrefixLen.k1(line).toInt() > 0 || GenPagesMessageChat.gen_ulPrefixLen_fn(line).toInt() > 0 || line.startsWith("> ")) return true
    }
    if (text.indexOf("@" + MENTION_ALL_TOKEN) >= 0) return true
    // Members with an empty displayName are skipped, otherwise "@" alone would match every
    // message.
    return members.value.some(fun(m: ImMember): Boolean { return m.displayName.length > 0 && text.indexOf("@" + m.displayName) >= 0 })
}

internal fun GenPagesMessageChat.Companion.gen_applyRichToRow_fn(richNeeded: KFunction<Boolean>, parseRichLines: KFunction<UTSArray<ImRichLine>>, unescapeLinesForDisplay: KFunction<Unit>, raw: ImMsgRow) {
    // Non-text and revoked rows are reset so stale lines from an earlier state are not rendered.
    if (raw.msgType != "text" || raw.revoked) {
        raw.rich = false
        raw.lines = UTSArray()
        return
    }
    raw.rich = richNeeded.k1(raw.text)
    if (raw.rich) {
        val lines = parseRichLines.k1(raw.text) as UTSArray<ImRichLine>
        // Entities are decoded after parsing, on segment text only; see unescapeLinesForDisplay
        // for why the order matters.
        unescapeLinesForDisplay.k1(lines)
        raw.lines = lines
    } else {
        raw.lines = UTSArray()
    }
}

/**
 * Rows are updated in place, so the messages array itself is not replaced.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_rebuildRichAll_fn`(messages: Ref<UTSArray<ImMsgRow>>, applyRichToRow: KFunction<Unit>) {
    // Members loaded later turn @names into mentions.
    for (row in messages.value) applyRichToRow.k1(row)
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPlainInlineForCopyFn(parseSegs: KFunction<UTSArray<ImSeg>>, text: String): String {
    val sb = StringBuilder()
    for (seg in parseSegs.k1(text) as UTSArray<ImSeg>) {
        sb.append(if (seg.kind == "link" && seg.url != seg.text) seg.text + " " + seg.url else seg.text)
    }
    return sb.toString()
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenPlainLineForCopyFn(olPrefixLen: KFunction<Number>, plainInlineForCopy: KFunction<String>, line: String): String {
    val ol = olPrefixLen.k1(line).toInt()
    val ul = GenPagesMessageChat.gen_ulPrefixLen_fn(line).toInt()
    // An ordered prefix is copied whole ("12. "), and every bullet form is normalised to "• ". A
    // "> " quote marker is left in the content.
    val prefix = if (ol > 0) line.substring(0, ol) else if (ul > 0) "• " else ""
    val content = if (ol > 0) line.substring(ol) else if (ul > 0) line.substring(ul) else line
    return prefix + plainInlineForCopy.k1(content)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_plainBodyForCopy_fn`(richNeeded: KFunction<Boolean>, plainLineForCopy: KFunction<String>, raw: String): String {
    // Text that needs no rich parsing is copied with only entities decoded.
    if (!richNeeded.k1(raw)) return GenPagesMessageChat.gen_unescapeHtmlEntities_fn(raw)
    return raw.split("\n").map(fun(line: String): String { return GenPagesMessageChat.gen_unescapeHtmlEntities_fn(plainLineForCopy.k1(line) as String) }).join("\n")
}

internal fun GenPagesMessageChat.Companion.gen_applyActiveMarks_fn(markBold: Ref<Boolean>, markItalic: Ref<Boolean>, markStrike: Ref<Boolean>, markUnderline: Ref<Boolean>, olPrefixLen: KFunction<Number>, ulPrefixLen: KFunction<Number>, raws: String): String {
    // The marks switched on in the font bar wrap each line's text (list prefixes stay outside).
    if (!markBold.value && !markItalic.value && !markStrike.value && !markUnderline.value) return raws
    // Applied per line so each line carries its own marks and list prefixes stay parseable at the
    // line start.
    return raws.split("\n").map(fun(line: String): String {
        // Only one prefix kind can match, so the larger of the two lengths is the prefix length.
        val pre = Math.max(olPrefixLen.k1(line).toInt(), ulPrefixLen.k1(line).toInt()).toInt()
        val body = line.substring(pre)
        // Blank lines stay as they are, which avoids empty pairs such as "****" that parseInline
        // would leave as literal text.
        if (body.trim().length == 0) return line
        var s = body
        // Strike is innermost and bold outermost, so "hi" with all four on becomes
        // "**__*~~hi~~*__**".
        if (markStrike.value) s = "~~" + s + "~~"
        if (markItalic.value) s = "*" + s + "*"
        if (markUnderline.value) s = "__" + s + "__"
        if (markBold.value) s = "**" + s + "**"
        return line.substring(0, pre) + s
    }).join("\n")
}

internal fun GenPagesMessageChat.Companion.gen_handleMarkToggle_fn(markBold: Ref<Boolean>, markItalic: Ref<Boolean>, markStrike: Ref<Boolean>, markUnderline: Ref<Boolean>, p0: String) {
    // Any other key is ignored.
    when (p0) {
        "bold" -> markBold.value = !markBold.value
        "italic" -> markItalic.value = !markItalic.value
        "strike" -> markStrike.value = !markStrike.value
        "underline" -> markUnderline.value = !markUnderline.value
    }
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_syncListKind_fn`(inputText: Ref<String>, olPrefixLen: KFunction<Number>, listKind: Ref<String>, ulPrefixLen: KFunction<Number>) {
    val text = inputText.value
    // With no newline, lastIndexOf gives -1, so the whole text counts as the last line.
    val last = text.substring(text.lastIndexOf('\n') + 1)
    listKind.value = if (olPrefixLen.k1(last).toInt() > 0) "ol" else if (ulPrefixLen.k1(last).toInt() > 0) "ul" else ""
}

internal fun GenPagesMessageChat.Companion.gen_handleListTap_fn(inputText: Ref<String>, olPrefixLen: KFunction<Number>, ulPrefixLen: KFunction<Number>, syncListKind: KFunction<Unit>, p0: String) {
    // Toggles a list prefix on the last line: "1. " for ol, "- " for ul.
    val text = inputText.value
    // Only the text after the last newline is edited; earlier lines are kept verbatim.
    val start = text.lastIndexOf('\n') + 1
    val last = text.substring(start)
    val ol = olPrefixLen.k1(last).toInt()
    val ul = ulPrefixLen.k1(last).toInt()
    // Any existing prefix is stripped first, so switching kinds replaces it: "- x" with "ol"
    // becomes "1. x".
    val bare = last.substring(Math.max(ol, ul).toInt())
    // Tapping the kind already present removes it, and new ordered items always start at "1. ".
    val next = if (p0 == "ol") (if (ol > 0) bare else "1. " + bare) else (if (ul > 0) bare else "- " + bare)
    inputText.value = text.substring(0, start) + next
    // listKind is recomputed from the edited text rather than set directly, so it matches what
    // olPrefixLen and ulPrefixLen see.
    syncListKind.k0()
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_lineClassOf_fn`(p0: ImRichLine, p1: Boolean): String {
    // An empty kind renders as "p": a quote line of one's own gives "ml ml--quote ml--mine".
    val cls = "ml ml--" + (if (p0.kind.length > 0) p0.kind else "p")
    return if (p1) cls + " ml--mine" else cls
}

internal fun GenPagesMessageChat.Companion.setupLambda388GenSegClassOfFn(seg: ImSeg, oc: Boolean, quickCls: String): String {
    // Classes are appended in a fixed order: a bold text segment of one's own gives "seg seg--b
    // seg--mine".
    var cls = "seg"
    if (seg.kind != "text") cls += " seg--" + seg.kind
    if (seg.bold) cls += " seg--b"
    if (seg.italic) cls += " seg--i"
    if (seg.underline) cls += " seg--u"
    if (seg.strike) cls += " seg--s"
    if (seg.code) cls += " seg--code"
    if (seg.spoiler) cls += " seg--spoiler"
    if (oc) cls += " seg--mine"
    if (quickCls.length > 0) cls += " " + quickCls
    return cls
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isImageUrl_fn`(p0: String): Boolean {
    // The extension comes from urlExtOf and is lowercased, so "PHOTO.JPG" counts as an image.
    val ext = urlExtOf(p0).lowercase()
    return IMAGE_EXTS.indexOf(ext) >= 0 || p0.startsWith("data:image/")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isChatSvgDisplayUrl_fn`(url: String): Boolean {
    return url.startsWith("data:image/svg") || urlExtOf(url).lowercase() == "svg"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isMarkdownUrl_fn`(markdownExts: UTSArray<String>, p0: String): Boolean {
    return markdownExts.indexOf(urlExtOf(p0).lowercase()) >= 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isMarkdownAtt_fn`(p0: ImMsgAtt): Boolean {
    // The file name is preferred over the address for the extension, since addresses may not end
    // in one.
    val ext = extOf(if (p0.fileName.length > 0) p0.fileName else p0.url).lowercase()
    return ext == "md" || ext == "markdown"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isFileUrlByExt_fn`(webPageExts: UTSArray<String>, url: String): Boolean {
    // An address that ends in a file extension other than a web page's opens as a file.
    val ext = urlExtOf(url).lowercase()
    // An address with no extension gives false, so it is not opened as a file.
    return ext.length > 0 && webPageExts.indexOf(ext) < 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isDownloadOnlyAttachment_fn`(downloadOnlyExts: UTSArray<String>, url: String, fileName: String): Boolean {
    // When there is no file name, the name is taken from the address before its extension is read.
    val ext = extOf(if (fileName.length > 0) fileName else extractFileNameFromUrl(url)).lowercase()
    return downloadOnlyExts.indexOf(ext) >= 0
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isImageAtt_fn`(isImageUrl: KFunction<Boolean>, att: ImMsgAtt): Boolean {
    // A kind of "image" is enough; otherwise the file name or address must look like an image.
    if (att.kind == "image") return true
    return isImageUrl.k1(if (att.fileName.length > 0) att.fileName else att.url)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mdAttTitle_fn`(att: ImMsgAtt): String {
    val name = if (att.fileName.length > 0) att.fileName else extractFileNameFromUrl(att.url)
    // Only the last extension is cut: "notes.v2.md" gives "notes.v2". A leading dot is kept, so
    // ".env" stays whole.
    val dot = name.lastIndexOf('.')
    return if (dot > 0) name.substring(0, dot) else name
}

internal fun GenPagesMessageChat.Companion.gen_validDocsSpaceId_fn(sid: String): Boolean {
    val s = sid.trim()
    // Blank values, "0" and the literal text of null or undefined after trimming are not valid
    // ids.
    return s.length > 0 && s != "0" && s != "null" && s != "undefined"
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_docsErrorText_fn`(transform: (String) -> String, s: String?): String {
    val msg = s ?: ""
    // Null and empty messages both fall back to the translated load-failure text.
    return if (msg.length > 0) msg else transform("Mobile.Message.loadFailed")
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_mergePreviewTextOf_fn`(transform: (String) -> String, p1: String, p2: String): String {
    // A merged record reads "<title>: <first lines>".
    val title = if (p1.length > 0) p1 else transform("Mobile.Message.mergeForwardFallbackTitle")
    // With no preview lines the title stands alone without a colon.
    return if (p2.length > 0) title + ": " + p2 else title
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_isPermissionDeniedError_fn`(p0: String): Boolean {
    // Lowercased substring test, so "Permission Denied" and "not authorized" both count.
    val s = p0.lowercase()
    return s.indexOf("permission") >= 0 || s.indexOf("denied") >= 0 || s.indexOf("authorize") >= 0
}

/**
 * Only for the wav format: "/tmp/f" becomes "/tmp/f?ext=.wav" and ".../f?id=1" gets "&ext=.wav". A
 * path already ending in ".wav" in any case is unchanged.
 */
internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_ensureWavSuffixForStt_fn`(fp: String, fmt: String): String {
    // The speech service tells the format by the file name.
    if (fmt == "wav" && !fp.lowercase().endsWith(".wav")) return fp + (if (fp.indexOf('?') >= 0) "&" else "?") + "ext=.wav"
    return fp
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_computeWaveBarHeight_fn`(base: Number, idx: Number): Number {
    // A bar between 6 and 26 px, shaped by its index and the level.
    val wave = Math.abs(Math.sin((idx.toDouble() + Date.now().toDouble() / 120.0) * 0.9))
    // The height moves with Date.now, so repeated calls animate it. With base 0 the bar is 6 px;
    // with base 1 it ranges from 13 (wave 0) to 26 (wave 1); base 0.5 at the peak gives 16.
    return Math.round(6 + base.toDouble() * 20 * (0.35 + 0.65 * wave))
}

internal fun GenPagesMessageChat.Companion.genChunkEmojiRowsFn(list: UTSArray<String>, size: Number): UTSArray<UTSArray<String>> {
    val rows = UTSArray<UTSArray<String>>()
    // Sizes below 1 are raised to 1. Ten emojis in rows of 4 give rows of 4, 4 and 2, and an empty
    // list gives no rows.
    val n = Math.max(1, size).toInt()
    var row = UTSArray<String>()
    for (e in list) {
        row.push(e)
        if (row.length >= n) {
            rows.push(row)
            row = UTSArray()
        }
    }
    if (row.length > 0) rows.push(row)
    return rows
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_parseRecentEmojis_fn`(recentEmojiMax: Number, readString: KFunction<String>, raw: Any?): UTSArray<String> {
    val out = UTSArray<String>()
    // Accepts either a JSON array string or an array already stored.
    val list: Any? = if (raw is String && raw.startsWith("[")) JSON.parse(raw) else raw
    if (list is UTSArray<*>) {
        for (e in list) {
            // Object entries are read by their "emoji" key and scalar entries by jsonText.
            val s = if (e is UTSJSONObject) readString.k2(e, "emoji") as String else jsonText(e)
            // Empty entries and repeats are skipped, and reading stops adding once recentEmojiMax
            // is reached, keeping the stored order.
            if (s.length > 0 && out.indexOf(s) < 0 && out.length < recentEmojiMax.toInt()) out.push(s)
        }
    }
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_loadRecentEmojis_fn`(isChatCurrent: KFunction<Boolean>, recentEmojis: Ref<UTSArray<String>>, parseRecentEmojis: KFunction<UTSArray<String>>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Storage is read before the current-page check, so a read that finishes after the user
        // leaves never writes into recentEmojis.
        val list = parseRecentEmojis.k1(getStorageSync(RECENT_EMOJI_KEY)) as UTSArray<String>
        if (!isChatCurrent.k0()) return@w
        recentEmojis.value = list
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_recordEmojiUsage_fn`(emoji: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // Only an array already in storage is merged; recentEmojis is not updated here, so the
        // shown list changes on the next load.
        val raw = getStorageSync(RECENT_EMOJI_KEY)
        val list = UTSArray<String>()
        // The used emoji goes first and its old copy is skipped: stored [a, b, c] with b tapped
        // becomes [b, a, c].
        list.push(emoji)
        if (raw is UTSArray<*>) {
            for (e in raw) {
                // Non-string entries are dropped, and the list is cut at RECENT_EMOJI_MAX entries
                // including the new one.
                if (e is String && e != emoji && list.length < RECENT_EMOJI_MAX) list.push(e)
            }
        }
        setStorageSync(RECENT_EMOJI_KEY, list)
    })
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_buildQuickEmojis_fn`(recentEmojis: Ref<UTSArray<String>>, quickEmojis: UTSArray<String>): UTSArray<String> {
    // Recent ones first, then the defaults, eight in all.
    val out = UTSArray<String>()
    // Recent emojis fill first, then defaults not already present, up to eight: three recents
    // leave five places for defaults.
    for (e in recentEmojis.value) if (out.indexOf(e) < 0 && out.length < 8) out.push(e)
    for (e in quickEmojis) if (out.indexOf(e) < 0 && out.length < 8) out.push(e)
    return out
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleEmojiTap_fn`(recordEmojiUsage: KFunction<UTSPromise<Unit>>, inputText: Ref<String>, emoji: String) {
    // The emoji is appended at the end of the text, not at a cursor position.
    inputText.value = inputText.value + emoji
    // The storage update runs without being awaited.
    recordEmojiUsage.k1(emoji)
}

internal fun GenPagesMessageChat.Companion.`setup$lambda$388$gen_handleEmojiBackspace_fn`(inputText: Ref<String>) {
    // Removes the last code point (an emoji may be two chars).
    val s = inputText.value
    if (s.length == 0) return
    // One press removes one code point, so an emoji built from several code points takes several
    // presses.
    var cut = s.length - 1
    // A surrogate pair is removed whole, so the input is never left ending in half an emoji.
    if (cut > 0 && Character.isLowSurrogate(s[cut]) && Character.isHighSurrogate(s[cut - 1])) cut--
    inputText.value = s.substring(0, cut)
}
