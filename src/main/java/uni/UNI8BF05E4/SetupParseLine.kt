/*
 * Returns the ImRichLine that setupGenParseLineFn produces for each raw line, passing it the
 * captured olPrefixLen and parseSegs functions.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupParseLine(private val `$olPrefixLen`: KFunction<Number>, private val `$parseSegs`: KFunction<UTSArray<GenPagesMessageChat.ImSeg>>): Function1<String, GenPagesMessageChat.ImRichLine> {
    override fun invoke(raw: String): GenPagesMessageChat.ImRichLine {
        return GenPagesMessageChat.setupGenParseLineFn(`$olPrefixLen`, `$parseSegs`, raw)
    }
}
