/*
 * Wraps the expand input focus handler, forwarding the focused flag ref to a static
 * GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

class GenPagesMessageChatHandleExpandInputFocus(private val expandInputFocused: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleExpandInputFocus_fn`(expandInputFocused)
    }
}
