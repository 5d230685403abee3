// Stand-in for uni-app x's clipboard module: text on Android's ClipboardManager.
package uts.sdk.modules.DCloudUniClipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

interface IClipBoardError {
    val errCode: Number
    val errMsg: String
}

open class ClipBoardErrorImpl(errCode: Number, errMsg: String) : UniError("uni-clipboard", errCode, errMsg), IClipBoardError

open class SetClipboardDataOptions(
    @JsonNotNull
    var data: String,
    var showToast: Boolean? = null,
    var success: ((res: SetClipboardDataSuccess) -> Unit)? = null,
    var fail: ((res: IClipBoardError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SetClipboardDataSuccess(var errMsg: String = "setClipboardData:ok") : UTSObject()

open class GetClipboardDataOptions(
    var success: ((res: GetClipboardDataSuccess) -> Unit)? = null,
    var fail: ((res: IClipBoardError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class GetClipboardDataSuccess(var data: String) : UTSObject()

internal object Clip {
    // Text kept when there is no app context to hold a system clipboard.
    var fallback: String = ""

    fun manager(): ClipboardManager? = ExtHost.context()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
}

fun setClipboardData(options: SetClipboardDataOptions) {
    val manager = Clip.manager()
    if (manager != null) {
        manager.setPrimaryClip(ClipData.newPlainText("text", options.data))
    } else {
        Clip.fallback = options.data
    }
    // showToast is never read here, so no "copied" prompt ever appears, whereas uni-app shows one
    // unless the option turns it off.
    ExtHost.post {
        val res = SetClipboardDataSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun getClipboardData(options: GetClipboardDataOptions): UTSPromise<UTSJSONObject> {
    val manager = Clip.manager()
    val text = if (manager != null) {
        val clip = manager.primaryClip
        if (clip != null && clip.itemCount > 0) (clip.getItemAt(0).text?.toString() ?: "") else ""
    } else {
        Clip.fallback
    }
    return UTSPromise { resolve, _ ->
        ExtHost.post {
            val res = GetClipboardDataSuccess(text)
            options.success?.invoke(res)
            options.complete?.invoke(res)
            resolve(_uO("data" to text, "errMsg" to "getClipboardData:ok"))
        }
    }
}
