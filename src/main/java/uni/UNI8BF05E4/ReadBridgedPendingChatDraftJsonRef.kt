/*
 * Returns a closure that reads the bridged pending chat draft JSON through the component's
 * function.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/**
 * The holder itself is captured, not its string, so each call sees the current value.
 */
internal fun readBridgedPendingChatDraftJsonRef(bridgedPendingChatDraftJson: Ref.ObjectRef<String?>): () -> String? {
    fun readBridgedPendingChatDraftJson(): String? {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_readBridgedPendingChatDraftJson_fn`(bridgedPendingChatDraftJson)
    }
    return fun(): String? {
        return readBridgedPendingChatDraftJson()
    }
}
