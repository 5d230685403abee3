/*
 * Function object that maps a body string to an ImRichLine array by delegating to
 * GenPagesMessageChat, supplying the parseLine reference given at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseRichLinesFn(
    private val parseLine: KFunction<GenPagesMessageChat.ImRichLine>
) : (String) -> UTSArray<GenPagesMessageChat.ImRichLine> {
    override fun invoke(body: String): UTSArray<GenPagesMessageChat.ImRichLine> {
        return GenPagesMessageChat.`setup$lambda$388$gen_parseRichLines_fn`(parseLine, body)
    }
}
