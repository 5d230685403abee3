/*
 * Runs a chat page's load sequence. It waits for tenant config, then stops if the page was
 * disposed or failed to boot, sets the title and ticket, and enables phone input. It then takes
 * one path: the perf mock stream, the temp chat load, or the normal page load.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun runOnLoadAsync(
    initTenantConfig: () -> UTSPromise<Unit>,
    chatPageDisposed: kotlin.jvm.internal.Ref.BooleanRef,
    chatPageBootFailed: Ref<Boolean>,
    options: Any?,
    ticket: Ref<String>,
    isRenderInputPhone: Ref<Boolean>,
    isPerfMock: Ref<Boolean>,
    service: AgentDetailService,
    startPerfFrameProbe: () -> Unit,
    props: GenSubpackagesPagesChatConversationComponentChatConversationComponent,
    tenantConfigInfo: Ref<Any?>,
    failChatPageLoad: () -> Unit,
    handleTempChatPageLoad: (Any?) -> UTSPromise<Unit>,
    handlePageLoad: (Any?) -> UTSPromise<Unit>
) {
    await(initTenantConfig())
    // This check comes after the await because the page can be disposed, or its boot can fail,
    // while tenant config is loading.
    if (chatPageDisposed.element || chatPageBootFailed.value) {
        return
    }
    setCurrentPageNavigationBarTitle()
    // The cast throws if options is not a UTSJSONObject. A missing _ticket becomes an empty
    // string.
    ticket.value = ((options as UTSJSONObject)["_ticket"] as String?) ?: ""
    isRenderInputPhone.value = true
    if (isStreamPerfMockEnabled()) {
        isPerfMock.value = true
        service.seedMockHistoryIfNeeded()
        startPerfFrameProbe()
        service.runMockPerfStream()
        return
    }
    if (props.isTempChat()) {
        // A temp chat needs the tenant config info, so a null value ends the load as a failure.
        if (tenantConfigInfo.value == null) {
            failChatPageLoad()
            return
        }
        await(handleTempChatPageLoad(options))
    } else {
        await(handlePageLoad(options))
    }
}
