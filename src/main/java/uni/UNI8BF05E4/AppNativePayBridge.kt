/*
 * Platform bridge that launches the payment mini program or opens a payment URL, both returning
 * promises.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * APP 端调起外部支付的平台桥接（安心富小程序 / 支付 URL）
 */
interface AppNativePayBridge {
	fun launchAnxinfuMiniProgram(options: UTSJSONObject): UTSPromise<Any>
	fun openPayUrl(url: String): UTSPromise<Any>
}
