/*
 * Wraps the expand input blur handler, forwarding the focused flag and focus request refs to a
 * static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit

class GenPagesMessageChatHandleExpandInputBlur(private val expandInputFocused: Ref<Boolean>, private val expandFocusRequest: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleExpandInputBlur_fn`(expandInputFocused, expandFocusRequest)
    }
}
