/*
 * Logs out by trying the server logout, then blanking the token and clearing local storage
 * whatever the outcome. It then reloads i18n, shows a success toast and schedules a relaunch to
 * the login page one second later, returning the setTimeout timer id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun performLogout(loadI18n: (force: Boolean) -> UTSPromise<Unit>, t: (key: String) -> String): Number {
    try {
        await(apiLogout());
    }
     catch (e: Throwable) {
        // A server failure is only logged, so a network error never stops the local logout.
        console.error("服务端注销失败，继续本地退出:", e);
    }
    // The token is blanked explicitly, ahead of the broader storage clear.
    uni_setStorageSync(ACCESS_TOKEN, "");
    clearStoragePreservingApiBaseUrl();
    loadI18n(false);
    uni_showToast(ShowToastOptions(title = t("Mobile.Header.logoutSuccess"), icon = "success", image = null, duration = null, mask = null, position = null, success = null, fail = null, complete = null));
    // The one-second delay gives the toast time to show before reLaunch replaces the whole page
    // stack with the login page.
    return setTimeout(fun(){
        uni_reLaunch(ReLaunchOptions(url = "/subpackages/pages/login/login", success = null, fail = null, complete = null));
    }
    , 1000);
}
