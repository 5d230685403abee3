package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * This file shows part of the class AgentDetailService. This part deals with creating a temporary
 * chat conversation, restarting the agent or sandbox, and checking the subscription limit.
 * Members used here and declared in other parts:
 * private fun toAgentJson(agent: Any): UTSJSONObject?
 * fun syncCalledTrialCount(agent: Any)
 * fun queryTempConversation(conversationUid: String): UTSPromise<Unit>
 */
class AgentDetailService {
  lateinit var data: AgentDetailData

  /**
   * 创建临时对话
   */
  fun createTempChatConversation(captchaVerifyParam: String): UTSPromise<Unit> = wrapUTSPromise {
    val chatKey = data.chatKey.value
    // The request is never sent without a chat key.
    if (chatKey == null || chatKey.isEmpty()) {
      uni_showToast(ShowToastOptions(title = t("Mobile.Conversation.chatKeyRequired"), icon = "none"))
      return@wrapUTSPromise
    }

    val obj = _uO("chatKey" to data.chatKey.value, "captchaVerifyParam" to captchaVerifyParam)
    val createPromise = apiTempChatConversationCreate(obj as TempConversationCreateDto)
    val res = await(createPromise)
    val resData = apiResData(res)
    val code = apiResCode(res)
    val message = apiResMessage(res)

    if (code == SUCCESS_CODE && resData != null) {
      val uidValue = (resData as UTSJSONObject).get("uid")
      // A missing uid becomes "", which is still stored and queried.
      val uid = if (uidValue != null) "" + uidValue.toString_number_nullable(10) else ""
      data.conversationUid.value = uid
      uni_setStorageSync(TEMP_CONVERSATION_UID, uid)
      // 查询临时对话信息
      queryTempConversation(uid)
    } else {
      // Only the failure branch clears the loading flag here.
      data.isLoadingConversation.value = false
      uni_showToast(ShowToastOptions(
        title = message.takeIf { it != "" } ?: "",
        icon = "none",
        duration = 2000
      ))
    }
  }

  fun handleRestartAgent(): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    // A null or 0 id means there is no conversation. Returning before showLoading avoids an
    // overlay that nothing would hide.
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    uni_showLoading(ShowLoadingOptions(
      title = t("Mobile.Common.restarting"),
      mask = true
    ))
    try {
      val promise = apiRestartAgent(id)
      val res = await(promise)
      uni_hideLoading(null)
      if (apiResCode(res) == SUCCESS_CODE) {
        uni_showToast(ShowToastOptions(
          title = t("Mobile.Sandbox.restartAgentSuccess"),
          icon = "success"
        ))
      } else {
        uni_showToast(ShowToastOptions(
          title = apiResMessage(res).takeIf { it != null && it.length > 0 } ?: t("Mobile.Sandbox.restartAgentFailed"),
          icon = "none"
        ))
      }
    } catch (e: Throwable) {
      // Loading is hidden on both paths. A thrown error is only logged and shows no toast.
      uni_hideLoading(null)
      console.error("[AgentDetailService] 重启智能体失败:", e)
    }
  }

  fun handleRestartSandbox(isCloudComp: Boolean): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    uni_showLoading(ShowLoadingOptions(
      title = t("Mobile.Common.restarting"),
      mask = true
    ))
    try {
      val promise = apiRestartSandbox(id)
      val res = await(promise)
      uni_hideLoading(null)
      if (apiResCode(res) == SUCCESS_CODE) {
        uni_showToast(ShowToastOptions(
          title = if (isCloudComp) t("Mobile.Sandbox.restartCloudCompSuccess") else t("Mobile.Sandbox.restartClientSuccess"),
          icon = "none"
        ))
      } else {
        uni_showToast(ShowToastOptions(
          title = apiResMessage(res).takeIf { it != null && it.length > 0 } ?: t("Mobile.Common.operationFailed"),
          icon = "none"
        ))
      }
    } catch (e: Throwable) {
      uni_hideLoading(null)
      console.error("[AgentDetailService] 重启容器失败:", e)
    }
  }

  fun handleCheckSubscriptionLimit(preloadedResponse: UTSJSONObject? = null): UTSPromise<Unit> = wrapUTSPromise {
    val id = data.conversationId.value
    if (id == null || numberEquals(id, 0)) return@wrapUTSPromise
    // A preloaded response skips the request. Otherwise the conversation is fetched here.
    val res = preloadedResponse
        ?: await(apiAgentConversation(id))
    val resData = apiResData(res)
    // On a failed response both flags keep their previous values.
    if (apiResCode(res) == SUCCESS_CODE && resData != null) {
      val d = toAgentJson(resData)
      // If the agent object is missing, agentInfo and both flags are left untouched.
      val agentData = d?.get("agent") ?: return@wrapUTSPromise
      val agent = toAgentJson(agentData) ?: return@wrapUTSPromise
      data.agentInfo.value = agent
      syncCalledTrialCount(agent)
      // Only a literal true counts. A missing, null or string value reads as false.
      val paymentRequired = agent.get("paymentRequired") == true
      val subscribed = agent.get("subscribed") == true
      val overCallLimit = agent.get("overCallLimit") == true
      // Since !subscribed is also required, the call limit does not matter here. The modal shows
      // for any paid, unsubscribed agent while subscription is enabled (value 1).
      if (
        paymentRequired &&
        (!subscribed || overCallLimit) &&
        !subscribed &&
        numberEquals(data.enableSubscription.value, 1)
      ) {
        data.subscriptionModalVisible.value = true
      } else {
        data.subscriptionModalVisible.value = false
      }
      // This rule is stricter than the modal rule because it also needs overCallLimit, so
      // subscriptionRequired true always comes with the modal shown.
      if (
        paymentRequired &&
        !subscribed &&
        overCallLimit &&
        numberEquals(data.enableSubscription.value, 1)
      ) {
        data.subscriptionRequired.value = true
      } else {
        data.subscriptionRequired.value = false
      }
    }
  }
}
