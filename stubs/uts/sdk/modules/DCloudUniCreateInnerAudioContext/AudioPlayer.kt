// Stand-in for uni-app x's inner audio player: no sound device, so a clip "plays" on the main looper's clock and ends on time.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uts.UTSObject
import java.io.File
import java.net.URL

interface ICreateInnerAudioContextFail {
    val errCode: Number
    val errMsg: String
}

open class CreateInnerAudioContextFailImpl(code: Number) :
    UniError(CreateInnerAudioUniErrorSubject, code, CreateInnerAudioContextUniErrors[code] ?: "unknown error."), ICreateInnerAudioContextFail

open class SetInnerAudioOptionOptions(
    var mixWithOther: Boolean? = null,
    var obeyMuteSwitch: Boolean? = null,
    var speakerOn: Boolean? = null,
    var success: ((res: SetInnerAudioOptionSuccess) -> Unit)? = null,
    var fail: ((res: ICreateInnerAudioContextFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

open class SetInnerAudioOptionSuccess(var errMsg: String = "setInnerAudioOption:ok") : UTSObject()

interface InnerAudioContext {
    var src: String
    var autoplay: Boolean
    var loop: Boolean
    var volume: Number
    var startTime: Number
    var playbackRate: Number
    val duration: Number
    val currentTime: Number
    val paused: Boolean
    val buffered: Number
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
    fun destroy()
    fun onCanplay(callback: (result: Any) -> Unit)
    fun onPlay(callback: (result: Any) -> Unit)
    fun onPause(callback: (result: Any) -> Unit)
    fun onStop(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onTimeUpdate(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
    fun onWaiting(callback: (result: Any) -> Unit)
    fun onSeeking(callback: (result: Any) -> Unit)
    fun onSeeked(callback: (result: Any) -> Unit)
    fun offCanplay(callback: Any?)
    fun offPlay(callback: Any?)
    fun offPause(callback: Any?)
    fun offStop(callback: Any?)
    fun offEnded(callback: Any?)
    fun offTimeUpdate(callback: Any?)
    fun offError(callback: Any?)
}

open class AudioFocusHelper private constructor(private val context: Context) {
    private var mix: Boolean = true
    private var speaker: Boolean = true

    fun setMixWithOther(value: Boolean) {
        mix = value
    }

    @Suppress("DEPRECATION")
    fun setSpeakerOn(value: Boolean) {
        speaker = value
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.isSpeakerphoneOn = value
    }

    companion object {
        private var instance: AudioFocusHelper? = null

        fun getInstance(context: Context): AudioFocusHelper {
            val current = instance
            if (current != null && current.context === context) return current
            return AudioFocusHelper(context).also { instance = it }
        }
    }
}

open class AudioPlayer : InnerAudioContext {
    override var src: String = ""
        set(value) {
            field = value
            knownDuration = -1.0
            fetchFailed = false
            position = 0.0
            if (autoplay && value.isNotEmpty()) play()
        }
    override var autoplay: Boolean = false
    override var loop: Boolean = false
    /**
     * volume is stored but never applied here, so changing it has no effect, unlike uni-app, where
     * it sets how loud the clip plays.
     */
    override var volume: Number = 1
    override var startTime: Number = 0
    override var playbackRate: Number = 1
    override val duration: Number get() = clipSeconds()
    override val currentTime: Number get() = position()
    override val paused: Boolean get() = !playing
    /**
     * buffered gives the whole clip length at once here, whereas uni-app reports how much of the
     * source has actually been loaded.
     */
    override val buffered: Number get() = clipSeconds()

    private var playing = false
    private var destroyed = false
    private var position = 0.0
    private var startedAt = 0L
    private var knownDuration = -1.0
    private var fetchFailed = false
    private var generation = 0
    private val listeners = HashMap<String, ArrayList<(Any) -> Unit>>()

    private fun on(name: String, callback: (Any) -> Unit) {
        listeners.getOrPut(name) { ArrayList() }.add(callback)
    }

    private fun off(name: String, callback: Any?) {
        if (callback == null) listeners.remove(name) else listeners[name]?.remove(callback)
    }

    private fun emit(name: String, value: Any = UTSObject()) {
        for (cb in listeners[name]?.toList() ?: return) cb(value)
    }

    private fun remote(): Boolean = src.startsWith("http://") || src.startsWith("https://")

    // Seconds the clip lasts: read from a WAV header (a local file, or the start of a remote one), else
    // -Duni.audio.seconds (1 by default). A remote clip that can't be fetched is marked failed.
    private fun clipSeconds(): Double {
        if (knownDuration >= 0) return knownDuration
        // Only a WAV header is read here; any other format, such as MP3, gets this fixed length,
        // whereas uni-app takes the duration from the decoded media.
        var seconds = (System.getProperty("uni.audio.seconds") ?: "1").toDoubleOrNull() ?: 1.0
        try {
            val (head, length) = if (remote()) {
                val conn = URL(src).openConnection()
                conn.getInputStream().use { Pair(it.readNBytes(44), conn.contentLengthLong) }
            } else {
                val f = File(if (src.startsWith("file://")) src.substring(7) else src)
                Pair(if (f.isFile) f.inputStream().use { it.readNBytes(44) } else ByteArray(0), f.length())
            }
            fun i32(at: Int) = (head[at].toInt() and 255) or ((head[at + 1].toInt() and 255) shl 8) or
                ((head[at + 2].toInt() and 255) shl 16) or ((head[at + 3].toInt() and 255) shl 24)
            if (head.size == 44 && String(head, 0, 4) == "RIFF" && String(head, 8, 4) == "WAVE" && i32(28) > 0) {
                // A streamed answer has no length: the RIFF size tells it.
                seconds = ((if (length > 0) length else i32(4) + 8L) - 44).toDouble() / i32(28)
            }
        } catch (e: Throwable) {
            fetchFailed = remote()
        }
        knownDuration = seconds
        return seconds
    }

    private fun position(): Double {
        if (!playing) return position
        val rate = playbackRate.toDouble().let { if (it > 0) it else 1.0 }
        return minOf(clipSeconds(), position + (SystemClock.uptimeMillis() - startedAt) / 1000.0 * rate)
    }

    private fun schedule() {
        val gen = ++generation
        val rate = playbackRate.toDouble().let { if (it > 0) it else 1.0 }
        val remainingMs = ((clipSeconds() - position) * 1000 / rate).toLong().coerceAtLeast(0)
        var tick = 250L
        while (tick < remainingMs) {
            ExtHost.postDelayed(tick) { if (gen == generation && playing) emit("timeUpdate") }
            tick += 250L
        }
        ExtHost.postDelayed(remainingMs) {
            if (gen != generation || !playing) return@postDelayed
            playing = false
            position = 0.0
            emit("timeUpdate")
            emit("ended")
            if (loop) play()
        }
    }

    override fun play() {
        if (destroyed || playing) return
        if (src.isEmpty()) {
            val err = CreateInnerAudioContextFailImpl(1107609)
            ExtHost.post { for (cb in listeners["error"]?.toList() ?: emptyList()) cb(err) }
            return
        }
        val path = if (src.startsWith("file://")) src.substring(7) else src
        // A missing local file, or a remote one that can't be fetched (an HTTP error, a refused connection), fails.
        clipSeconds()
        if (fetchFailed || !src.contains("://") && !File(path).exists()) {
            val err = CreateInnerAudioContextFailImpl(if (fetchFailed) 1107602 else 1107603)
            ExtHost.post { for (cb in listeners["error"]?.toList() ?: emptyList()) cb(err) }
            return
        }
        if (position == 0.0 && startTime.toDouble() > 0) position = startTime.toDouble()
        ExtHost.print("[audio] play " + src)
        playing = true
        startedAt = SystemClock.uptimeMillis()
        ExtHost.post {
            emit("canplay")
            emit("play")
        }
        schedule()
    }

    override fun pause() {
        if (!playing) return
        position = position()
        playing = false
        generation++
        ExtHost.post { emit("pause") }
    }

    override fun stop() {
        val was = playing || position > 0
        playing = false
        position = 0.0
        generation++
        if (was) ExtHost.post { emit("stop") }
    }

    override fun seek(position: Number) {
        val wasPlaying = playing
        this.position = minOf(clipSeconds(), maxOf(0.0, position.toDouble()))
        startedAt = SystemClock.uptimeMillis()
        ExtHost.post {
            emit("seeking")
            emit("seeked")
        }
        if (wasPlaying) schedule()
    }

    override fun destroy() {
        playing = false
        destroyed = true
        generation++
        listeners.clear()
    }

    override fun onCanplay(callback: (result: Any) -> Unit) = on("canplay", callback)
    override fun onPlay(callback: (result: Any) -> Unit) = on("play", callback)
    override fun onPause(callback: (result: Any) -> Unit) = on("pause", callback)
    override fun onStop(callback: (result: Any) -> Unit) = on("stop", callback)
    override fun onEnded(callback: (result: Any) -> Unit) = on("ended", callback)
    override fun onTimeUpdate(callback: (result: Any) -> Unit) = on("timeUpdate", callback)
    @Suppress("UNCHECKED_CAST")
    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) = on("error", callback as (Any) -> Unit)
    /**
     * This stub never emits a waiting event, so a callback registered here never runs, unlike
     * uni-app, which fires it while playback stalls to load data.
     */
    override fun onWaiting(callback: (result: Any) -> Unit) = on("waiting", callback)
    override fun onSeeking(callback: (result: Any) -> Unit) = on("seeking", callback)
    override fun onSeeked(callback: (result: Any) -> Unit) = on("seeked", callback)
    override fun offCanplay(callback: Any?) = off("canplay", callback)
    override fun offPlay(callback: Any?) = off("play", callback)
    override fun offPause(callback: Any?) = off("pause", callback)
    override fun offStop(callback: Any?) = off("stop", callback)
    override fun offEnded(callback: Any?) = off("ended", callback)
    override fun offTimeUpdate(callback: Any?) = off("timeUpdate", callback)
    override fun offError(callback: Any?) = off("error", callback)
}
