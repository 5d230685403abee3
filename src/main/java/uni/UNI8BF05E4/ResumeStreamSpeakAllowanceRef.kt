/*
 * Returns a function reference that runs the component's allowance-resume step on the shared flag
 * holder.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

internal fun resumeStreamSpeakAllowanceRef(streamSpeakAllowed: Ref.BooleanRef): () -> Unit {
    fun resumeStreamSpeakAllowance() {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_resumeStreamSpeakAllowance_fn`(streamSpeakAllowed)
    }
    return ::resumeStreamSpeakAllowance
}
