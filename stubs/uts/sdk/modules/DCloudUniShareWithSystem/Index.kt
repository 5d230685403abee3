// Stand-in for uni-app x's system share panel: nothing to show it on, so the share is printed as "[share] ..." and succeeds.
package uts.sdk.modules.DCloudUniShareWithSystem

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShareWithSystemOptions(
    var type: String? = "text",
    var summary: String? = null,
    var href: String? = null,
    var imageUrl: String? = null,
    var imagePaths: UTSArray<String>? = null,
    var success: ((res: ShareWithSystemSuccess) -> Unit)? = null,
    var fail: ((res: ShareWithSystemFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShareWithSystemSuccess(var errMsg: String = "shareWithSystem:ok") : UTSObject()

open class ShareWithSystemFail(errCode: Number, errMsg: String) : UniError("uni-shareWithSystem", errCode, errMsg)

fun shareWithSystem(options: ShareWithSystemOptions) {
    /**
     * imagePaths is neither printed nor checked; only summary, href and imageUrl appear in the
     * output.
     */
    val parts = listOfNotNull(options.summary, options.href, options.imageUrl).filter { it.isNotEmpty() }
    ExtHost.print("[share] " + (options.type ?: "text") + " | " + parts.joinToString(" | "))
    ExtHost.post {
        val res = ShareWithSystemSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
