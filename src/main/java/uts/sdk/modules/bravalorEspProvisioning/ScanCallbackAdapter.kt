/*
 * Adapts the bridge's scan callback interface to Kotlin functions. It forwards each device found,
 * and any failure, to the script-side handlers.
 */
package uts.sdk.modules.bravalorEspProvisioning

import com.bravalor.provisioning.BridgeScanCallback

open class ScanCallbackAdapter(
	private val device: (id: String, name: String, rssi: Number, pop: String) -> Unit,
	private val fail: (code: String, message: String) -> Unit
) : BridgeScanCallback {
	override fun onDevice(
		deviceId: String,
		name: String,
		rssi: Int,
		serviceUuid: String
	) {
		// The Int rssi is passed on as a Number to the device function.
		device(deviceId, name, rssi, serviceUuid)
	}

	override fun onFailure(code: String, message: String) {
		fail(code, message)
	}
}
