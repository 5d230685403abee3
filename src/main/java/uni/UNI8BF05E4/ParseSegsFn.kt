/*
 * Function object mapping a body string to an ImSeg array through GenPagesMessageChat; its three
 * function references are fixed at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

class ParseSegsFn(
    private val splitLinkSegs: KFunction<UTSArray<GenPagesMessageChat.ImSeg>>,
    private val splitBareUrls: KFunction<UTSArray<GenPagesMessageChat.ImSeg>>,
    private val parseSegsInto: KFunction<Unit>
) : (String) -> UTSArray<GenPagesMessageChat.ImSeg> {
    /**
     * Arguments follow the static method's parameter order: splitLinkSegs, splitBareUrls,
     * parseSegsInto, then body.
     */
    override fun invoke(body: String): UTSArray<GenPagesMessageChat.ImSeg> {
        return GenPagesMessageChat.`setup$lambda$388$gen_parseSegs_fn`(splitLinkSegs, splitBareUrls, parseSegsInto, body)
    }
}
