/*
 * Turns a delegate that needs the agent detail service, its data and two function references into
 * a one-argument callable. The captured values are fixed at construction, and each call supplies
 * only OpenAppParams.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GetPublishedAgentInfoRef(
    private val service: AgentDetailService,
    private val data: AgentDetailData,
    private val failChatPageLoad: KFunction<Unit>,
    private val finishResidentChatBoot: KFunction<Unit>
) : (OpenAppParams) -> UTSPromise<Unit> {
    override operator fun invoke(params: OpenAppParams): UTSPromise<Unit> = GenSubpackagesPagesChatConversationComponentChatConversationComponent.`setup$lambda$204$gen_getPublishedAgentInfo_fn`(
    service, data, failChatPageLoad, finishResidentChatBoot, params)
}
