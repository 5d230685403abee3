/*
 * Exposes setup's recent-emoji loader as a no-argument, promise-returning callable bound to the
 * recentEmojis ref and the parseRecentEmojis helper.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Bound reference to setup's gen_loadRecentEmojis_fn.
internal class GenPagesMessageChatLoadRecentEmojis (val isChatCurrent: KFunction<Boolean>, val recentEmojis: Ref<UTSArray<String>>, val parseRecentEmojis: KFunction<UTSArray<String>>): () -> UTSPromise<Unit> {
    /**
     * Unlike the other loaders here, no conversation id is captured; only the recentEmojis ref and
     * the two helper references are passed.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMessageChat.`setup$lambda$388$gen_loadRecentEmojis_fn`(isChatCurrent, recentEmojis, parseRecentEmojis)
    }
}
