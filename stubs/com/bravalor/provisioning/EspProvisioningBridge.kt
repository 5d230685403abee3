// Stand-in for the ESP BLE provisioning library and the device it talks to: one simulated device, no Bluetooth.
package com.bravalor.provisioning

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject

// Answers arrive on the main looper after short delays, as a device over BLE would answer.
class EspProvisioningBridge(private val context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private var scanning = false
    private var connected = false
    private var serialNumber = ""
    // The device remembers its last provisioning outcome across connections, as its firmware does.
    private var lastOutcome = "none"
    private var lastReason = ""

    private fun later(delayMs: Long, run: () -> Unit) {
        main.postDelayed({ run() }, delayMs)
    }

    fun startScan(prefix: String, serviceUuid: String, cb: BridgeScanCallback) {
        scanning = true
        later(300) {
            if (scanning) cb.onDevice(DEVICE_ID, prefix + DEVICE_SUFFIX, -52, serviceUuid)
        }
    }

    fun stopScan() {
        scanning = false
    }

    // The Security 2 username is the device's serial number.
    fun connect(deviceId: String, serviceUuid: String, username: String, proofOfPossession: String, timeoutMs: Long, cb: BridgeResultCallback) {
        later(300) {
            connected = true
            serialNumber = if (username != "") username else "SN-" + deviceId.replace(":", "")
            cb.onSuccess(deviceId)
        }
    }

    fun getCapabilities(cb: BridgeResultCallback) {
        answer(cb) {
            JSONObject()
                .put("appVersion", FIRMWARE_VERSION)
                .put("protocolVersion", PROTOCOL_VERSION)
                .put("securityVersion", 2)
                .put("capabilities", JSONArray(CAPABILITIES))
                .toString()
        }
    }

    fun getDeviceInfo(cb: BridgeResultCallback) {
        answer(cb) {
            JSONObject()
                .put("protocolVersion", PROTOCOL_VERSION)
                .put("serialNumber", serialNumber)
                .put("productModel", "ESP32-S3 (simulated)")
                .put("hardwareVersion", "1.0")
                .put("firmwareVersion", FIRMWARE_VERSION)
                .put("capabilities", JSONArray(CAPABILITIES))
                .put("lastProvisioningOutcome", lastOutcome)
                .put("lastProvisioningReason", lastReason)
                .toString()
        }
    }

    fun scanNetworks(cb: BridgeResultCallback) {
        answer(cb, 400) {
            val list = JSONArray()
            for (n in NETWORKS) {
                list.put(JSONObject().put("ssid", n.first).put("rssi", n.second).put("security", n.third))
            }
            list.toString()
        }
    }

    // Any JSON payload is stored and acknowledged, echoing its deviceId; a payload that is not JSON is refused.
    fun sendCustomData(endpoint: String, payload: String, cb: BridgeResultCallback) {
        answer(cb) {
            val reply = JSONObject()
            try {
                val body = JSONObject(payload)
                reply.put("ok", true).put("state", "active").put("endpoint", endpoint)
                if (body.has("deviceId")) reply.put("deviceId", body.get("deviceId"))
            } catch (e: Exception) {
                reply.put("ok", false).put("state", "error").put("error", "payload is not JSON")
            }
            reply.toString()
        }
    }

    fun provision(ssid: String, password: String, timeoutMs: Long, progress: BridgeProgressCallback, cb: BridgeResultCallback) {
        if (!connected) {
            later(50) { cb.onFailure("DISCONNECTED", "device not connected") }
            return
        }
        val stages = arrayOf("SENDING_CREDENTIALS", "APPLYING_CONFIG", "CHECKING_STATUS")
        for (i in stages.indices) {
            later(200L * i + 50) { if (connected) progress.onProgress(stages[i]) }
        }
        later(200L * stages.size + 300) {
            if (!connected) {
                cb.onFailure("DISCONNECTED", "device disconnected while provisioning")
                return@later
            }
            lastOutcome = "success"
            lastReason = "connected to $ssid"
            progress.onProgress("SUCCESS")
            cb.onSuccess(ssid)
        }
    }

    fun disconnect() {
        scanning = false
        connected = false
    }

    fun dispose() {
        disconnect()
        main.removeCallbacksAndMessages(null)
    }

    private fun answer(cb: BridgeResultCallback, delayMs: Long = 150, body: () -> String) {
        later(delayMs) {
            if (!connected) {
                cb.onFailure("DISCONNECTED", "device not connected")
            } else {
                cb.onSuccess(body())
            }
        }
    }

    companion object {
        private const val DEVICE_ID = "24:0A:C4:3A:9F:21"
        private const val DEVICE_SUFFIX = "3A9F21"
        private const val PROTOCOL_VERSION = "v1.1"
        private const val FIRMWARE_VERSION = "1.0.0"
        private val CAPABILITIES = listOf("wifi_prov", "wifi_scan")
        private val NETWORKS = listOf(Triple("Home-WiFi", -48, 3), Triple("Office", -63, 3), Triple("Guest", -75, 0))
    }
}
