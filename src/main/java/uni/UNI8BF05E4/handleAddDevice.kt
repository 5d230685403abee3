/*
 * Opens the device provisioning entry page when the auth check resolves true; otherwise it calls
 * handleLogin and does not navigate.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun handleAddDevice(checkAuthAndShowPopup: () -> UTSPromise<Boolean>, handleLogin: () -> Unit) {
    val hasTokenResult = checkAuthAndShowPopup()
    if (!await(hasTokenResult)) {
        handleLogin()
        return
    }
    val opt = NavigateToOptions(url = "/subpackages/pages/provision/provision-entry/provision-entry")
    navigateTo(opt)
}
