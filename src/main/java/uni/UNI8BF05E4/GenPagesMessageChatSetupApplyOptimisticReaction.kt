/*
 * Captures the message list, the user's id and display name, and a refresh scheduler. Each call
 * passes a message id, an add flag and an emoji, and returns the reaction array that the shared
 * function produces.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyOptimisticReaction (
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val myUserId: Ref<String>,
    private val myDisplayName: Ref<String>,
    private val scheduleChatMediaRefresh: KFunction<Unit>
) : Function3<String, Boolean, String, UTSArray<GenPagesMessageChat.ImReaction>> {
    override fun invoke(mid: String, add: Boolean, emoji: String): UTSArray<GenPagesMessageChat.ImReaction> = GenPagesMessageChat.gen_applyOptimisticReaction_fn(messages, myUserId, myDisplayName, scheduleChatMediaRefresh, mid, add, emoji)
}
