/*
 * Bundles data, service and two callbacks into a no-argument function that forwards them to
 * gen_startResumePolling_fn.
 */
package uni.UNI8BF05E4

import kotlin.reflect.KFunction

internal class StartResumePolling(
    private val data: AgentDetailData,
    private val isLocalConversationBusy: KFunction<Boolean>,
    private val service: AgentDetailService,
    private val handleRemoteTaskFinished: KFunction<Unit>
    ) : Function0<Unit> {
    override fun invoke() {
    gen_startResumePolling_fn(data, isLocalConversationBusy, service, handleRemoteTaskFinished)
    }
}
