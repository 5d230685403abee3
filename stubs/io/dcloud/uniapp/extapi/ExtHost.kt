// Stand-in for the host's plumbing behind the ext APIs: app context, folders, main-looper delivery, printed lines.
package io.dcloud.uniapp.extapi

import android.content.Context
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSMainThread
import java.io.File

internal object ExtHost {
    fun context(): Context? = try {
        UTSAndroid.getAppContext()
    } catch (e: Throwable) {
        null
    }

    fun filesDir(): File {
        val dir = context()?.filesDir ?: File(System.getProperty("java.io.tmpdir"), "uni-files")
        dir.mkdirs()
        return dir
    }

    fun cacheDir(): File {
        val dir = context()?.cacheDir ?: File(System.getProperty("java.io.tmpdir"), "uni-cache")
        dir.mkdirs()
        return dir
    }

    // Runs the block later on the main looper, as the host delivers every callback.
    fun post(block: () -> Unit) {
        UTSMainThread.post {
            try {
                block()
            } catch (e: Throwable) {
                System.err.println("[extapi] callback failed: $e")
                e.printStackTrace()
            }
        }
    }

    fun postDelayed(delayMs: Long, block: () -> Unit) {
        UTSMainThread.postDelayed(delayMs) { block() }
    }

    fun print(line: String) {
        println(line)
        System.out.flush()
    }
}

// Values that stand in for what a device would give (camera, album, scanner, microphone). Each defaults to a
// system property, and the launcher or a test may set it.
object DeviceInputs {
    // Paths that chooseImage / chooseFile / the camera return, comma separated in -Duni.device.images.
    var imagePaths: List<String>? = System.getProperty("uni.device.images")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }

    // Text that scanCode returns (-Duni.device.scan).
    var scanResult: String? = System.getProperty("uni.device.scan")

    // Audio file that the recorder hands back on stop (-Duni.device.record).
    var recordFile: String? = System.getProperty("uni.device.record")
}
