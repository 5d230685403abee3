/*
 * Adds one agent to the host's group through apiAddGroupMember, then awaits refreshAll and reports
 * the outcome in a toast. The addingAgentId and removingAgentId refs act as shared busy flags. Any
 * non-zero value in either one stops a new call. addingAgentId holds the target id until the
 * finally block resets it to 0.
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
 * 拉新成员后，刷新成员列表和候选成员列表。
 */
suspend fun handleAddGroupMember(
  addingAgentId: Ref<Number>,
  removingAgentId: Ref<Number>,
  hostAgentId: Ref<Number>,
  targetAgentId: Number,
  t: (key: String) -> String,
  refreshAll: (Boolean) -> UTSPromise<Unit>,
) {
  // Non-positive ids, such as 0 or -1, make the call return quietly with no toast.
  if (!numberEquals(addingAgentId.value, 0) || !numberEquals(removingAgentId.value, 0) || hostAgentId.value <= 0 || targetAgentId <= 0) {
    return
  }
  addingAgentId.value = targetAgentId
  showLoading(
    ShowLoadingOptions(
      title = t("Mobile.Terminal.loading"),
      mask = true,
    ),
  )
  var added = false
  var message = ""
  try {
    val params = GroupMemberAddParams()
    params.agentId = hostAgentId.value
    params.targetAgentId = targetAgentId
    val res = apiAddGroupMember(params).await()
    // On a success code, refreshAll gets false and runs while this function's loading overlay is
    // still up; added is set only after it finishes.
    if (apiResCode(res) == SUCCESS_CODE) {
      refreshAll(false).await()
      added = true
    } else {
      // An empty server message falls back to the translated failure text.
      message = apiResMessage(res).ifEmpty { t("Mobile.Terminal.addFailed") }
    }
  } catch (error: Throwable) {
    console.error("handleAdd error", error)
    message = t("Mobile.Terminal.addFailed")
  } finally {
    // This is reset in finally so that a throw cannot leave the flag set and block every later add
    // or remove.
    addingAgentId.value = 0
    hideLoading(null)
  }

  showToast(
    ShowToastOptions(
      title = if (added) t("Mobile.Terminal.added") else message,
      icon = "none",
    ),
  )
}
