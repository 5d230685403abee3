/*
 * Pays an order that already exists. It skips order creation and goes straight to executePayFlow
 * under the same processingId lock, which here holds the order id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun payExistingOrderFlow(
  processingId: Ref<Number?>,
  orderId: Number,
  t: (String) -> String,
  notifyPaymentOptionsOpen: () -> Unit,
  loading: Ref<Boolean>,
  onSuccess: () -> Unit
) {
  if (processingId.value != null) {
    return
  }
  // Only the catch block below releases this lock; after executePayFlow completes normally it
  // stays set.
  processingId.value = orderId
  showLoading(ShowLoadingOptions(title = t("Mobile.MySubscriptions.orderProcessing"), mask = true))
  try {
    notifyPaymentOptionsOpen()
    await(executePayFlow(orderId, processingId, loading, t, onSuccess))
  } catch (e: Throwable) {
    hideLoading(null)
    showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.loadFailed"), icon = "none"))
    processingId.value = null
  }
}
