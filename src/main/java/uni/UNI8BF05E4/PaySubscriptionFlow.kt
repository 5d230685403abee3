/*
 * Creates a subscription order for a plan and passes it to executePayFlow. processingId works as a
 * one-at-a-time lock that holds the plan id meanwhile. Each failure before payment hides the
 * loading mask, shows a toast and clears the lock.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun paySubscriptionFlow(
  processingId: Ref<Number?>,
  planId: Number,
  t: (String) -> String,
  notifyPaymentOptionsOpen: () -> Unit,
  loading: Ref<Boolean>,
  onSuccess: () -> Unit
) {
  // A non-null value means a payment is already running, so this call returns at once.
  if (processingId.value != null) {
    return
  }
  processingId.value = planId
  showLoading(ShowLoadingOptions(title = t("Mobile.MySubscriptions.orderProcessing"), mask = true))
  try {
    val res = await(apiCreateSubscriptionOrder(buildSubscriptionOrderRequest(planId, payMode)))
    if (apiResCode(res) != SUCCESS_CODE) {
      hideLoading(null)
      showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.orderIdNotFound"), icon = "none"))
      processingId.value = null
      return
    }
    val orderId = readOrderIdFromResponse(res)
    // A non-positive order id, such as 0, gets the same toast as a bad response code.
    if (orderId <= 0) {
      hideLoading(null)
      showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.orderIdNotFound"), icon = "none"))
      processingId.value = null
      return
    }
    notifyPaymentOptionsOpen()
    // This function does not clear processingId on this path; executePayFlow receives it.
    await(executePayFlow(orderId, processingId, loading, t, onSuccess))
  } catch (e: Throwable) {
    hideLoading(null)
    showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.loadFailed"), icon = "none"))
    processingId.value = null
  }
}
