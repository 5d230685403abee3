/*
 * Checks the chosen Wi-Fi credentials, stores them and opens the provisioning progress page. It
 * first waits for any running scan, then prefers the selected device network over the typed SSID.
 * submitting blocks repeated submits and is reset only if navigation fails.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun startProvision(submitting: Ref<Boolean>, errorTip: Ref<String>, scanPromise: Ref<UTSPromise<Unit>?>, networksLoading: Ref<Boolean>, showDeviceNetworks: ComputedRef<Boolean>, selectedSsid: Ref<String>, ssid: Ref<String>, t: Function1<String, String>, password: Ref<String>): Unit {
    if (submitting.value) {
        return
    }
    errorTip.value = ""
    val pendingScan = scanPromise.value
    // Waiting for the running scan lets selectedSsid reflect the finished list before it is read.
    if (networksLoading.value && pendingScan != null) {
        await(pendingScan)
    }
    // A selected SSID is used as it is, while a typed one is trimmed, so "  home " becomes "home".
    val finalSsid = if ((showDeviceNetworks.value && (selectedSsid.value != ""))) {
        selectedSsid.value
    } else {
        ssid.value.trim()
    }
    if (!validateSsid(finalSsid)) {
        errorTip.value = t("Mobile.Provision.Wifi.ssidInvalid")
        return
    }
    if (!validatePassword(password.value)) {
        errorTip.value = t("Mobile.Provision.Wifi.passwordInvalid")
        return
    }
    // Set before navigating; on success it stays true and later calls return at once.
    submitting.value = true
    setProvisionCredentials(WifiCredentials(ssid = finalSsid, password = password.value))
    (navigateTo(NavigateToOptions(url = "/subpackages/pages/provision/provision-progress/provision-progress", fail = fun(_: NavigateToFail) {
        submitting.value = false
    }
    )))
}
