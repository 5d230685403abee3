// Stand-in for uni-app x's loading module: printed as "[loading] <title>"; hideLoading closes it.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject

open class ShowLoadingOptions(
    var title: String = "",
    var mask: Boolean? = null,
    var success: ((res: ShowLoadingSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowLoadingSuccess(var errMsg: String = "showLoading:ok") : UTSObject()

// Title of the loading shown now, null when none is.
var loadingTitle: String? = null

fun showLoading(options: ShowLoadingOptions) {
    // mask is never read here, while uni-app x's showLoading uses it to lay a transparent layer
    // that keeps touches from reaching the page under the loading.
    loadingTitle = options.title
    ExtHost.print("[loading] " + options.title)
    ExtHost.post {
        val res = ShowLoadingSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

open class HideLoadingOptions(
    var success: ((res: Any) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

fun hideLoading(options: HideLoadingOptions? = null) {
    loadingTitle = null
    if (options != null) {
        ExtHost.post {
            val res = ShowLoadingSuccess("hideLoading:ok")
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}
