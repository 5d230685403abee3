package uni.UNI8BF05E4

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// The platform's way to hand a payment to the payment app (set at launch).
private var appNativePayBridge: AppNativePayBridge? = null

fun getAppNativePayBridge(): AppNativePayBridge? {
    return appNativePayBridge
}

// Launch: payments on Android go through the bravalorAndroidNativePay plug-in.
fun bootstrapAppNativePay() {
    if (appNativePayBridge == null) {
        appNativePayBridge = AndroidAppNativePayBridge()
    }
}

// Opens what the server prepared for the order: a checkout URL, or the mini program named by a
// {userName, path} object.
fun launchAppNativePayRedirect(channel: String, orderString: String): UTSPromise<Any> {
    val bridge = appNativePayBridge ?: return UTSPromise.reject(UTSError("native pay is not available"))
    val text = orderString.trim()
    if (text.startsWith("{")) {
        val options = JSON.parse(text) as? UTSJSONObject
        if (options != null) {
            return bridge.launchAnxinfuMiniProgram(options)
        }
    }
    if (text.isEmpty()) {
        return UTSPromise.reject(UTSError("empty " + channel + " pay order"))
    }
    return bridge.openPayUrl(text)
}
