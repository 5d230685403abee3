/*
 * Two-argument function object forwarding a body string and a caller-owned ImSeg array to
 * GenPagesMessageChat. It returns Unit, so any result reaches the caller only through the array
 * passed as out.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

class ParseSegsIntoFn(
    private val isKnownMentionToken: KFunction<Boolean>,
    private val pushSeg: KFunction<Unit>,
    private val parseInline: KFunction<Unit>
) : (String, UTSArray<GenPagesMessageChat.ImSeg>) -> Unit {
    override fun invoke(body: String, out: UTSArray<GenPagesMessageChat.ImSeg>) {
        GenPagesMessageChat.`setup$lambda$388$gen_parseSegsInto_fn`(isKnownMentionToken, pushSeg, parseInline, body, out);
    }
}
