/*
 * Runs one upload against the entry in files whose stringified uid matches. It first reads that
 * entry's name, then awaits uploadSingleFile with a callback that writes progress back into the
 * entry. On success it builds a finished entry and hands it to replaceFileByUid. On failure it
 * calls markFileUploadError and throws, so callers must catch.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString

/**
 * Uploads one file, tracks its progress in [files] and returns the finished file entry.
 */
internal suspend fun genComponentsConversationInputUploadFile(uid: String, filePath: String, files: Ref<UTSArray<UTSJSONObject>>, replaceFileByUid: (String, UTSJSONObject) -> Unit, t: (String) -> String, markFileUploadError: (String) -> Unit): UTSJSONObject {
    console.log("[Upload] start uid=" + uid + " path=" + filePath)
    // Stays empty when no entry with this uid has a name, and is still passed to the upload that
    // way.
    var fileName: String = ""
    run {
        var _i = files.value
        var _step = 1
        var i = 0
        while(if (_step > 0) {
                (i < _i.length)
            } else {
                (i > _i.length)
            }){
            // The step is fixed at 1, so this is a forward scan where the first named entry with
            // the uid wins.
            if (!(("" + _i[i]!!["uid"].toString(10)) == uid) || _i[i]!!["name"] == null) {
                i = i + _step
            } else {
                fileName = "" + _i[i]!!["name"].toString(10)
                break
            }
        }
    }
    // The callback reads files.value anew on each progress report, so it sees the current array
    // rather than a copy taken at the start.
    val uploadRes = await(uploadSingleFile(filePath, uid, fun(percent: Number){
        run {
            var _i = files.value
            var _step = 1
            var i = 0
            while(if (_step > 0) {
                    (i < _i.length)
                } else {
                    (i > _i.length)
                }){
                if (!(("" + _i[i]!!["uid"].toString(10)) == uid)) {
                    i = i + _step
                } else {
                    _i[i]!!["percent"] = percent
                    break
                }
            }
        }
    }, fileName))
    if (uploadRes.success && uploadRes.file != null) {
        val sourceFile = uploadRes.file!!
        var type = sourceFile.type
        run {
            var _i = files.value
            var _step = 1
            var i = 0
            while(if (_step > 0) {
                    (i < _i.length)
                } else {
                    (i > _i.length)
                }){
                // A non-empty type on the entry overrides the reported type, while an empty or
                // null one keeps it.
                if (!(("" + _i[i]!!["uid"].toString(10)) == uid) || _i[i]!!["type"] == null) {
                    i = i + _step
                } else {
                    val maybeType = "" + _i[i]!!["type"].toString(10)
                    if (maybeType.length > 0) {
                        type = maybeType
                    }
                    break
                }
            }
        }
        // Falls back to image/jpeg when neither source gave a type.
        if (type.length == 0) {
            type = "image/jpeg"
        }
        var url = sourceFile.url
        // An empty returned URL is replaced by the local file path.
        if (url.length == 0) {
            url = filePath
        }
        val doneFile = UTSJSONObject()

        doneFile["key"] = if (sourceFile.key != null) sourceFile.key else ""
        doneFile["name"] = sourceFile.name
        doneFile["type"] = type
        doneFile["size"] = sourceFile.size
        doneFile["url"] = url
        doneFile["uid"] = uid
        doneFile["status"] = UploadFileStatus.done
        doneFile["percent"] = 100
        if (sourceFile.response != null) {
            doneFile["response"] = sourceFile.response
        }
        replaceFileByUid(uid, doneFile)
        console.log("[Upload] done uid=" + uid)
        return doneFile
    } else {
        val error: String
        // Uses the returned error text when it is non-empty, otherwise the translated failure
        // message.
        if (uploadRes.error != null && uploadRes.error!!.length > 0) {
            error = uploadRes.error!!
        } else {
            error = t("Mobile.AudioUploader.uploadFailed")
        }
        // The entry is marked before the throw, so it shows the failure even when the caller
        // ignores the error.
        markFileUploadError(uid)
        console.warn("[Upload] fail uid=" + uid + " msg=" + error)
        throw UTSError(error)
    }
}
