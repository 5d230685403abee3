/*
 * Wraps getUserMessageText as a predicate. Each call passes it and the message, which may be null,
 * to the component's gen_hasUserMessageText_fn and returns that Boolean.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class UserMessageTextChecker : (Any?) -> Boolean {
    private val getUserMessageText: KFunction<String>

    constructor(getUserMessageText: KFunction<String>) {
        this.getUserMessageText = getUserMessageText
    }
    override operator fun invoke(msg: Any?): Boolean {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_hasUserMessageText_fn`(
            getUserMessageText,
            msg
        )
    }
}
