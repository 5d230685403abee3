// Stand-in for uni-app x's modal module: the modal is printed and stays open until PendingDialogs.tap answers it.
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uniapp.extapi.PendingDialogs
import io.dcloud.uts.UTSObject

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var cancelColor: String? = null,
    var confirmText: String? = null,
    var confirmColor: String? = null,
    var editable: Boolean? = false,
    var placeholderText: String? = null,
    var success: ((res: ShowModalSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowModalSuccess(
    var confirm: Boolean,
    var cancel: Boolean,
    var content: String? = null
) : UTSObject()

/**
 * In this stub the colors and placeholderText go unused and fail is never called. The default
 * button texts are fixed English words, not localized as in uni-app.
 */
fun showModal(options: ShowModalOptions) {
    val cancelText = options.cancelText ?: "Cancel"
    val confirmText = options.confirmText ?: "OK"
    val buttons = if (options.showCancel == false) listOf(confirmText) else listOf(cancelText, confirmText)
    val dialog = PendingDialogs.Dialog(
        "[modal] " + (options.title ?: "") + " | " + (options.content ?: "") + " | buttons: " + buttons.joinToString(" / "),
        buttons,
        if (options.editable == true) (options.content ?: "") else null
    ) { index, text ->
        // The last button is confirm; a cancel tap (or closing) answers confirm = false.
        val confirm = index == buttons.size - 1
        val res = ShowModalSuccess(confirm, !confirm, if (options.editable == true && confirm) text else null)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
    PendingDialogs.open(dialog)
}
