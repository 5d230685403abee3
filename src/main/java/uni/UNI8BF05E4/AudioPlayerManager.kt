/*
 * Plays a queue of audio segments one at a time through a single InnerAudioContext that is created
 * lazily, and reports each state change ("idle" or "playing" plus a message ID) to one optional
 * callback and to any number of subscribers. playList starts a new session: it tears down the old
 * context, clears the queue, raises sessionId and starts the first segment. enqueue adds segments
 * only while that same session is still live. Each ended or error event moves on to the next
 * segment through playNext. pause and resume share the pausedByMute flag, so that end events while
 * paused do not skip the remaining segments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * 音频播放管理器，管理 InnerAudioContext 与播放队列。
 * 状态通过多订阅者数组广播。
 */
@Suppress("UNUSED", "unused")
open class AudioPlayerManager {
    /**
     * Created on demand by ensureContext and destroyed and set to null by stopInternal, so every
     * playList gets a fresh context.
     */
    private var ctx: InnerAudioContext? = null
    private var queue: UTSArray<AudioQueueItem> = UTSArray()
    private var currentItem: AudioQueueItem? = null
    /**
     * Single callback, invoked by setState before the subscribers.
     */
    private var onStateChange: ((String, String) -> Unit)? = null
    /**
     * Set by pause and cleared by resume and stopInternal. While it is true, handleEnded ignores
     * end events and enqueue does not start playback.
     */
    private var pausedByMute: Boolean = false

    /**
     * Only "idle" and "playing" are ever assigned.
     */
    private var state: String = "idle"

    // 多订阅者支持
    private var listeners: UTSArray<AudioListenerEntry> = UTSArray()
    /**
     * Starts at 1 and only grows, so a removed ID is never handed out again.
     */
    private var nextListenerId: Number = 1

    // 播放会话相关逻辑
    private var stopped: Boolean = true
    private var sessionId: Number = 0

    open fun setOnStateChange(cb: ((String, String) -> Unit)?) {
        onStateChange = cb
    }

    /**
     * 多订阅者：订阅状态变更，返回订阅 ID 用于取消。
     */
    open fun subscribe(callback: (String, String) -> Unit): Number {
        val id = nextListenerId
        nextListenerId = id + 1
        listeners.push(AudioListenerEntry(id, callback))
        // Replays the current state at once, so a new subscriber does not wait for the next
        // change.
        callback(state, getCurrentMessageId())
        return id
    }

    /**
     * 多订阅者：取消订阅。
     */
    open fun unsubscribe(listenerId: Number) {
        // Builds a new array instead of removing in place. An unknown ID leaves the subscribers as
        // they were.
        var filtered: UTSArray<AudioListenerEntry> = UTSArray()
        var i: Number = 0
        while (i < listeners.length) {
            if (!numberEquals(listeners[i].id, listenerId)) {
                filtered.push(listeners[i])
            }
            i++
        }
        listeners = filtered
    }

    open fun getState(): String {
        return state
    }

    open fun getSessionId(): Number {
        return sessionId
    }

    open fun getCurrentMessageId(): String {
        // Gives "" when nothing is current, which is also the case after every stop.
        currentItem?.let { return it.messageId }
        return ""
    }

    open fun isBusyForMessage(messageId: String): Boolean {
        if (messageId.length == 0) return false
        if (state == "playing" && getCurrentMessageId() == messageId) return true
        // A message counts as busy if it is the current item, even while paused, or if it is still
        // waiting in the queue.
        queue.let { q ->
            currentItem?.let { curr ->
                if (curr.messageId == messageId) return true
            }
            var i: Number = 0
            while (i < q.length) {
                if (q[i].messageId == messageId) return true
                i++
            }
        }
        return false
    }

    open fun setMuted(muted: Boolean) {
        val c = ctx ?: return
        // Changes only the existing context. playNext and resume later apply getTargetVolume
        // again, which may override this.
        c.volume = if (muted) 0 else 1
    }

    open fun pause() {
        if (state != "playing") return
        val c = ctx ?: return
        try {
            c.pause()
        } catch (e: Throwable) {
            console.warn("[AudioPlayer] pause error", e)
        }
        // Listeners are told idle, but the audio is only paused, so resume can continue it.
        pausedByMute = true
        setState("idle", getCurrentMessageId())
    }

