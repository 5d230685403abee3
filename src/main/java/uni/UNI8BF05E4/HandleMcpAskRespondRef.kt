/*
 * Binds the service, the status resolver and a mutable holder for the resume sender, so the
 * delegate receives whatever function the holder contains when called rather than at construction.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

class HandleMcpAskRespondRef(
    private val service: AgentDetailService,
    private val resolveMcpAskResponseStatus: (McpAskRespondPayload) -> String,
    private val sendInterventionResumeMessage: Ref.ObjectRef<(Any) -> Unit>
) : (MessageInfo, Any, McpAskRespondPayload) -> Unit {
    override operator fun invoke(message: MessageInfo, response: Any, payload: McpAskRespondPayload): Unit = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleMcpAskRespond_fn`(service, resolveMcpAskResponseStatus, sendInterventionResumeMessage, message, response, payload)
}
