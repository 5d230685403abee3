/*
 * Returns the string that a static component handler builds from an item and the captured user
 * message text function.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class GetAssistantBodyText(private val getUserMessageText: KFunction<String>): (Any?) -> String {
    override fun invoke(item: Any?): String {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getAssistantBodyText_fn`(getUserMessageText, item)
    }
}