    open fun resume() {
        if (!pausedByMute) return
        val c = ctx ?: return
        if (currentItem == null) return
        // The flag is cleared before play, so the next ended event moves the queue forward
        // normally.
        pausedByMute = false
        stopped = false
        val messageId = getCurrentMessageId()
        c.volume = getTargetVolume()
        setState("playing", messageId)
        try {
            c.play()
        } catch (e: Throwable) {
            console.warn("[AudioPlayer] resume error", e)
        }
    }

    private fun getTargetVolume(): Number {
        return if (loadVoiceSettings().muted) 0 else 1
    }

    open fun playList(items: UTSArray<AudioQueueItem>): Number {
        // Raises sessionId; for example, a previous ID of 3 becomes 4. That returned value is what
        // enqueue must be given.
        stopInternal()
        stopped = false
        // The caller's array is used as it is and is consumed by shift.
        queue = items
        playNext()
        return sessionId
    }

    open fun enqueue(items: UTSArray<AudioQueueItem>, sessionId: Number) {
        // Example: playList returned 5, then stop raised sessionId to 6. After that,
        // enqueue(items, 5) does nothing.
        if (!numberEquals(sessionId, this.sessionId) || stopped) return
        var i: Number = 0
        while (i < items.length) {
            val queueItem = items[i] as AudioQueueItem
            queue.push(queueItem)
            i++
        }
        // Starts only if the queue had run dry. A paused player keeps the new items for after
        // resume.
        if (state == "idle" && !pausedByMute) {
            // 主动触发播放（队列之前为空时）
            playNext()
        }
    }

    open fun stop() {
        stopInternal()
        // stopInternal reports no state, so stop announces idle with an empty message ID.
        setState("idle", "")
    }

    private fun stopInternal() {
        stopped = true
        // 停止播放时清除静音期间的暂停标志
        pausedByMute = false
        sessionId += 1
        queue = UTSArray()
        currentItem = null
        val c = ctx
        if (c != null) {
            try {
                c.stop()
            } catch (e: Throwable) {
                console.warn("[AudioPlayer] stop error", e)
            }
            try {
                c.destroy()
            } catch (e: Throwable) {
                console.warn("[AudioPlayer] destroy error", e)
            }
            ctx = null
        }
    }

    private fun ensureContext(): InnerAudioContext {
        if (ctx == null) {
            val c = createInnerAudioContext()
            c.volume = getTargetVolume()
            c.onEnded { _ -> handleEnded() }
            // onError 事件回调参数类型为 `Any`
            c.onError { err -> handlePlayError(err) }
            ctx = c
        }
        return ctx!!
    }

    private fun playNext() {
        if (stopped) return
        // When the queue is used up, listeners see idle with an empty message ID.
        if (numberEquals(queue.length, 0)) {
            currentItem = null
            setState("idle", "")
            return
        }
        val item = queue.shift() as AudioQueueItem
        currentItem = item
        // Segments with an empty src are skipped by recursion, without ever reporting playing.
        if (item.src.length == 0) {
            playNext()
            return
        }
        // Playing is reported before play is called, so listeners see it even if the segment then
        // fails and onError skips it.
        setState("playing", item.messageId)
        val c = ensureContext()
        c.volume = getTargetVolume()
        c.src = item.src
        c.play()
    }

    private fun handleEnded() {
        // 静音期间暂停导致的 onEnded 不应触发 playNext，否则会跳过剩余 segments
        if (pausedByMute) return
        playNext()
    }

    private fun handlePlayError(err: Any?) {
        console.warn("[AudioPlayer] play error, skip segment", err)
        // A failing segment is skipped instead of ending the whole list.
        playNext()
    }

    private fun setState(state: String, messageId: String) {
        // Set before the callbacks run, so getState called inside a callback already reads the new
        // state.
        this.state = state
        onStateChange?.invoke(state, messageId)
        var i: Number = 0
        while (i < listeners.length) {
            listeners[i].callback(state, messageId)
            i++
        }
    }

    open fun destroy() {
        stopInternal()
        onStateChange = null
        // Subscribers are dropped after stopInternal, which reports no state, so none of them
        // hears the shutdown.
        listeners = UTSArray()
        ctx?.let { c ->
            try {
                c.destroy()
            } catch (e: Throwable) {
                console.warn("[AudioPlayer] destroy error", e)
            }
            ctx = null
        }
        // Set directly, without notifying anyone.
        state = "idle"
    }
}
