/*
 * Returns whatever a static component handler yields for an item, nullable and untyped.
 */
package uni.UNI8BF05E4

internal class GetAssistantFinalResult: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getAssistantFinalResult_fn`(item)
    }
}
