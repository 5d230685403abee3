// Stand-in for uni-app x's video element: no player, so a video "plays" on a clock (its length read from an MP4's
// movie header, local or fetched), keeping the playing state and position and sending the events (timeupdate every 250 ms).
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.ui.component.ViewComponent
import java.io.File
import java.net.URL

open class UniVideoFullScreenChangeEventDetail(var fullScreen: Boolean, var direction: String)

open class UniVideoFullScreenChangeEvent(type: String, detail: UniVideoFullScreenChangeEventDetail) :
    UniCustomEvent<UniVideoFullScreenChangeEventDetail>(type, detail)

open class UniVideoTimeUpdateEventDetail(var currentTime: Number, var duration: Number)

open class UniVideoTimeUpdateEvent(type: String, detail: UniVideoTimeUpdateEventDetail) :
    UniCustomEvent<UniVideoTimeUpdateEventDetail>(type, detail)

open class UniVideoLoadedMetadataEventDetail(var width: Number, var height: Number, var duration: Number)

open class UniVideoLoadedMetadataEvent(type: String, detail: UniVideoLoadedMetadataEventDetail) :
    UniCustomEvent<UniVideoLoadedMetadataEventDetail>(type, detail)

interface UniVideoElement : UniElement {
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
    fun requestFullScreen(options: Any?)
    fun exitFullScreen()
}

open class UniVideoElementImpl(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode), UniVideoElement {
    var playing: Boolean = false
    // Seconds, as of the last play, pause or seek.
    var position: Number = 0
    var fullScreen: Boolean = false
    private var startedAt = 0.0
    private var generation = 0
    private var loaded = ""
    private var knownDuration = -1.0

    val src: String get() = (prop("src") ?: "").toString()

    // A new source loads its metadata (the length).
    override var vnodeProps: Map<String, Any?>?
        get() = super.vnodeProps
        set(value) {
            super.vnodeProps = value
            val s = src
            if (s.isEmpty() || s == loaded) return
            loaded = s
            knownDuration = -1.0
            stop()
            // Width and height are always 0 here, unlike uni-app x, which reports the video's real
            // size; only the duration comes from the file.
            ExtHost.post { dispatchEvent(UniVideoLoadedMetadataEvent("loadedmetadata", UniVideoLoadedMetadataEventDetail(0, 0, duration))) }
        }

    // Seconds the video lasts: from an MP4's movie header (mvhd: time scale and duration), local or fetched, else one.
    val duration: Double
        get() {
            if (knownDuration >= 0) return knownDuration
            // An unreadable or missing source raises no error here: it simply lasts one second and
            // can be played. The uni-app x video fires an error event in that case.
            var seconds = 1.0
            try {
                val f = File(src.removePrefix("file://"))
                val b = if (src.startsWith("http://") || src.startsWith("https://")) URL(src).openStream().use { it.readBytes() }
                    else if (f.isFile) f.readBytes() else ByteArray(0)
                val at = String(b, Charsets.ISO_8859_1).indexOf("mvhd")
                fun u32(i: Int): Long = ((b[i].toLong() and 255) shl 24) or ((b[i + 1].toLong() and 255) shl 16) or ((b[i + 2].toLong() and 255) shl 8) or (b[i + 3].toLong() and 255)
                if (at >= 4 && b.size >= at + 36) {
                    val v1 = b[at + 4].toInt() == 1
                    val scale = u32(at + (if (v1) 24 else 16))
                    val units = if (v1) (u32(at + 28) shl 32) or u32(at + 32) else u32(at + 20)
                    if (scale > 0) seconds = units.toDouble() / scale
                }
            } catch (e: Throwable) {
            }
            knownDuration = seconds
            return seconds
        }

    val currentTime: Double
        get() = if (!playing) position.toDouble() else minOf(duration, position.toDouble() + (now() - startedAt) / 1000)

    private fun now(): Double = io.dcloud.uts.Date.now().toDouble()

    private fun timeUpdate() {
        dispatchEvent(UniVideoTimeUpdateEvent("timeupdate", UniVideoTimeUpdateEventDetail(currentTime, duration)))
    }

    // Every 250 ms while playing: the time, and at the end "ended".
    private fun tick(gen: Int) {
        ExtHost.postDelayed(250) {
            if (gen != generation || !playing) return@postDelayed
            if (currentTime < duration) {
                timeUpdate()
                tick(gen)
                return@postDelayed
            }
            playing = false
            position = duration
            timeUpdate()
            dispatchEvent(UniEvent("ended"))
        }
    }

    override fun play() {
        if (playing) return
        if (position.toDouble() >= duration) position = 0
        playing = true
        startedAt = now()
        ExtHost.print("[video] " + (if (id.isNotEmpty()) "#$id " else "") + "play " + src)
        ExtHost.post { dispatchEvent(UniEvent("play")) }
        tick(++generation)
    }

    override fun pause() {
        if (!playing) return
        position = currentTime
        playing = false
        generation++
        ExtHost.post { dispatchEvent(UniEvent("pause")) }
    }

    override fun stop() {
        playing = false
        position = 0
        generation++
    }

    override fun seek(position: Number) {
        this.position = minOf(duration, maxOf(0.0, position.toDouble()))
        startedAt = now()
        ExtHost.post { timeUpdate() }
    }

    /**
     * options is not read, so entering full screen always reports the direction "horizontal", and
     * leaving always reports "vertical".
     */
    override fun requestFullScreen(options: Any?) {
        changeFullScreen(true)
    }

    override fun exitFullScreen() {
        changeFullScreen(false)
    }

    private fun changeFullScreen(value: Boolean) {
        if (fullScreen == value) return
        fullScreen = value
        ExtHost.post { dispatchEvent(UniVideoFullScreenChangeEvent("fullscreenchange", UniVideoFullScreenChangeEventDetail(value, if (value) "horizontal" else "vertical"))) }
    }
}

object UniVideoExtApiComponentsRegister {
    fun register() {
        UniSDKEngine.registerUniComponent("video", ViewComponent::class.java, UniVideoElementImpl::class.java)
    }
}
