/*
 * Binds the reactive message list once, so each call passes only a message id and gets back the
 * delegate's string.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GetUserMessageTimeBeforeRef(
    private val messageList: Ref<UTSArray<MessageInfo>>
) : (Number) -> String {
    override operator fun invoke(msgId: Number): String = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getUserMessageTimeBefore_fn`(messageList, msgId)
}
