/*
 * Passes the shared boot timer box to a static component handler, which then sees the current
 * value rather than a snapshot.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearChatPageBootTimer(private val chatPageBootTimer: ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_clearChatPageBootTimer_fn`(chatPageBootTimer)
    }
}
