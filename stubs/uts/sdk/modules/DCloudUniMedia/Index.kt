// Stand-in for uni-app x's media module: no album or camera, so the picked images are the files DeviceInputs.imagePaths names, and an image saved to the album is a copy in the app's files folder (album/).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.DeviceInputs
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import java.io.File
import java.net.URLConnection

open class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var extension: UTSArray<String>? = null,
    var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    var fail: ((res: IChooseImageError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class ChooseImageTempFile(
    var path: String,
    var size: Number,
    var name: String? = null,
    var type: String? = null
) : UTSObject()

open class ChooseImageSuccess(
    var errMsg: String,
    var tempFilePaths: UTSArray<String>,
    var tempFiles: UTSArray<ChooseImageTempFile>
) : UTSObject()

interface IChooseImageError {
    val errCode: Number
    val errMsg: String
}

open class ChooseImageErrorImpl(errCode: Number, errMsg: String) : UniError("uni-chooseImage", errCode, errMsg), IChooseImageError

// The files DeviceInputs.imagePaths names, at most count of them (fallback when count is missing or not above 0).
private fun pickedFiles(count: Number?, fallback: Int): List<File> {
    val max = count?.toInt()?.let { if (it > 0) it else fallback } ?: fallback
    return (DeviceInputs.imagePaths ?: emptyList()).map { File(if (it.startsWith("file://")) it.substring(7) else it) }.filter { it.isFile }.take(max)
}

fun chooseImage(options: ChooseImageOptions) {
    val files = pickedFiles(options.count, 9)
    ExtHost.post {
        if (files.isEmpty()) {
            val err = ChooseImageErrorImpl(1101001, "chooseImage:fail cancel (no image given: set -Duni.device.images)")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return@post
        }
        val temps = UTSArray<ChooseImageTempFile>()
        for (f in files) {
            temps.add(ChooseImageTempFile(f.absolutePath, f.length(), f.name, URLConnection.guessContentTypeFromName(f.name) ?: "image/*"))
        }
        val res = ChooseImageSuccess("chooseImage:ok", UTSArray(files.map { it.absolutePath }), temps)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

open class ChooseFileOptions(
    var count: Number? = 100,
    var success: ((res: ChooseFileSuccess) -> Unit)? = null
) : UTSObject()

open class ChooseFileTempFile(var name: String, var path: String) : UTSObject()

open class ChooseFileSuccess(var tempFiles: UTSArray<ChooseFileTempFile>) : UTSObject()

// No file manager here: the picked files, of any kind, are the ones DeviceInputs.imagePaths names; none is a cancel.
fun chooseFile(options: ChooseFileOptions) {
    val files = pickedFiles(options.count, 100)
    if (files.isEmpty()) return
    ExtHost.post { options.success?.invoke(ChooseFileSuccess(UTSArray(files.map { ChooseFileTempFile(it.name, it.absolutePath) }))) }
}

open class SaveImageToPhotosAlbumOptions(
    var filePath: String,
    var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    var fail: ((res: IMediaError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SaveImageToPhotosAlbumSuccess(var path: String) : UTSObject()

interface IMediaError {
    val errCode: Number
    val errMsg: String
}

open class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-saveImageToPhotosAlbum", errCode, errMsg), IMediaError

// No photo album here: the image is copied into the app's files folder under album/ and the copy is printed.
fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    val src = File(if (options.filePath.startsWith("file://")) options.filePath.substring(7) else options.filePath)
    ExtHost.post {
        if (!src.isFile) {
            val err = MediaErrorImpl(1101003, "saveImageToPhotosAlbum:fail file not find")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return@post
        }
        val album = File(ExtHost.filesDir(), "album")
        album.mkdirs()
        val dest = File(album, src.name)
        src.copyTo(dest, true)
        ExtHost.print("[album] saved " + dest.absolutePath)
        val res = SaveImageToPhotosAlbumSuccess(dest.absolutePath)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
