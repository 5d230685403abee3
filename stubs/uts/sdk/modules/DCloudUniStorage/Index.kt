// Stand-in for uni-app x's storage module: key/value pairs kept as JSON in <filesDir>/uni-storage.json.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import org.json.JSONObject
import java.io.File

open class GetStorageOptions(
    @JsonNotNull
    var key: String,
    var success: ((res: GetStorageSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class GetStorageSuccess(var data: Any?) : UTSObject()

open class SetStorageOptions(
    @JsonNotNull
    var key: String,
    var data: Any?,
    var success: ((res: SetStorageSuccess) -> Unit)? = null,
    var fail: ((res: UniError) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SetStorageSuccess(var errMsg: String = "setStorage:ok") : UTSObject()

// Each value is held as its JSON text, so it comes back with its type (object, array, number, string, boolean).
internal object StorageFile {
    private var path: String? = null
    private var stamp: Long = -1
    private val values = LinkedHashMap<String, String>()

    private fun file(): File = File(ExtHost.filesDir(), "uni-storage.json")

    @Synchronized
    fun all(): LinkedHashMap<String, String> {
        val f = file()
        val lastModified = if (f.exists()) f.lastModified() + f.length() else 0L
        if (f.path != path || lastModified != stamp) {
            values.clear()
            if (f.exists()) {
                val obj = JSONObject(f.readText())
                for (k in obj.keys()) {
                    values[k] = obj.getString(k)
                }
            }
            path = f.path
            stamp = lastModified
        }
        return values
    }

    @Synchronized
    fun save() {
        val obj = JSONObject()
        for ((k, v) in values) {
            obj.put(k, v)
        }
        val f = file()
        val tmp = File(f.path + ".tmp")
        tmp.writeText(obj.toString())
        if (!tmp.renameTo(f)) {
            f.writeText(obj.toString())
            tmp.delete()
        }
        stamp = f.lastModified() + f.length()
    }
}

fun getStorageSync(key: String): Any? {
    val text = StorageFile.all()[key] ?: return ""
    return try {
        JSON.parse(text)
    } catch (e: Throwable) {
        text
    }
}

fun setStorageSync(key: String, data: Any?) {
    val text = JSON.stringify(data) ?: "null"
    StorageFile.all()[key] = text
    StorageFile.save()
}

fun removeStorageSync(key: String) {
    if (StorageFile.all().remove(key) != null) {
        StorageFile.save()
    }
}

fun clearStorageSync() {
    StorageFile.all().clear()
    StorageFile.save()
}


fun getStorage(options: GetStorageOptions) {
    val has = StorageFile.all().containsKey(options.key)
    val data = getStorageSync(options.key)
    ExtHost.post {
        if (has) {
            val res = GetStorageSuccess(data)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = UniError("uni-getStorage", 1300001, "getStorage:fail data not found")
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}

fun setStorage(options: SetStorageOptions) {
    var error: Throwable? = null
    try {
        setStorageSync(options.key, options.data)
    } catch (e: Throwable) {
        error = e
    }
    ExtHost.post {
        if (error == null) {
            val res = SetStorageSuccess()
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val err = UniError("uni-setStorage", 1300002, "setStorage:fail " + error.message)
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
}
