/*
 * Loads the published info for the current target and copies its subscription, payment and trial
 * fields into the modal's refs. It returns true only when those fields were written. An empty
 * expert name, a target id of zero or less, a target change during the request, a non-success
 * code, null data or any thrown error all give false and leave the refs as they were.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString

internal class AgentSubscriptionModalRefreshExpertDetail(
    private val effectiveTargetId: ComputedRef<Number>,
    private val props: GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal,
    private val detailSubscribed: Ref<Boolean>,
    private val detailPaymentRequired: Ref<Boolean>,
    private val detailTrialCount: Ref<Number>,
    private val detailCalledTrialCount: Ref<Number>
) {
    suspend fun invoke(): Boolean {
        val topicId: Number = effectiveTargetId.value
        if (props.expertName.length == 0 || topicId <= 0) {
            return false
        }
        try {
            val res: UTSJSONObject = await(apiPublishedAgentInfo(topicId, false))
            // Ignore the response if the target changed while it was loading
            if (!numberEquals(topicId, effectiveTargetId.value)) {
                return false
            }
            var d: UTSJSONObject? = null
            if (apiResCode(res) == SUCCESS_CODE) {
                d = apiResData(res) as UTSJSONObject?
            }
            if (d == null) {
                return false
            }
            // Only a value equal to true counts; a missing key or any other value stores false.
            detailSubscribed.value = (d["subscribed"] == true)
            detailPaymentRequired.value = (d["paymentRequired"] == true)
            val trialRaw: Any? = d["trialCount"]
            val calledRaw: Any? = d["calledTrialCount"]
            // Each count is turned to text and parsed back into a number. A missing or null value
            // stores 0.
            detailTrialCount.value = if ((trialRaw != null)) parseFloat("" + trialRaw.toString(10)) else 0
            detailCalledTrialCount.value = if ((calledRaw != null)) parseFloat("" + calledRaw.toString(10)) else 0
            return true
        }
         catch (e: Throwable) {
            // Any error from the request or from parsing ends up here as false, so callers never
            // see the exception.
            return false
        }
    }
}
