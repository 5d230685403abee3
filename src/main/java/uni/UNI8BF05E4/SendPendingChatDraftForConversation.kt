/*
 * Wraps gen_sendPendingChatDraftForConversation_fn as a two-argument function object. The captured
 * refs, draft readers, data and send handler travel with it, so callers pass only a conversation
 * id and a run nonce.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class SendPendingChatDraftForConversation(
    private val pendingDraftReadyConversationId: Ref.ObjectRef<Number>,
    private val handledPendingChatDraftConversationId: Ref.ObjectRef<Number?>,
    private val readBridgedPendingChatDraftJson: KFunction<String>,
    private val pendingDraftAgentMode: io.dcloud.uniapp.vue.Ref<String>,
    private val data: AgentDetailData,
    private val acknowledgeBridgedPendingChatDraft: KFunction<Unit>,
    private val handleSendMessage: (Any?) -> Unit
    ) : Function2<Number, Number, Unit> {
    /**
     * Forwards every captured dependency plus both arguments unchanged. Because the Ref holders
     * are shared, conversation ids written by the callee stay visible between calls.
     */
    override fun invoke(conversationId: Number, runNonce: Number) {
    gen_sendPendingChatDraftForConversation_fn(pendingDraftReadyConversationId, handledPendingChatDraftConversationId, readBridgedPendingChatDraftJson, pendingDraftAgentMode, data, acknowledgeBridgedPendingChatDraft, handleSendMessage, conversationId, runNonce)
    }
}
