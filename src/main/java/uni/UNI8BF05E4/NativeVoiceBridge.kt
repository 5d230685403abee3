/*
 * Sends record and text-to-speech commands as small JSON payloads tagged with type and action, and
 * keeps local TTS state for subscribers. Nothing is sent until setup has enabled the bridge, and
 * posts made before that are dropped, not queued. Each payload goes through tryPost. Any payload
 * it does not accept is queued and retried in batches on a 200 ms timer, and the whole queue is
 * discarded after 25 rounds that pass without a successful post. ttsBegin and ttsSpeak mark TTS as
 * busy and ttsStop clears it, and each of them notifies every subscribed listener.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf

class NativeVoiceBridge {
    companion object {
        /**
         * Retry-round cap for the flush timer: 25 rounds of 200 ms give queued payloads about 5 s
         * before they are dropped.
         */
        private val POST_MAX_ATTEMPTS: Number = 25
    }
    private var enabled = false

    private var globalsRegistered = false

    private var jssdkInjected = false

    private var onRecordStartHandler: (() -> Unit)? = null

    private var onRecordStopHandler: ((success: Boolean, errCode: String, errDescription: String) -> Unit)? = null

    private var onRecordErrorHandler: ((message: String) -> Unit)? = null

    /**
     * Resolve function of the latest requestRecordPermission promise; a newer request overwrites
     * it, so the older promise is left to settle through its own timeout.
     */
    private var permissionResolver: ((value: NativeRecordPermissionResult) -> Unit)? = null

    /**
     * Set by ttsBegin and ttsSpeak and cleared by ttsStop; subscribeTts reports it to each new
     * listener as speaking or end.
     */
    private var ttsBusy = false

    private var ttsMessageId = ""

    private var ttsListeners: UTSArray<NativeTtsListenerEntry> = utsArrayOf()

    /**
     * Listener ids start at 1 and grow by one per subscription, so an id is not handed out twice
     * by one bridge.
     */
    private var nextTtsListenerId: Number = 1

    /**
     * Payloads awaiting retry, in posting order; a flush re-posts them in that order and appends
     * any that are refused again.
     */
    private var pendingPosts: UTSArray<UTSJSONObject> = utsArrayOf()

    /**
     * Handle of the pending flush timer, or 0 when none is scheduled; the 0 check keeps at most
     * one flush pending.
     */
    private var postFlushTimer: Number = 0

    /**
     * Flush rounds since the last successful post; reaching POST_MAX_ATTEMPTS empties the queue.
     */
    private var postAttempts: Number = 0

    open fun isActive(): Boolean {
        return enabled
    }

    open fun isTtsBusy(): Boolean {
        return ttsBusy
    }

    open fun getTtsMessageId(): String {
        return ttsMessageId
    }

    /**
     * A second call returns at once, and injectJssdk and registerGlobals each also guard
     * themselves with their own flag.
     */
    open fun setup(){
        if (enabled) {
            return
        }
        enabled = true
        injectJssdk()
        registerGlobals()
    }

    open fun startRecord(){
        post(_uO("type" to "record", "action" to "start"))
    }

    open fun stopRecord(){
        post(_uO("type" to "record", "action" to "stop"))
    }

    open fun resetRecordSession(){
        post(_uO("type" to "record", "action" to "discard"))
    }

    open fun requestRecordPermission(): UTSPromise<NativeRecordPermissionResult> {
        return UTSPromise<NativeRecordPermissionResult>(fun(resolve, reject){
            permissionResolver = resolve
            post(_uO("type" to "record", "action" to "requestPermission"))
            // If nothing resolves within 30 s, the promise resolves with a default
            // NativeRecordPermissionResult so it does not hang. The field is cleared only while it
            // still holds this request's resolver, so a later request keeps its own; a promise
            // already settled ignores the second call.
            setTimeout(fun(){
                if (permissionResolver === resolve) {
                    permissionResolver = null
                }
                resolve(NativeRecordPermissionResult())
            }, 30000)
        })
    }

    open fun openPermissionSettings(){
        post(_uO("type" to "record", "action" to "openSettings"))
    }

    open fun setRecordHandlers(
        onStart: () -> Unit,
        onStop: (success: Boolean, errCode: String, errDescription: String) -> Unit,
        onError: (message: String) -> Unit
    ){
        onRecordStartHandler = onStart
        onRecordStopHandler = onStop
        onRecordErrorHandler = onError
    }

    /**
     * Opens a streamed utterance whose text arrives later through ttsFeed; listeners are told
     * speaking as soon as the payload is handed to post, whether it went out or was queued.
     */
    open fun ttsBegin(messageId: String, settings: UTSJSONObject?){
        ttsBusy = true
        ttsMessageId = messageId
        clearMessageIdRewrite()
        val p: UTSJSONObject = _uO("type" to "tts", "action" to "begin", "messageId" to messageId)
        if (settings != null) {
            p.set("settings", settings)
        }
        post(p)
        notifyTtsListeners("speaking", messageId, "")
    }

    /**
     * Adds text to the utterance opened by ttsBegin, with finished marking the last chunk; busy
     * state and listeners are left untouched.
     */
    open fun ttsFeed(messageId: String, text: String, finished: Boolean){
        post(_uO(
            "type" to "tts",
            "action" to "feed",
            "messageId" to messageId,
            "text" to text,
            "finished" to finished
        ))
    }

    /**
     * One-shot form of ttsBegin that carries the whole text in the speak payload.
     */
    open fun ttsSpeak(messageId: String, text: String, settings: UTSJSONObject?){
        ttsBusy = true
        ttsMessageId = messageId
        clearMessageIdRewrite()
        val p: UTSJSONObject = _uO(
            "type" to "tts",
            "action" to "speak",
            "messageId" to messageId,
            "text" to text
        )
        if (settings != null) {
            p.set("settings", settings)
        }
        post(p)
        notifyTtsListeners("speaking", messageId, "")
    }

    /**
     * Local state is cleared before posting stop, so listeners get end even when the stop payload
     * is only queued.
     */
    open fun ttsStop(){
        ttsBusy = false
        ttsMessageId = ""
        post(_uO("type" to "tts", "action" to "stop"))
        notifyTtsListeners("end", "", "")
    }

    open fun setMuted(muted: Boolean){
        post(_uO("type" to "tts", "action" to "setMuted", "muted" to muted))
    }

    /**
     * Calls the new callback at once with the current state, speaking with the active message id
     * or end with an empty id, and returns the id that unsubscribeTts takes.
     */
    open fun subscribeTts(callback: (state: String, messageId: String, error: String) -> Unit): Number {
        val id = nextTtsListenerId
        nextTtsListenerId = id + 1
        ttsListeners.push(NativeTtsListenerEntry(id, callback))
        callback(if (ttsBusy) {
            "speaking"
        } else {
            "end"
        }, ttsMessageId, "")
        return id
    }

    /**
     * Rebuilds the list without the matching id; an unknown id leaves it unchanged.
     */
    open fun unsubscribeTts(listenerId: Number){
        ttsListeners = ttsListeners.filter(fun(item): Boolean {
            return !numberEquals(item.id, listenerId)
        })
    }

    private fun notifyTtsListeners(state: String, messageId: String, message: String){
        run {
            var i: Number = 0
            while(i < ttsListeners.length){
                val entry = ttsListeners[i]
                run {
                    // Errors thrown by a listener are swallowed so the remaining listeners still
                    // run.
                    try {
                        entry.callback(state, messageId, message)
                    } catch (e: Throwable) {}
                }
                i++
            }
        }
    }

    private fun post(payload: UTSJSONObject){
        if (!enabled) {
            return
        }
        if (!tryPost(payload)) {
            pendingPosts.push(payload)
            schedulePostFlush()
            return
        }
        // A successful post resets the attempt count; payloads still queued wait for the
        // scheduled flush.
        postAttempts = 0
    }

    private fun schedulePostFlush(){
        // A timer that is already pending will pick up this payload in its batch.
        if (!numberEquals(postFlushTimer, 0)) {
            return
        }
        postFlushTimer = setTimeout(fun(){
            // Cleared first so that posts refused during this flush can schedule the next round.
            postFlushTimer = 0
            // Example: after 25 rounds with no successful post, the 26th firing empties the queue
            // and resets the counter instead of retrying.
            if (postAttempts >= NativeVoiceBridge.Companion.POST_MAX_ATTEMPTS) {
                pendingPosts = utsArrayOf()
                postAttempts = 0
                return
            }
            postAttempts = postAttempts + 1
            // The queue is swapped out before re-posting, because post appends refused payloads to
            // pendingPosts and they must land in a fresh list for the next round.
            val batch = pendingPosts
            pendingPosts = utsArrayOf()
            var i: Number = 0
            while(i < batch.length){
                post(batch[i])
                i++
            }
        }, 200)
    }

    private fun injectJssdk(){
        if (jssdkInjected) {
            return
        }
        jssdkInjected = true
    }

    private fun registerGlobals(){
        if (globalsRegistered) {
            return
        }
        globalsRegistered = true
    }

    private fun tryPost(payload: UTSJSONObject): Boolean {
        return false
    }
}
