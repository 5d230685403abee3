// Stand-in for uni-app x's code scanner: no camera, so the scanned text is DeviceInputs.scanResult (space separated: one code a scan).
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.DeviceInputs
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ScanCodeOptions(
    var onlyFromCamera: Boolean? = null,
    var scanType: UTSArray<String>? = null,
    var success: ((res: ScanCodeSuccess) -> Unit)? = null,
    var fail: ((res: ScanCodeFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ScanCodeSuccess(var result: String, var scanType: String, var charSet: String = "utf-8") : UTSObject()

open class ScanCodeFail(errCode: Number, errMsg: String) : UniError("uni-scanCode", errCode, errMsg)

fun scanCode(options: ScanCodeOptions) {
    // Several codes (space separated) are scanned one after another; the last one stays.
    val all = DeviceInputs.scanResult?.trim()
    val text = all?.substringBefore(' ')
    if (all != null && all.contains(' ')) DeviceInputs.scanResult = all.substringAfter(' ')
    ExtHost.post {
        if (text == null) {
            val err = ScanCodeFail(1105001, "scanCode:fail cancel (no code given: set -Duni.device.scan)")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return@post
        }
        val res = ScanCodeSuccess(text, "QR_CODE")
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
