/*
 * Returns the string that a static component handler produces for an item.
 */
package uni.UNI8BF05E4

internal class GetAssistantSpeakableText: (Any?) -> String {
    override fun invoke(item: Any?): String {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getAssistantSpeakableText_fn`(item)
    }
}
