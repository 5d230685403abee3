/*
 * Scrolls the chat to its last message after a short delay. It does nothing when the call comes
 * from the list watcher while a conversation is active, or when auto-scrolling is not allowed.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout

internal class HandleScrollToLastMsgLambda(private val fromListWatch: Boolean, private val isConversationActive: Ref<Boolean>, private val lockAutoToLastMsg: () -> Unit, private val shouldAutoScrollToLast: () -> Boolean, private val scrollToLastMsg: (smooth: Boolean) -> Unit) {
    suspend operator fun invoke(): Unit {
        if (fromListWatch && isConversationActive.value == true) {
            return
        }
        lockAutoToLastMsg()
        if (!shouldAutoScrollToLast()) {
            return
        }
        await(nextTick())
        // The condition is checked again after nextTick and the 100 ms timer, because it may have
        // changed during the delay.
        setTimeout({
            if (shouldAutoScrollToLast()) {
                scrollToLastMsg(false)
            }
        }, 100)
    }
}
