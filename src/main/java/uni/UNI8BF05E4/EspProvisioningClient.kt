/*
 * Declares the asynchronous surface of a BLE provisioning client: each operation returns a
 * UTSPromise, while found devices, log lines and progress updates arrive through callbacks
 * registered with onDeviceFound, onLog and onProgress. getCapabilities hands back an
 * EspProvisioningCapabilities whose has() checks a named capability.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Platform client interface for ESP BLE provisioning.
 */
interface EspProvisioningClient {
    fun initialize(config: EspProvisioningConfig): UTSPromise<Unit>
    fun onDeviceFound(cb: (EspProvisioningDevice) -> Unit): Unit
    fun onLog(cb: (level: String, tag: String, message: String) -> Unit): Unit
    fun ensurePermissions(): UTSPromise<Unit>
    fun startScan(): UTSPromise<Unit>
    fun stopScan(): UTSPromise<Unit>
    fun connect(device: EspProvisioningDevice): UTSPromise<Unit>

    /**
     * Connects to the device described by a scanned QR payload.
     */
    fun connectFromQr(qr: EspProvisioningQrPayload): UTSPromise<Unit>
    fun getDeviceInfo(): UTSPromise<EspProvisioningDeviceInfo>
    fun getCapabilities(): UTSPromise<EspProvisioningCapabilities>
    fun scanNetworks(): UTSPromise<UTSArray<EspWifiNetwork>>
    fun provision(ssid: String, password: String): UTSPromise<Unit>
    fun onProgress(cb: (progress: EspProvisioningProgress) -> Unit): Unit
    fun disconnect(): UTSPromise<Unit>
    /**
     * Unlike disconnect, dispose returns no promise, so callers cannot await its completion.
     */
    fun dispose(): Unit
    /**
     * The payload goes out as an already serialized JSON string and the reply resolves as a raw
     * string, leaving any parsing to the caller.
     */
    fun sendCustomData(endpoint: String, payloadJson: String): UTSPromise<String>
}
