/*
 * Builds a no-argument reader that delegates to the component's project id lookup.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The reactive refs are passed rather than their values, so each call reads the current
 * conversation info and id.
 */
internal fun readNormalProjectIdFromConversationRef(conversationInfo: Ref<Any?>, conversationId: Ref<Number>, readPositiveNumber: KFunction<Number?>): () -> Number? {
    fun readNormalProjectIdFromConversation(): Number? {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_readNormalProjectIdFromConversation_fn`(conversationInfo, conversationId, readPositiveNumber)
    }
    return fun(): Number? {
        return readNormalProjectIdFromConversation()
    }
}
