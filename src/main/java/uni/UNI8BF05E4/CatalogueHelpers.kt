package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.parseFloat
import io.dcloud.uts.wrapUTSPromise

// Stat icons of the agent card.
val DEFAULT_AVATER_URL = "/static/images/default-avatar.png"
val DEFAULT_STAR_FALSE_URL = "/static/images/star-false.png"

// This build runs as the Android app, never inside an iOS app's web view.
fun isIosAppWebView(): Boolean {
    return false
}

// The app is not embedded in another app's web view.
fun isAppWebViewEmbedded(): Boolean {
    return false
}

// Hands a route to the embedding web view's SDK; there is none here, so the caller navigates itself.
fun navigateViaWebViewSdk(url: String): Boolean {
    return false
}

// Paid agents are hidden only inside an iOS app's web view.
fun isIosPaidAgentBlocked(item: UTSJSONObject): Boolean {
    return isIosAppWebView() && item["paymentRequired"] == true
}

// Plans of one agent (or skill) with the viewer's subscription to it; code 0 is success.
open class SubscriptionPlanPage(var list: UTSArray<SystemSubscriptionPlan>, var mySubscription: MySubscriptionItem?) : UTSObject()
open class SubscriptionPlanPageResult(var code: Number, var result: SubscriptionPlanPage?) : UTSObject()

fun getSubscriptionAgentPlans(agentId: Number, isSkill: Boolean): UTSPromise<SubscriptionPlanPageResult> {
    return wrapUTSPromise(suspend {
        val subRes = await(apiGetMySubscription(_uO("bizId" to agentId.toString(), "bizType" to (if (isSkill) "SKILL" else "AGENT"))))
        val subData = apiResData(subRes)
        val currentSubRaw = if (apiResCode(subRes) == SUCCESS_CODE && subData != null) getSubscriptionResponseValue(subData, "currentSubscription") else null
        val mySubscription = if (currentSubRaw != null) normalizeMySubscriptionItem(currentSubRaw) else null
        // Skill plans sit under "plans" of the tool pricing; agent plans are the data itself.
        val res = if (isSkill) await(apiQueryToolPricing("SKILL", agentId)) else await(apiGetAgentSubscriptionPlanList(_uO("agentId" to agentId, "status" to 1)))
        val data = apiResData(res)
        if (apiResCode(res) != SUCCESS_CODE || data == null) {
            SubscriptionPlanPageResult(-1, null)
        } else {
            val list = normalizeSystemSubscriptionPlanList(if (isSkill) getSubscriptionResponseValue(data, "plans") else data)
            SubscriptionPlanPageResult(0, SubscriptionPlanPage(list, mySubscription))
        }
    })
}

// The viewer's standing with an expert: trialCount is the trials used, trialTotal the trials allowed.
open class ExpertDetailAdvanced(var isSubscribed: Boolean?, var isPaymentRequired: Boolean?, var trialCount: Number?, var trialTotal: Number?) : UTSObject()
open class ExpertDetailAdvancedData(var expert: ExpertDetailAdvanced) : UTSObject()
open class ExpertDetailAdvancedResult(var code: Number, var result: ExpertDetailAdvancedData?) : UTSObject()

fun getExpertDetailAdvanced(agentId: Number): UTSPromise<ExpertDetailAdvancedResult> {
    return wrapUTSPromise(suspend {
        val res = await(apiPublishedAgentInfo(agentId, false))
        val d = apiResData(res) as? UTSJSONObject
        if (apiResCode(res) != SUCCESS_CODE || d == null) {
            ExpertDetailAdvancedResult(-1, null)
        } else {
            val called = d["calledTrialCount"]
            val total = d["trialCount"]
            val expert = ExpertDetailAdvanced(d["subscribed"] == true, d["paymentRequired"] == true,
                if (called != null) parseFloat("" + called) else null, if (total != null) parseFloat("" + total) else null)
            ExpertDetailAdvancedResult(0, ExpertDetailAdvancedData(expert))
        }
    })
}

// A number value, or the fallback for anything else.
fun orNumber(value: Any?, fallback: Number): Number {
    return if (value is Number) value else fallback
}
