/*
 * Seven-argument callable that forwards raw text, five style flags and an output segment array to
 * setupGenParseInlineFn, together with the captured pushSeg function.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupParseInline(private val `$pushSeg`: KFunction<Unit>): Function7<String, Boolean, Boolean, Boolean, Boolean, Boolean, UTSArray<GenPagesMessageChat.ImSeg>, Unit> {
    override fun invoke(raw: String, bold: Boolean, italic: Boolean, strike: Boolean, code: Boolean, link: Boolean, out: UTSArray<GenPagesMessageChat.ImSeg>): Unit {
        return GenPagesMessageChat.setupGenParseInlineFn(`$pushSeg`, raw, bold, italic, strike, code, link, out)
    }
}
