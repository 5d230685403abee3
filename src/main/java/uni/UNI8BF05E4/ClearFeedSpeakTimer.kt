/*
 * Forwards the shared feed speak timer box to a static component handler, which reads its latest
 * value.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref.ObjectRef

internal class ClearFeedSpeakTimer(private val feedSpeakTimer: ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_clearFeedSpeakTimer_fn`(feedSpeakTimer)
    }
}
