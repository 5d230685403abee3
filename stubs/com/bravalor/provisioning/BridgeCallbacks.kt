// Stand-in for the ESP provisioning library's callback types: scan results, call results and provisioning stages.
package com.bravalor.provisioning

interface BridgeScanCallback {
    fun onDevice(deviceId: String, name: String, rssi: Int, serviceUuid: String)
    fun onFailure(code: String, message: String)
}

interface BridgeResultCallback {
    fun onSuccess(value: String)
    fun onFailure(code: String, message: String)
}

interface BridgeProgressCallback {
    fun onProgress(stage: String)
}
