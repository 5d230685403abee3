/*
 * Wraps the expand input typing handler, forwarding the panel ref and the typed-at check, sheet
 * close and mention key callbacks to a static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleExpandInputTyped(private val expandPanel: Ref<String>, private val consumeTypedAt: KFunction<Boolean>, private val closeExpandSheet: KFunction<Unit>, private val handleMentionKeyTap: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleExpandInputTyped_fn`(expandPanel, consumeTypedAt, closeExpandSheet, handleMentionKeyTap)
    }
}
