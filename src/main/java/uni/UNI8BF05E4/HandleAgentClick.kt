/*
 * Handles a tap on a published agent entry. A guest is sent to login, and an app entry goes to
 * dispatchPublishedAppClick. Any other entry with a positive targetId is selected on the home
 * screen, with one exception: an expert-payment ChatBot list with the subscription gate active,
 * showing a paid entry that info does not mark as subscribed. For that entry the server's agent
 * info decides between selecting it and opening payment.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString_number_nullable

suspend fun handleAgentClick(
    isLoggedIn: Ref<Boolean>,
    handleLogin: () -> Unit,
    props: GenComponentsPublishedAgentListPublishedAgentList,
    info: UTSJSONObject,
    jumpPublishedAgent: (UTSJSONObject) -> Unit,
    subscriptionGateActive: ComputedRef<Boolean>,
    selectAgentOnHome: (UTSJSONObject) -> Unit,
    openExpertPayment: (UTSJSONObject) -> Unit
) {
    if (!isLoggedIn.value) {
        handleLogin()
        return
    }
    if (props.isApp()) {
        dispatchPublishedAppClick(info, jumpPublishedAgent)
        return
    }
    val rawTargetId = info.get("targetId")
    // A missing targetId becomes 0, which the check below rejects, so the tap does nothing.
    val targetId: Number = if (rawTargetId != null) {
        parseFloat("" + rawTargetId.toString_number_nullable(10))
    } else {
        0
    }
    if (targetId <= 0) {
        return
    }
    if (!(props.expertPayment && props.targetType == "ChatBot" && subscriptionGateActive.value)) {
        selectAgentOnHome(info)
        return
    }
    if (info.get("paymentRequired") != true || info.get("subscribed") == true) {
        selectAgentOnHome(info)
        return
    }
    // Paid agent: confirm the subscription state with the server before selecting it
    try {
        val detail = apiPublishedAgentInfo(targetId, false).await()
        val obj = if (detail.apiResCode() == SUCCESS_CODE) detail.apiResData() else null
        if (obj != null) {
            val data = obj as UTSJSONObject
            if (data.get("paymentRequired") != true || data.get("subscribed") == true) {
                // Copying the server's flag onto info lets later taps skip this request once the
                // server reports subscribed.
                info.set("subscribed", data.get("subscribed") == true)
                selectAgentOnHome(info)
                return
            }
        }
    } catch (e: Throwable) {
        // Any failure falls through to the payment flow
    }
    openExpertPayment(info)
}
