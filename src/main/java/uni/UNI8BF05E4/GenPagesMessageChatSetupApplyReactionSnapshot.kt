/*
 * Takes a message id and an untyped payload, and hands them to the shared snapshot function
 * together with the message list, a reaction parser and a refresh scheduler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageChatSetupApplyReactionSnapshot (
    private val messages: Ref<UTSArray<GenPagesMessageChat.ImMsgRow>>,
    private val parseReactions: KFunction<UTSArray<GenPagesMessageChat.ImReaction>>,
    private val scheduleChatMediaRefresh: KFunction<Unit>
) : Function2<String, Any?, Unit> {
    override fun invoke(mid: String, payload: Any?) = GenPagesMessageChat.gen_applyReactionSnapshot_fn(messages, parseReactions, scheduleChatMediaRefresh, mid, payload)
}
