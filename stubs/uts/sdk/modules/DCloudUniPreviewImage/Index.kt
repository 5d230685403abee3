// Stand-in for uni-app x's image previewer: no screen, so the preview is printed as "[preview] <url> (i/n)".
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PreviewImageOptions(
    var current: Any? = null,
    @JsonNotNull
    var urls: UTSArray<String>,
    var indicator: String? = null,
    var loop: Boolean? = null,
    var success: ((res: PreviewImageSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class PreviewImageSuccess(var errMsg: String = "previewImage:ok") : UTSObject()

fun previewImage(options: PreviewImageOptions) {
    val urls = options.urls.toList()
    val current = options.current
    val index = when (current) {
        is Number -> current.toInt()
        is String -> maxOf(0, urls.indexOf(current))
        else -> 0
    }
    /**
     * The indicator and loop options are never read, and no image is shown; only the chosen URL
     * and its place in the list are printed.
     */
    ExtHost.post {
        if (urls.isEmpty() || index !in urls.indices) {
            val err = UniError("uni-previewImage", 1101002, "previewImage:fail urls is empty")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return@post
        }
        ExtHost.print("[preview] " + urls[index] + " (" + (index + 1) + "/" + urls.size + ")")
        val res = PreviewImageSuccess()
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
