// Stand-in for uni-app x's toast module: a toast is printed as "[toast] <title>".
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShowToastOptions(
    @JsonNotNull
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var mask: Boolean? = null,
    var duration: Number? = null,
    var position: String? = null,
    var success: ((res: ShowToastSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowToastSuccess(var errMsg: String = "showToast:ok") : UTSObject()

// The toast last shown, for the launcher and tests.
var lastToast: String? = null

fun showToast(options: ShowToastOptions) {
    lastToast = options.title
    ExtHost.print("[toast] " + options.title)
    ExtHost.post {
        val res = ShowToastSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
