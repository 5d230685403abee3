/*
 * Wraps the emoji backspace handler, forwarding the input text ref to a static GenPagesMessageChat
 * function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

class GenPagesMessageChatHandleEmojiBackspace(private val inputText: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleEmojiBackspace_fn`(inputText)
    }
}
