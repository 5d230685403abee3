/*
 * Implements EspProvisioningClient with no real provisioning behind it. Each operation that needs
 * a device or network rejects with an UNSUPPORTED EspProvisioningError. ensurePermissions,
 * stopScan and disconnect resolve at once. Callback registration and dispose do nothing, so no
 * callback passed in ever fires. Calling order does not matter, because no state is kept between
 * calls.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class UnavailableEspProvisioningClient : EspProvisioningClient {
	/**
	 * 真实能力接入前统一返回 reject。
	 */
	private fun <T> rejected(): UTSPromise<T> = UTSPromise<T>({ _, reject ->
		reject(EspProvisioningError(EspProvisioningErrorCodeEnum.UNSUPPORTED, "真实 ESP Provisioning 客户端尚未接入", "Android UTS provider is not registered", 0, false))
	})

	override fun initialize(config: EspProvisioningConfig): UTSPromise<Unit> = rejected()

	/**
	 * Resolves without checking or requesting anything.
	 */
	override fun ensurePermissions(): UTSPromise<Unit> = UTSPromise.resolve()

	/**
	 * The callback is dropped, like those of onProgress and onLog below.
	 */
	override fun onDeviceFound(cb: (device: EspProvisioningDevice) -> Unit) {}

	override fun onProgress(cb: (progress: EspProvisioningProgress) -> Unit) {}

	override fun onLog(cb: (tag: String, message: String, level: String) -> Unit) {}

	override fun startScan(): UTSPromise<Unit> = rejected()

	override fun stopScan(): UTSPromise<Unit> = UTSPromise.resolve()

	override fun connect(device: EspProvisioningDevice): UTSPromise<Unit> = rejected()

	override fun connectFromQr(qr: EspProvisioningQrPayload): UTSPromise<Unit> = rejected()

	override fun getCapabilities(): UTSPromise<EspProvisioningCapabilities> = rejected()

	override fun getDeviceInfo(): UTSPromise<EspProvisioningDeviceInfo> = rejected()

	override fun scanNetworks(): UTSPromise<UTSArray<EspWifiNetwork>> = rejected()

	override fun provision(ssid: String, password: String): UTSPromise<Unit> = rejected()

	override fun sendCustomData(endpoint: String, payloadJson: String): UTSPromise<String> = rejected()

	override fun disconnect(): UTSPromise<Unit> = UTSPromise.resolve()

	override fun dispose() {}
}
