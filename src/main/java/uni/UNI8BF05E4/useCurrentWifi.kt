/*
 * Fills ssid with the phone's current Wi-Fi name, or sets currentFailed when an empty name comes
 * back.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

suspend fun useCurrentWifi(currentFailed: Ref<Boolean>, ssid: Ref<String>): Unit {
    currentFailed.value = false
    val current = (await(getCurrentWifiSsid()) as String)
    if (current != "") {
        ssid.value = current
    } else {
        currentFailed.value = true
    }
}
