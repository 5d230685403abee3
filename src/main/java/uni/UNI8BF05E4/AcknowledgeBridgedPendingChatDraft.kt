/*
 * Callable that takes a conversation id and passes it unchanged to the component's static
 * acknowledge handler.
 */
package uni.UNI8BF05E4

internal class AcknowledgeBridgedPendingChatDraft: (Number) -> Unit {
    override fun invoke(conversationId: Number) {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_acknowledgeBridgedPendingChatDraft_fn`(conversationId)
    }
}
