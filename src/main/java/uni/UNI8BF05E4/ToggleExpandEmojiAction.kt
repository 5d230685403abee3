/*
 * Hands the expandPanel ref, the recent-emoji loader and setExpandPanel to GenPagesMessageChat's
 * toggleExpandEmoji function. Because expandPanel is a ref, the callee sees the panel's value as
 * it stands at each call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class ToggleExpandEmojiAction(
    private val expandPanel: Ref<String>,
    private val loadRecentEmojis: KFunction<UTSPromise<Unit>>,
    private val setExpandPanel: KFunction<Unit>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesMessageChat.`setup$lambda$388$gen_toggleExpandEmoji_fn`(expandPanel, loadRecentEmojis, setExpandPanel)
    }
}
