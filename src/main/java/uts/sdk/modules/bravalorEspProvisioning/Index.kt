/*
 * Exposes ESP device provisioning to script callers by passing each call to one
 * EspProvisioningBridge kept in nativeBridge. bridge() builds this object from the app context on
 * first use. After dispose clears it, the next call builds a new one. Script callbacks are wrapped
 * in ResultCallbackAdapter, ScanCallbackAdapter or ProgressCallbackAdapter so the bridge can
 * report back. Initialization first obtains the Bluetooth-related runtime permissions and then
 * creates the bridge.
 */
package uts.sdk.modules.bravalorEspProvisioning

import android.Manifest
import android.os.Build

import com.bravalor.provisioning.EspProvisioningBridge

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

var nativeBridge: EspProvisioningBridge? = null

/**
 * Building the bridge throws if the app context is null at that moment. Once the bridge exists,
 * the cached one is returned without reading the context again.
 */
fun bridge(): EspProvisioningBridge {
	if (nativeBridge == null) {
		nativeBridge = EspProvisioningBridge(UTSAndroid.getAppContext()!!)
	}
	return nativeBridge!!
}

fun ensureNativeEspPermissions(
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	val activity = UTSAndroid.getUniActivity()
	if (activity == null) {
		fail("UNSUPPORTED", "Android Activity is unavailable")
		return
	}
	var permissions: UTSArray<String> = UTSArray();
	// From Android 12 (API 31, S) on, BLE scanning and connecting need BLUETOOTH_SCAN and
	// BLUETOOTH_CONNECT. Earlier versions need fine location for BLE scans instead.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
		permissions = _uA(
			Manifest.permission.BLUETOOTH_SCAN,
			Manifest.permission.BLUETOOTH_CONNECT
		)
	} else {
		permissions = _uA(Manifest.permission.ACCESS_FINE_LOCATION)
	}

	// If the permissions are already granted, the prompt is skipped and success is called at once
	// with an empty code.
	if (UTSAndroid.checkSystemPermissionGranted(activity, permissions)) {
		success("")
		return
	}

	UTSAndroid.requestSystemPermission(
		activity,
		permissions,
		{ granted, _ ->
			if (!granted) {
				fail("NO_PERMISSION", "Bluetooth permission was not granted")
				return@requestSystemPermission
			}
			success("")
		},
		{ _, _ ->
			fail("NO_PERMISSION", "Bluetooth permission was denied")
		}
	)
}

fun initializeNativeEspProvisioning(
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	ensureNativeEspPermissions({
		bridge()
		success("")
	}, fail)
}

fun startNativeEspScan(
	prefix: String,
	serviceUuid: String,
	onDevice: (id: String, name: String, rssi: Number, pop: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().startScan(prefix, serviceUuid, ScanCallbackAdapter(onDevice, fail))
}

/**
 * Stop, disconnect and dispose use ?. on nativeBridge, so they do nothing before a bridge exists
 * instead of creating one.
 */
fun stopNativeEspScan() {
	nativeBridge?.stopScan()
}

fun connectNativeEspDevice(
	deviceId: String,
	serviceUuid: String,
	username: String,
	proofOfPossession: String,
	timeoutMs: Number,
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	// timeoutMs goes through toLong, so a fractional value is cut toward zero, e.g. 1500.9 becomes
	// 1500.
	bridge().connect(deviceId, serviceUuid, username, proofOfPossession, timeoutMs.toLong(), ResultCallbackAdapter(success, fail))
}

fun getNativeEspCapabilities(
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().getCapabilities(ResultCallbackAdapter(success, fail))
}

fun getNativeEspDeviceInfo(
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().getDeviceInfo(ResultCallbackAdapter(success, fail))
}

fun sendNativeEspCustomData(
	endpoint: String,
	payload: String,
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().sendCustomData(endpoint, payload, ResultCallbackAdapter(success, fail))
}

fun scanNativeEspNetworks(
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().scanNetworks(ResultCallbackAdapter(success, fail))
}

fun provisionNativeEspDevice(
	ssid: String,
	password: String,
	timeoutMs: Number,
	progress: (message: String) -> Unit,
	success: (code: String) -> Unit,
	fail: (code: String, message: String) -> Unit
) {
	bridge().provision(ssid, password, timeoutMs.toLong(), ProgressCallbackAdapter(progress), ResultCallbackAdapter(success, fail))
}

fun disconnectNativeEspDevice() {
	nativeBridge?.disconnect()
}

fun disposeNativeEspProvisioning() {
	nativeBridge?.dispose()
	nativeBridge = null
}

fun setNativeEspLog(_cb: (message: String) -> Unit) {
}
