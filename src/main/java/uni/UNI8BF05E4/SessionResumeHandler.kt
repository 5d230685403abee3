/*
 * Turns session resume into a no-argument function that returns a UTSPromise. Each call passes the
 * six captured values, in constructor order, to the component's gen_handleSessionResume_fn and
 * returns that promise. Because conversationId is a Ref, its value is read when that function
 * runs, not at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SessionResumeHandler(
    private val initTenantConfig: () -> UTSPromise<Unit>,
    private val conversationId: Ref<Number>,
    private val isLocalConversationBusy: KFunction<Boolean>,
    private val service: AgentDetailService,
    private val startResumePolling: KFunction<Unit>,
    private val data: AgentDetailData
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_handleSessionResume_fn`(
            initTenantConfig,
            conversationId,
            isLocalConversationBusy,
            service,
            startResumePolling,
            data
        )
    }
}
