/*
 * Adapts GenPagesMessageChat's reaction parser to a one-argument function value, handing it the
 * stored readString reference with each raw input.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseReactionsFn(
    private val readString: KFunction<String>
) : (Any?) -> UTSArray<GenPagesMessageChat.ImReaction> {
    override fun invoke(raw: Any?): UTSArray<GenPagesMessageChat.ImReaction> {
        return GenPagesMessageChat.`setup$lambda$388$gen_parseReactions_fn`(readString, raw)
    }
}
