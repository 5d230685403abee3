/*
 * Loads the Wi-Fi networks the device reports and publishes them to reactive refs. networkState
 * goes from "loading" to "unsupported", "ready", "empty" or "error". Without the "wifi_scan"
 * capability it stops early; otherwise it awaits the scan, drops blank SSIDs and sorts the rest
 * strongest first.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.utsArrayOf

suspend fun loadDeviceNetworks(networksLoading: Ref<Boolean>, networkState: Ref<String>, controller: EspProvisioningController, deviceNetworks: Ref<UTSArray<EspWifiNetwork>>): Unit {
    networksLoading.value = true
    networkState.value = "loading"
    // A null capabilities value also counts as unsupported, because the test is "!= true".
    if ((controller.capabilities.value?.has("wifi_scan") != true)) {
        networksLoading.value = false
        networkState.value = "unsupported"
        return
    }
    try {
        val result = (await(controller.scanDeviceNetworks()) as UTSArray<EspWifiNetwork>)
        val availableNetworks: UTSArray<EspWifiNetwork> = utsArrayOf()
        // Keep only networks with a non-blank SSID
        var i: Number = 0
        while (i < result.length) {
            if (result[i].ssid.trim() != "") {
                availableNetworks.push(result[i])
            }
            i++
        }
        // The comparator returns right minus left, so a stronger signal sorts first: -40 comes
        // before -70, since -70 - (-40) = -30.
        availableNetworks.sort(fun(left: EspWifiNetwork, right: EspWifiNetwork): Number {
            return (right.rssi - left.rssi)
        }
        )
        deviceNetworks.value = availableNetworks as UTSArray<EspWifiNetwork>
        // A controller error set during the scan wins over the list, so the state is "error" even
        // if networks were found.
        networkState.value = if ((controller.error.value != null)) {
            "error"
        } else if ((availableNetworks.length > 0)) {
            "ready"
        } else {
            "empty"
        }
    }
    catch (error: Throwable) {
        console.error("loadDeviceNetworks error", error)
        // A failed scan clears the previous list, so no stale networks are shown.
        deviceNetworks.value = utsArrayOf()
        networkState.value = "error"
    }
    finally {
        // This clears the flag on both success and failure; the early return above clears it
        // itself.
        networksLoading.value = false
    }
}
