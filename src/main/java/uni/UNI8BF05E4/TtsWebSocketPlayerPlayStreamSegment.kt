/*
 * Plays one segment of a synthesized stream and suspends until it ends, fails or times out. Each
 * call flips streamUseAlt, so the context that preloaded the previous call's next segment becomes
 * this call's primary. Every callback and the timer compare a snapshot of playRequestId, so events
 * from earlier calls are ignored. The result is true for a blank src or a natural end, and false
 * on error or timeout.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

/**
 * 播放合成流中的单段 URL：两个 InnerAudioContext 交替使用，另一个预加载下一段；
 * 等待结束的超时按「本段时长 + 15 秒」计算，并限制在 20 秒到 300 秒之间。
 */
internal suspend fun TtsWebSocketPlayer.playStreamSegment(
    src: String,
    messageId: String,
    preloadSrc: String,
    expectedDurationMs: Number
): Boolean {
    // A blank segment counts as played, so the caller moves on.
    if (src.trim().isEmpty()) return true
    audioPlayerManager.stop()
    clearSynthStallWatchdog()
    this.messageId = messageId
    this.finishRequested = false
    this.realPlayback = false
    this.switchingToReal = false
    this.pausedByMute = false

    // This is read before the preload block overwrites streamPreloadedSrc. If this segment was the
    // last call's preload, setSrc is skipped and the buffered audio is kept.
    val srcAlreadyLoaded = this.streamPreloadedSrc == src
    val useAlt = this.streamUseAlt
    // For example, useAlt false means audioContext plays now and streamAltAudioContext preloads;
    // the next call swaps the two.
    this.streamUseAlt = !useAlt

    var primary = if (useAlt) this.streamAltAudioContext else this.audioContext
    if (primary == null) {
        primary = createInnerAudioContext()
        if (useAlt) {
            this.streamAltAudioContext = primary
        } else {
            this.audioContext = primary
        }
    }

    if (preloadSrc.isNotEmpty()) {
        var preloadAudio = if (useAlt) {
            this.audioContext
        } else {
            this.streamAltAudioContext
        }
        if (preloadAudio == null) {
            preloadAudio = createInnerAudioContext()
            if (useAlt) {
                this.audioContext = preloadAudio
            } else {
                this.streamAltAudioContext = preloadAudio
            }
        }
        // This avoids restarting a preload that is already loading the same URL.
        if (this.streamPreloadedSrc != preloadSrc) {
            this.streamPreloadedSrc = preloadSrc
            try {
                preloadAudio.stop()
                preloadAudio.setSrc(preloadSrc)
            } catch (e: Throwable) {
                // ignore
            }
        }
    } else {
        // With nothing to preload, the next call will not treat its src as already loaded.
        this.streamPreloadedSrc = ""
    }

    if (!srcAlreadyLoaded) {
        try {
            primary.stop()
            primary.setSrc(src)
        } catch (e: Throwable) {
            // ignore
        }
    }
    primary.setVolume(this.targetVolume)
    // Bumping the id invalidates listeners and timers left by earlier calls on either context.
    this.playRequestId += 1
    val reqId = this.playRequestId
    var playInvoked = false
    fun invokePlay() {
        // Play is issued at most once per request. switchingToReal lets onPlay promote this start
        // to real playback, and a throw resets playInvoked.
        if (!numberEquals(reqId, this.playRequestId) || playInvoked) return
        playInvoked = true
        this.switchingToReal = true
        try {
            primary.play()
        } catch (e: Throwable) {
            console.warn("[TTS] stream play threw", e)
            playInvoked = false
        }
    }

    var timeoutMs: Number = 60000
    // For example, 4000 ms becomes 19000 and is then raised to 20000. With no expected or last
    // duration, the 60000 default stays.
    val expectedMs: Number = if (expectedDurationMs > 0) expectedDurationMs else this.lastSynthDurationMs
    if (expectedMs > 0) {
        timeoutMs = expectedMs + 15000
    }
    if (timeoutMs < 20000) timeoutMs = 20000
    if (timeoutMs > 300000) timeoutMs = 300000
    return UTSPromise<Boolean> { resolve, reject ->
        var 已结束 = false
        var timer: Number = 0
        // Whichever of end, error or timeout comes first settles the promise. Later calls do
        // nothing, and the pending timer is cleared.
        fun resolveOnce(ok: Boolean) {
            if (已结束) return
            已结束 = true
            if (timer > 0) {
                clearTimeout(timer)
                timer = 0
            }
            resolve(ok)
        }
        primary.onPlay { e ->
            if (!numberEquals(reqId, this.playRequestId)) return@onPlay
            // Only a start requested through invokePlay, or one already marked real, switches the
            // state to playing.
            if (this.switchingToReal || this.realPlayback) {
                this.switchingToReal = false
                this.realPlayback = true
                this.setState("playing")
            }
        }
        primary.onEnded { e ->
            if (!numberEquals(reqId, this.playRequestId) || !this.realPlayback) return@onEnded
            this.realPlayback = false
            this.switchingToReal = false
            this.pausedByMute = false
            this.messageId = ""
            this.setState("idle")
            resolveOnce(true)
        }
        primary.onError { err ->
            if (!numberEquals(reqId, this.playRequestId) || !this.realPlayback) return@onError
            this.fail(err.errMsg ?: "TTS 音频播放失败")
            resolveOnce(false)
        }
        invokePlay()
        // The timeout resolves false in every case, but shared state is reset only if no newer
        // request has started.
        timer = setTimeout(fun() {
            console.warn("[TTS] stream segment timeout reqId=", reqId, "waitMs=", timeoutMs)
            resolveOnce(false)
            if (numberEquals(reqId, this.playRequestId)) {
                try {
                    primary.stop()
                } catch (e: Throwable) {
                    // ignore
                }
                this.realPlayback = false
                this.switchingToReal = false
                this.messageId = ""
                this.setState("idle")
            }
        }, timeoutMs)
    }.await()
}
