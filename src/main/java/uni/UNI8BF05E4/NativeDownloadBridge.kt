/*
 * Sends download requests through a bridge that must be enabled first. setup turns the bridge on
 * and runs its two one-shot steps. downloadAllFiles then packs the cId into a
 * download/downloadAllFiles payload and hands it to post.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

class NativeDownloadBridge {
    private var resultHandler: ((Boolean, String) -> Unit)? = null

    private var jssdkInjected = false
    private var globalsRegistered = false
    private var enabled = false

    val isActive: Boolean
        get() = enabled

    /**
     * Repeated calls return at once, so injection and registration run at most once per instance.
     */
    fun setup() {
        if (enabled) return
        enabled = true
        injectJssdk()
        registerGlobals()
    }

    fun setResultHandler(handler: ((Boolean, String) -> Unit)?) {
        resultHandler = handler
    }

    fun downloadAllFiles(cId: String) {
        post(_uO(
            "type" to "download",
            "action" to "downloadAllFiles",
            "cId" to cId,
        ))
    }

    private fun injectJssdk() {
        if (jssdkInjected) return
        jssdkInjected = true
    }

    private fun registerGlobals() {
        if (globalsRegistered) return
        globalsRegistered = true
    }

    private fun post(payload: UTSJSONObject) {
    }
}
