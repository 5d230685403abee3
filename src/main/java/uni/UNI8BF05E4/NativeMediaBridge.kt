/*
 * Sends media-picking requests for images (with source type and max count) or files as JSON
 * payloads through tryPost. Payloads that fail delivery queue in pendingPosts. A single 200 ms
 * timer re-posts them in rounds, counting each round, and discards the backlog once the cap is
 * reached.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

class NativeMediaBridge {
    private var resultHandler: ((Boolean, String, UTSArray<NativeMediaPickedFile>, Boolean, String) -> Unit)? = null

    private var jssdkInjected = false
    private var globalsRegistered = false
    private var enabled = false
    private var pendingPosts: UTSArray<UTSJSONObject> = UTSArray()
    private var postFlushTimer: Number = 0
    private var postAttempts: Number = 0

    companion object {
        /**
         * The cap is reached on the 26th timer firing, about 5.2 s after the first failure. That
         * firing sees 25 rounds already counted and empties the queue instead of retrying.
         */
        private val POST_MAX_ATTEMPTS: Number = 25
    }

    val isActive: Boolean
        get() = enabled

    fun setup() {
        if (enabled) return
        enabled = true
        injectJssdk()
        registerGlobals()
    }

    fun setResultHandler(handler: ((Boolean, String, UTSArray<NativeMediaPickedFile>, Boolean, String) -> Unit)?) {
        resultHandler = handler
    }

    fun chooseImage(sourceType: String, maxCount: Number) {
        post(_uO(
            "type" to "media",
            "action" to "chooseImage",
            "sourceType" to sourceType,
            "maxCount" to maxCount,
        ))
    }

    fun chooseFile(maxCount: Number) {
        post(_uO(
            "type" to "media",
            "action" to "chooseFile",
            "maxCount" to maxCount,
        ))
    }

    // Queues the payload and retries later when it cannot be delivered right away
    private fun post(payload: UTSJSONObject) {
        // Before setup, payloads are dropped rather than queued.
        if (!enabled) return
        if (!tryPost(payload)) {
            pendingPosts.push(payload)
            schedulePostFlush()
            return
        }
        // A successful delivery restarts the attempt count; the backlog waits for the scheduled
        // flush.
        postAttempts = 0
    }

    private fun schedulePostFlush() {
        // A nonzero id means a flush is already pending, so a new failure just joins the queue.
        if (!numberEquals(postFlushTimer, 0)) return
        postFlushTimer = setTimeout(fun() {
            // Cleared first so that re-posts failing inside this callback can schedule the next
            // round.
            postFlushTimer = 0
            if ((postAttempts >= NativeMediaBridge.POST_MAX_ATTEMPTS)) {
                pendingPosts = UTSArray()
                postAttempts = 0
                return
            }
            postAttempts += 1
            // Swapping in a fresh array matters because failed re-posts push back onto
            // pendingPosts. Without the swap, they would grow the array being looped over.
            val queue = pendingPosts
            pendingPosts = UTSArray()
            var i: Number = 0
            while ((i < queue.length)) {
                post(queue[i])
                i++
            }
        }, 200) as Number
    }

    private fun injectJssdk() {
        if (jssdkInjected) return
        jssdkInjected = true
    }

    private fun registerGlobals() {
        if (globalsRegistered) return
        globalsRegistered = true
    }

    private fun tryPost(payload: UTSJSONObject): kotlin.Boolean {
        return false
    }
}
