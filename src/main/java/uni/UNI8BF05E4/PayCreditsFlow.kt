/*
 * Creates a credit-package order and passes it to executePayFlow. processingId works as a
 * one-at-a-time lock that holds the package id meanwhile. Each failure before payment hides the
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

suspend fun payCreditsFlow(
  processingId: Ref<Number?>,
  packageId: Number,
  t: (String) -> String,
  notifyPaymentOptionsOpen: () -> Unit,
  loading: Ref<Boolean>,
  onSuccess: () -> Unit
) {
  // A non-null value means another payment is under way, so a repeated tap returns without doing
  // anything.
  if (processingId.value != null) {
    return
  }
  processingId.value = packageId
  showLoading(ShowLoadingOptions(title = t("Mobile.MySubscriptions.orderProcessing"), mask = true))
  try {
    val res = await(apiCreateCreditOrder(buildCreditOrderRequest(packageId, payMode)))
    if (apiResCode(res) != SUCCESS_CODE) {
      hideLoading(null)
      showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.orderIdNotFound"), icon = "none"))
      processingId.value = null
      return
    }
    val orderId = readOrderIdFromResponse(res)
    // An order id of 0 or below is handled the same as a failed response code.
    if (orderId <= 0) {
      hideLoading(null)
      showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.orderIdNotFound"), icon = "none"))
      processingId.value = null
      return
    }
    notifyPaymentOptionsOpen()
    // This function does not clear processingId on this path; executePayFlow receives it with
    // loading and onSuccess.
    await(executePayFlow(orderId, processingId, loading, t, onSuccess))
  } catch (e: Throwable) {
    hideLoading(null)
    showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.loadFailed"), icon = "none"))
    processingId.value = null
  }
}
