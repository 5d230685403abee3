/*
 * Returns a static handler's list for a message, passing along the captured empty list instance
 * that the component supplied.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal class GetAssistantMarkdownElList(private val emptyAssistantMarkdownElList: UTSArray<Any?>): (Any?) -> UTSArray<Any?> {
    override fun invoke(message: Any?): UTSArray<Any?> {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getAssistantMarkdownElList_fn`(emptyAssistantMarkdownElList, message)
    }
}
