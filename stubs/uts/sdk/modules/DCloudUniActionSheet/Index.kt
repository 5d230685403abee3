// Stand-in for uni-app x's action sheet module: printed as "[sheet] a / b / c", answered by PendingDialogs.tap.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uniapp.extapi.PendingDialogs
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShowActionSheetOptions(
    var title: String? = null,
    var alertText: String? = null,
    @JsonNotNull
    var itemList: UTSArray<String>,
    var itemColor: String? = null,
    var cancelText: String? = null,
    var cancelColor: String? = null,
    var success: ((res: ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ShowActionSheetSuccess(var tapIndex: Number) : UTSObject()

fun showActionSheet(options: ShowActionSheetOptions) {
    val items = options.itemList.toList()
    val cancelText = options.cancelText ?: "Cancel"
    val title = if (options.title.isNullOrEmpty()) "" else options.title + " | "
    /**
     * itemColor and cancelColor are never read here, so the items and the cancel button keep one
     * look, whereas uni-app colours them with these values.
     */
    val dialog = PendingDialogs.Dialog("[sheet] " + title + items.joinToString(" / "), items + cancelText, null) { index, _ ->
        if (index < items.size) {
            val res = ShowActionSheetSuccess(index)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = UniError("uni-showActionSheet", 1001, "showActionSheet:fail cancel")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
    PendingDialogs.open(dialog)
}
