/*
 * Wraps the expand sheet mention tap handler, forwarding the sheet close and mention key callbacks
 * to a static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleExpandMentionTap(private val closeExpandSheet: KFunction<Unit>, private val handleMentionKeyTap: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleExpandMentionTap_fn`(closeExpandSheet, handleMentionKeyTap)
    }
}
