/*
 * Packs the conversation id ref, service, component instance, busy check, polling starter and
 * detail data into a no-argument callable that returns the delegate's promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class HandleBackgroundStreamReconnectRef(
    private val conversationId: Ref<Number>,
    private val service: AgentDetailService,
    private val props: GenSubpackagesPagesChatConversationComponentChatConversationComponent,
    private val isLocalConversationBusy: KFunction<Boolean>,
    private val startResumePolling: KFunction<Unit>,
    private val data: AgentDetailData
) : () -> UTSPromise<Unit> {
    /**
     * The Ref holder is captured rather than its value, so a later change to conversationId is
     * visible on the next call.
     */
    override operator fun invoke(): UTSPromise<Unit> = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleBackgroundStreamReconnect_fn`(conversationId, service, props, isLocalConversationBusy, startResumePolling, data)
}
