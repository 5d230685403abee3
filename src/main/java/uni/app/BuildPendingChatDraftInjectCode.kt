/*
 * Holds the pending draft JSON and the conversation id as shared Ref boxes. Each invoke passes
 * these boxes to gen_buildPendingChatDraftInjectCode_fn, which sees whatever they hold at call
 * time.
 */
package uni.app

import kotlin.jvm.internal.Ref

internal class BuildPendingChatDraftInjectCode (private val pendingChatDraftJson: Ref.ObjectRef<String>, private val pendingChatDraftConversationId: Ref.ObjectRef<Number>) : () -> String {
    override fun invoke(): String {
        return GenSubpackagesPagesAgentDetailAgentDetail.gen_buildPendingChatDraftInjectCode_fn(pendingChatDraftJson, pendingChatDraftConversationId);
    }
}
