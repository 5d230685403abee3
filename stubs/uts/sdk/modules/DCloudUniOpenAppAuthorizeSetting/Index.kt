// Stand-in for uni-app x's app-settings opener: there is no settings screen, so the call is printed and succeeds.
package uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject

open class OpenAppAuthorizeSettingOptions(
    var success: ((res: OpenAppAuthorizeSettingSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class OpenAppAuthorizeSettingSuccess(var errMsg: String = "openAppAuthorizeSetting:ok") : UTSObject()

fun openAppAuthorizeSetting(options: OpenAppAuthorizeSettingOptions) {
    ExtHost.print("[settings] app authorize settings opened")
    ExtHost.post {
        val res = OpenAppAuthorizeSettingSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
