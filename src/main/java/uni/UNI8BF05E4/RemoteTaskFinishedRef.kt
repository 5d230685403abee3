/*
 * Wraps the remote-task-finished handler as a function object: it keeps the page refs and services
 * and forwards them, together with the finished conversation id, to the component's static
 * handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class RemoteTaskFinishedRef(private val conversationId: Ref<Number>, private val data: AgentDetailData, private val service: AgentDetailService, private val stopAllStreamSpeech: () -> Unit, private val isAppWebView: Ref<Boolean>) : (Number) -> Unit {
    /**
     * Keeps no state between calls; each call passes its argument as the final parameter.
     */
    override fun invoke(finishedConversationId: Number) {
        GenSubpackagesPagesChatConversationComponentChatConversationComponent.setupLambda204GenHandleRemoteTaskFinishedFn(
            this.conversationId,
            this.data,
            this.service,
            this.stopAllStreamSpeech,
            this.isAppWebView,
            finishedConversationId
        )
    }
}
