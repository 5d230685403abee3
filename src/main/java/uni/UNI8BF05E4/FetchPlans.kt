/*
 * Loads the subscription modal's data for the current target. It first fetches the user's current
 * subscription, then fetches the plan list: the pricing query for skill targets, the agent plan
 * list otherwise. A shared counter tags each run, so only the newest run writes results or clears
 * the loading flag. Plans and the current subscription are emptied before any request starts.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef

internal suspend fun GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.`gen_fetchPlans_fn`(effectiveTargetId: ComputedRef<Number>, plansRequestId: ObjectRef<Number>, loading: Ref<Boolean>, plans: Ref<UTSArray<SystemSubscriptionPlan>>, currentSubscription: Ref<MySubscriptionItem?>, isSkillTarget: ComputedRef<Boolean>) {
    val targetId = effectiveTargetId.value
    // A target id of zero or below means there is no target: nothing is reset and loading is not
    // turned on.
    if (targetId <= 0) {
        return
    }
    // Incrementing before the first await gives this run its own id. For example, run A holds 1;
    // if run B starts, the counter becomes 2, so A's later results fail the match checks and are
    // dropped.
    plansRequestId.element++
    val requestId = plansRequestId.element
    loading.value = true
    // Old results are cleared at once, so the modal never shows another target's plans while this
    // target loads.
    plans.value = UTSArray()
    currentSubscription.value = null
    try {
        // 查询当前订阅状态
        val subParams = Map<String, Any>()
        // Radix 10 sends the id as a decimal string, so 42 becomes "42".
        subParams.set("bizId", targetId.toString(10))
        subParams.set("bizType", if (isSkillTarget.value) "SKILL" else "AGENT")
        val subRes = apiGetMySubscription(toStringRecord(subParams)).`await`()
        // 竞态保护：如果在异步过程中有新请求发出，则丢弃本次结果
        if (!numberEquals(requestId, plansRequestId.element)) {
            return
        }
        val subData = apiResData(subRes)
        if (apiResCode(subRes) == SUCCESS_CODE && subData != null) {
            val currentSubRaw = `getSubscriptionResponseValue`(subData, "currentSubscription")
            currentSubscription.value = if (currentSubRaw != null) normalizeMySubscriptionItem(currentSubRaw) else null
        } else {
            currentSubscription.value = null
        }
        if (isSkillTarget.value) {
            // Skill plans come from the tool pricing endpoint and sit under a "plans" key in the
            // response data.
            val res = apiQueryToolPricing("SKILL", targetId).`await`()
            if (!numberEquals(requestId, plansRequestId.element)) {
                return
            }
            val resData = apiResData(res)
            if (apiResCode(res) == SUCCESS_CODE && resData != null) {
                val plansRaw = `getSubscriptionResponseValue`(resData, "plans")
                // A non-success response leaves plans as the empty array set before the requests.
                plans.value = normalizeSystemSubscriptionPlanList(plansRaw)
            }
        } else {
            val planParams = Map<String, Any>()
            planParams.set("agentId", targetId)
            planParams.set("status", 1)
            val res = apiGetAgentSubscriptionPlanList(toAnyRecord(planParams)).`await`()
            if (!numberEquals(requestId, plansRequestId.element)) {
                return
            }
            val resData = apiResData(res)
            if (apiResCode(res) == SUCCESS_CODE && resData != null) {
                // Here the response data itself is the plan list, unlike the skill branch.
                plans.value = normalizeSystemSubscriptionPlanList(resData)
            }
        }
    } catch (e: Throwable) {
        // Failures are only logged, so the modal keeps whatever state was already reached, such as
        // a current subscription with no plans.
        console.error("[AgentSubscriptionModal] 加载数据失败:", e)
    } finally {
        // Only the newest run clears the flag, so an outdated run that finishes late cannot end
        // the loading state of a run still in progress.
        if (numberEquals(requestId, plansRequestId.element)) {
            loading.value = false
        }
    }
}
