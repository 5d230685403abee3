/*
 * Runs an in-app native payment: pre-orders to get an order string, opens a confirm session,
 * launches native payment, and shows the await-confirm dialog only if that session still belongs
 * to this order.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * App 原生支付流程：预下单、拉起原生支付，并在确认会话仍有效时打开等待确认弹窗。
 */
internal suspend fun runAppNativePayChannel(
    tapIndex: Number,
    loading: Ref<Boolean>,
    t: (String) -> String,
    orderId: Number,
    onSuccess: (() -> Unit)?,
    processingId: Ref<Number?>,
) {
    // tapIndex 1 picks "AliPay"; any other index, such as 0, picks "WxPay".
    val channel = if (numberEquals(tapIndex, 1)) "AliPay" else "WxPay";
    loading.value = true;
    showLoading(ShowLoadingOptions(title = t("Mobile.MySubscriptions.payPending"), mask = true));
    try {
        val orderString = requestAppNativePayRedirect(orderId, channel, "").await();
        hideLoading(null);

        // 拉起原生支付前先开启支付确认会话
        beginPayConfirmSession(orderId, channel);
        launchAppNativePayRedirect(channel, orderString).await();

        // If the session no longer holds this orderId after launch, no dialog opens.
        if (numberEquals(getPayConfirmSessionOrderId(), orderId)) {
            openPayAwaitConfirmDialog(orderId, channel, t, onSuccess).catch(fun() {
                // 忽略确认弹窗 Promise 的拒绝
            });
        }
    } catch (e: Throwable) {
        hideLoading(null);
        // On any failure the request id is read from the stored session, recorded as failed and
        // acknowledged only when non-empty; the confirm session is cleared either way.
        val session = readAppPaySession();
        var appRequestId = "";
        if (session != null) {
            val rawRequestId = session.get("requestId");
            if (rawRequestId != null) {
                appRequestId = "" + rawRequestId.toString_number_nullable(10);
            }
        }
        storeAppNativePayResult(appRequestId, "failed");
        clearPayConfirmSession(orderId);
        console.error("App native payment flow error:", e);
        showToast(ShowToastOptions(
            title = t("Mobile.MySubscriptions.payFailed"),
            icon = "none",
        ));
        if (appRequestId.length > 0) {
            acknowledgeAppNativePayResult(appRequestId);
        }
    } finally {
        // Runs on success and failure alike, so the loading flag and processingId are always
        // reset.
        loading.value = false;
        processingId.value = null;
    }
}
