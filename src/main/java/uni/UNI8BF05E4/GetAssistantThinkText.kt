/*
 * Forwards an item to a static handler and returns its string unchanged.
 */
package uni.UNI8BF05E4

internal class GetAssistantThinkText: (Any?) -> String {
    override fun invoke(item: Any?): String {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getAssistantThinkText_fn`(item)
    }
}
