package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions


// Storage keys shared with the pages that hand a payment to the app (request id and its result).
const val APP_PAY_SESSION_KEY = "APP_NATIVE_PAY_SESSION"
const val APP_PAY_RESULT_KEY = "APP_NATIVE_PAY_RESULT"

// Pay handlers of one page: processingId holds the id being paid (null when idle).
fun useSubscriptionPurchase(onSuccess: () -> Unit, notifyPaymentOptionsOpen: (() -> Unit)?): SubscriptionPurchaseApi {
    val processingId = ref<Number?>(null)
    val loading = ref(false)
    val tr = fun(key: String): String { return t(key) }
    val notify = notifyPaymentOptionsOpen ?: fun() {}
    return SubscriptionPurchaseApi(processingId, loading, fun(planId: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { paySubscriptionFlow(processingId, planId, tr, notify, loading, onSuccess) })
    }, fun(packageId: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { payCreditsFlow(processingId, packageId, tr, notify, loading, onSuccess) })
    }, fun(orderId: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend { payExistingOrderFlow(processingId, orderId, tr, notify, loading, onSuccess) })
    })
}

// After the order exists: the user picks WeChat Pay or Alipay, then the app's native pay runs.
// Cancelling the choice frees processingId.
fun executePayFlow(orderId: Number, processingId: Ref<Number?>, loading: Ref<Boolean>, t: (String) -> String, onSuccess: (() -> Unit)?): UTSPromise<Unit> {
    hideLoading(null)
    return UTSPromise(fun(resolve, _reject) {
        showActionSheet(ShowActionSheetOptions(itemList = _uA(
            uni.UNI8BF05E4.t("Mobile.MySubscriptions.wxPay", emptyI18nParams(), "WeChat Pay"),
            uni.UNI8BF05E4.t("Mobile.MySubscriptions.aliPay", emptyI18nParams(), "Alipay")
        ), success = fun(res) {
            wrapUTSPromise<Unit>({
                runAppNativePayChannel(res.tapIndex, loading, t, orderId, onSuccess, processingId)
            }).then(fun() { resolve(Unit) }, fun(_e: Any?) { resolve(Unit) })
        }, fail = fun(_err) {
            processingId.value = null
            resolve(Unit)
        }))
    })
}

// Asks the server to prepay the order; the answer (AppNativePayResult) names what to open.
fun requestAppNativePayRedirect(orderId: Number, channel: String, returnUrl: String): UTSPromise<String> {
    return wrapUTSPromise(suspend {
        val res = await(apiPost("/api/pay/order/app-pay", _uO("orderId" to orderId, "payChannel" to channel, "payMode" to payMode.value, "returnUrl" to returnUrl)))
        if (apiResCode(res) != SUCCESS_CODE) {
            throw UTSError(apiResMessage(res))
        }
        val data = apiResData(res) as? UTSJSONObject ?: throw UTSError("empty pay order")
        val wx = data.get("wxPayParams")
        if (wx != null) {
            JSON.stringify(wx)
        } else {
            "" + (data.get("redirectUrl") ?: data.get("qrCodeContent") ?: "")
        }
    })
}

// The order waiting for the user to come back from the pay app (null when none).
private var payConfirmSession: UTSJSONObject? = null

fun beginPayConfirmSession(orderId: Number, channel: String) {
    payConfirmSession = _uO("orderId" to orderId, "channel" to channel, "startedAt" to Date.now())
}

fun getPayConfirmSessionOrderId(): Number? {
    return payConfirmSession?.get("orderId") as? Number
}

fun clearPayConfirmSession(orderId: Number) {
    if (numberEquals(getPayConfirmSessionOrderId(), orderId)) {
        payConfirmSession = null
    }
}

// Asks whether the payment went through, then checks the order with the server: a paid order
// runs onSuccess, an unpaid one shows the pay-failed toast. Cancel just closes.
fun openPayAwaitConfirmDialog(orderId: Number, channel: String, t: (String) -> String, onSuccess: (() -> Unit)?): UTSPromise<Unit> {
    return UTSPromise(fun(resolve, _reject) {
        showModal(ShowModalOptions(title = t("Mobile.MySubscriptions.payPending"), content = uni.UNI8BF05E4.t("Mobile.MySubscriptions.payConfirmContent", emptyI18nParams(), "Has the payment been completed?"), success = fun(res) {
            clearPayConfirmSession(orderId)
            if (!res.confirm) {
                resolve(Unit)
                return
            }
            wrapUTSPromise<Unit>({
                val res = await(apiGetMyBillOrders(_uO("pageNum" to 1, "pageSize" to 50)))
                val records = (apiResData(res) as? UTSJSONObject)?.get("records") as? UTSArray<*>
                val order = records?.find { it: Any? -> it is UTSJSONObject && numberEquals(it.get("id"), orderId) } as? UTSJSONObject
                if (order != null && order.get("payStatus") == PayStatus__1.SUCCESS.value) {
                    onSuccess?.invoke()
                } else {
                    showToast(ShowToastOptions(title = t("Mobile.MySubscriptions.payFailed"), icon = "none"))
                }
            }).then(fun() { resolve(Unit) }, fun(_e: Any?) { resolve(Unit) })
        }, fail = fun(_err) {
            clearPayConfirmSession(orderId)
            resolve(Unit)
        }))
    })
}

// A payment another page handed to the app: {requestId, orderId, ...}.
fun readAppPaySession(): UTSJSONObject? {
    return getStorageSync(APP_PAY_SESSION_KEY) as? UTSJSONObject
}

// Keeps the outcome for the page that asked, until it acknowledges it.
fun storeAppNativePayResult(requestId: String, result: String) {
    setStorageSync(APP_PAY_RESULT_KEY, _uO("requestId" to requestId, "result" to result, "time" to Date.now()))
}

fun acknowledgeAppNativePayResult(requestId: String) {
    val stored = getStorageSync(APP_PAY_RESULT_KEY) as? UTSJSONObject
    if (stored != null && stored.get("requestId") == requestId) {
        removeStorageSync(APP_PAY_RESULT_KEY)
    }
    val session = readAppPaySession()
    if (session != null && "" + session.get("requestId") == requestId) {
        removeStorageSync(APP_PAY_SESSION_KEY)
    }
}
