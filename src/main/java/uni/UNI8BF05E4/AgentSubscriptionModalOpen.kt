/*
 * Opens the expert subscription modal. When an expert name is set, it first marks the modal
 * visible and mounted, bumps a session counter and waits one tick. Then it resets the detail refs,
 * sizes the drawer from the window, calls the modal's open method and starts loading plans and
 * expert detail. The session counter keeps a stale open from resuming after another open or a
 * close has happened during the wait.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Math
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

internal class AgentSubscriptionModalOpen(
    private val props: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal,
    private val clearModalCloseTimer: KFunction<Unit>,
    private val modalVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val modalSession: Ref<Number>,
    private val modalMounted: Ref<Boolean>,
    private val detailSubscribed: Ref<Boolean>,
    private val detailPaymentRequired: Ref<Boolean>,
    private val detailTrialCount: Ref<Number>,
    private val detailCalledTrialCount: Ref<Number>,
    private val summonChecking: Ref<Boolean>,
    private val windowWidthPx: Ref<Number>,
    private val expertDrawerHeightPx: Ref<Number>,
    private val expertPlansHeightPx: Ref<Number>,
    private val callModalMethod: (String) -> Unit,
    private val fetchPlans: () -> UTSPromise<Unit>,
    private val refreshExpertDetail: () -> UTSPromise<Boolean>,
    private val measureExpertDrawer: KFunction<Unit>
) {
    suspend fun invoke() {
        // With an empty expert name, the visibility and session steps are skipped, but the reset,
        // sizing and open call below still run.
        if (props.expertName.length > 0) {
            (clearModalCloseTimer as () -> Unit)()
            modalVisible.element = true
            // Each open gets a new number. The copy taken below lets the check after the tick
            // catch a later open, because the counter has moved, or a close, because the flag is
            // false.
            modalSession.value = modalSession.value + 1
            modalMounted.value = true
            val currentSession: Number = modalSession.value
            await(nextTick())
            // Stop if the modal was reopened or closed while waiting for the next tick
            if (!numberEquals(currentSession, modalSession.value) || !modalVisible.element) {
                return
            }
        }
        // The detail refs fall back to unsubscribed, payment required and zero trials, so nothing
        // from an earlier load shows until refreshExpertDetail writes fresh values.
        detailSubscribed.value = false
        detailPaymentRequired.value = true
        detailTrialCount.value = 0
        detailCalledTrialCount.value = 0
        summonChecking.value = false
        val windowInfo: GetWindowInfoResult = getWindowInfo()
        // The window size falls back to 700 by 375 when the info lacks it.
        val windowHeight: Number = windowInfo.windowHeight ?: 700
        windowWidthPx.value = windowInfo.windowWidth ?: 375
        // Example: a 900 px tall window gives floor(702) = 702, which is capped to 400. A 480 px
        // window gives floor(374.4) = 374.
        expertDrawerHeightPx.value = Math.min(400, Math.floor(windowHeight * 0.78))
        expertPlansHeightPx.value = 250
        callModalMethod("open")
        // Both promises are started without being awaited, so invoke returns before plans or
        // detail have loaded.
        fetchPlans()
        refreshExpertDetail()
        (measureExpertDrawer as (Number) -> Unit)(0)
    }
}
