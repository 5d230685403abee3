/*
 * Singleton callable that forwards a message value to the shared text extraction function.
 */
package uni.UNI8BF05E4

object GetUserMessageTextRef : (Any?) -> String {
    override operator fun invoke(msg: Any?): String = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getUserMessageText_fn`(msg)
}
