/*
 * Captures the agent detail service, so a permission reply needs only the block key and the
 * response payload, which are forwarded unchanged.
 */
package uni.UNI8BF05E4

class HandleAcpPermissionRespondRef(
    private val service: AgentDetailService
) : (Any, AcpPermissionResponse) -> Unit {
    override operator fun invoke(blockKey: Any, payload: AcpPermissionResponse): Unit = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleAcpPermissionRespond_fn`(service, blockKey, payload)
}
