/*
 * Wraps the expand sheet image tap handler, forwarding the sheet close and image tool callbacks to
 * a static GenPagesMessageChat function.
 */
package uni.UNI8BF05E4

import kotlin.Unit
import kotlin.reflect.KFunction

class GenPagesMessageChatHandleExpandImageTap(private val closeExpandSheet: KFunction<Unit>, private val handleImageToolTap: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageChat.`setup$lambda$388$gen_handleExpandImageTap_fn`(closeExpandSheet, handleImageToolTap)
    }
}
