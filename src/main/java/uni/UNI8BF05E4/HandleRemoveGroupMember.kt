/*
 * Removes one agent from the host's group through apiRemoveGroupMember, awaits refreshAll on
 * success and shows the result as a toast. It guards on the same two busy refs as the add flow,
 * taking them in swapped order. removingAgentId holds the removed agent's id until finally resets
 * it to 0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * 将成员从群组移除，并刷新成员列表与候选成员列表。
 */
suspend fun handleRemoveGroupMember(
  removingAgentId: Ref<Number>,
  addingAgentId: Ref<Number>,
  hostAgentId: Ref<Number>,
  agentId: Number,
  t: (key: String) -> String,
  refreshAll: (Boolean) -> UTSPromise<Unit>,
) {
  // A non-zero value in either ref means a change is already running. In that case, or for ids at
  // or below 0, the call returns with no toast.
  if (!numberEquals(removingAgentId.value, 0) || !numberEquals(addingAgentId.value, 0) || hostAgentId.value <= 0 || agentId <= 0) {
    return
  }
  removingAgentId.value = agentId
  showLoading(
    ShowLoadingOptions(
      title = t("Mobile.Terminal.loading"),
      mask = true,
    ),
  )
  var removed = false
  var message = ""
  // The add params type is reused here: agentId carries the host and targetAgentId carries the
  // member to remove.
  val params = GroupMemberAddParams()
  params.agentId = hostAgentId.value
  params.targetAgentId = agentId
  try {
    val res = apiRemoveGroupMember(params).await()
    if (apiResCode(res) == SUCCESS_CODE) {
      refreshAll(false).await()
      removed = true
    } else {
      // Falls back to the translated failure text when the server message is empty.
      message = apiResMessage(res).ifEmpty { t("Mobile.Terminal.removeFailed") }
    }
  } catch (error: Throwable) {
    console.error("handleRemove error", error)
    message = t("Mobile.Terminal.removeFailed")
  } finally {
    // This is cleared in finally after success or a throw, so later calls are not blocked.
    removingAgentId.value = 0
    hideLoading(null)
  }

  showToast(
    ShowToastOptions(
      title = if (removed) t("Mobile.Terminal.removed") else message,
      icon = "none",
    ),
  )
}
