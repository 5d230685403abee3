/*
 * Wraps GenPagesMessageChat's recent-emoji parser as a function value; each call passes the
 * recentEmojiMax and readString fixed at construction, then the raw input.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseRecentEmojisFn(
    private val recentEmojiMax: Number,
    private val readString: KFunction<String>
) : (Any?) -> UTSArray<String> {
    override fun invoke(raw: Any?): UTSArray<String> {
        return GenPagesMessageChat.`setup$lambda$388$gen_parseRecentEmojis_fn`(recentEmojiMax, readString, raw)
    }
}
