/*
 * Reopens provisioning for an existing device after the auth check resolves true, passing its
 * binding id, device id and name as URL-encoded query parameters.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent

suspend fun handleReprovision(checkAuthAndShowPopup: () -> UTSPromise<Boolean>, device: GenSubpackagesPagesTerminalTerminal.TerminalDevice) {
    val hasTokenResult = checkAuthAndShowPopup()
    // Unlike handleAddDevice, a failed check simply returns without calling any login handler.
    if (!await(hasTokenResult)) {
        return
    }
    val url = "/subpackages/pages/provision/provision-entry/provision-entry?bindingId=" + encodeURIComponent(device.bindingId) + "&deviceId=" + encodeURIComponent(device.deviceId) + "&name=" + encodeURIComponent(device.name)
    val opt = NavigateToOptions(url = url)
    navigateTo(opt)
}
