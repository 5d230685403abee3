// Stand-in for uni-app x's document opener: no viewer app to hand the file to, so an existing file is printed as "[open-document] ..." and succeeds.
package uts.sdk.modules.DCloudUniOpenDocument

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject

open class OpenDocumentOptions(
    var filePath: String,
    var fileType: String? = null,
    var showMenu: Boolean? = null,
    var success: ((res: OpenDocumentSuccess) -> Unit)? = null,
    var fail: ((err: OpenDocumentFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class OpenDocumentSuccess(var errMsg: String = "openDocument:ok") : UTSObject()

open class OpenDocumentFail(errCode: Number, errMsg: String) : UniError("uni-openDocument", errCode, errMsg)

fun openDocument(options: OpenDocumentOptions) {
    val path = options.filePath.removePrefix("file://")
    val file = java.io.File(path)
    /**
     * fileType and showMenu are never read here, while uni-app x's openDocument uses fileType to
     * choose how the file is opened and showMenu to show a share menu on the viewer.
     */
    ExtHost.post {
        if (file.isFile) {
            ExtHost.print("[open-document] " + file.absolutePath + " (" + file.length() + " bytes)")
            val res = OpenDocumentSuccess()
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = OpenDocumentFail(1300002, "openDocument:fail file not found: " + options.filePath)
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}
