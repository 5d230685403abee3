/*
 * Uploads one local file and writes its progress into the matching entry of the files list. On
 * success it builds a finished entry, swaps it in by uid and returns it. On failure it marks the
 * entry as errored and throws the server message or a translated fallback, so callers must catch
 * the error.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.toString

internal suspend fun uploadFile(uid: String, filePath: String, files: Ref<UTSArray<UTSJSONObject>>, replaceFileByUid: (String, UTSJSONObject) -> Unit, t: (String) -> String, markFileUploadError: (String) -> Unit): UTSJSONObject {
    console.log("[Upload] start uid=$uid path=$filePath")
    // Progress goes only into the first entry whose uid, read as a string, matches. Later
    // duplicates are left untouched.
    val uploadResult = await(uploadSingleFile(filePath, uid, fun(percent: Number){
        val result = files.value
        run {
            val i: Number = 0
            var fIndex = i
            while(fIndex < result.length){
                val file = result[fIndex]
                if ("${file.get("uid").toString(10)}" == uid) {
                    file.set("percent", percent)
                    break
                }
                fIndex++
            }
        }
    }
    ))
    if (uploadResult.success && uploadResult.file != null) {
        val uploadedFile = uploadResult.file!!
        var resultType = uploadedFile.type
        run {
            val result = files.value
            run {
                val i: Number = 0
                var fIndex = i
                while(fIndex < result.length){
                    val file = result[fIndex]
                    // Skips entries with another uid or with no type. The loop stops at the first
                    // matching entry that has a type.
                    if ("${file.get("uid").toString(10)}" != uid || file.get("type") == null) {
                        fIndex++
                        continue
                    }
                    // A type already recorded on the local entry takes precedence
                    val fileType = "${file.get("type").toString(10)}"
                    if (fileType.length > 0) {
                        resultType = fileType
                    }
                    break
                }
            }
        }
        // Falls back to image/jpeg when neither the upload result nor the local entry gave a type.
        if (resultType.length == 0) {
            resultType = "image/jpeg"
        }
        var resultUrl = uploadedFile.url
        // An empty returned url falls back to the local path.
        if (resultUrl.length == 0) {
            resultUrl = filePath
        }
        val doneFile = UTSJSONObject()
        doneFile.set("key", if (uploadedFile.key != null) {
            uploadedFile.key
        } else {
            ""
        })
        doneFile.set("name", uploadedFile.name)
        doneFile.set("type", resultType)
        doneFile.set("size", uploadedFile.size)
        doneFile.set("url", resultUrl)
        doneFile.set("uid", uid)
        doneFile.set("status", UploadFileStatus__1.done)
        doneFile.set("percent", 100)
        if (uploadedFile.response != null) {
            doneFile.set("response", uploadedFile.response)
        }
        // The swap happens before returning, so the list already shows status done and percent
        // 100.
        replaceFileByUid(uid, doneFile)
        console.log("[Upload] done uid=$uid")
        return doneFile
    }
    // An empty error string counts as no error and gives the translated fallback.
    val errMsg = if (uploadResult.error != null && uploadResult.error!!.length > 0) {
        uploadResult.error!!
    } else {
        t("Mobile.AudioUploader.uploadFailed")
    }
    markFileUploadError(uid)
    console.warn("[Upload] fail uid=$uid msg=$errMsg")
    throw UTSError(errMsg)
}
