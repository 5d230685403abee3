/*
 * Exposes setup's maxSeq computation over the messages ref as a no-argument function that returns
 * a Number.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMessageChatMaxSeq (val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>): () -> Number {
    /**
     * The Ref itself is passed, so each call works on whatever list it currently holds.
     */
    override operator fun invoke(): Number {
        return GenPagesMessageChat.`setup$lambda$388$gen_maxSeq_fn`(messages)
    }
}
