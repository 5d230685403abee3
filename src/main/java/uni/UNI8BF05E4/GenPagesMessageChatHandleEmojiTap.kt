/*
 * Wraps the emoji tap handler, and each tapped emoji string is forwarded, with the usage recorder
 * and the input text ref, to a static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleEmojiTap(private val recordEmojiUsage: KFunction<UTSPromise<Unit>>, private val inputText: Ref<String>): Function1<String, Unit> {
    override fun invoke(emoji: String) {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleEmojiTap_fn`(recordEmojiUsage, inputText, emoji)
    }
}
