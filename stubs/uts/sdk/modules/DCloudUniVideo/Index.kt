// Stand-in for uni-app x's video element: no player, so it keeps the playing state and position and sends the events.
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

open class UniVideoFullScreenChangeEventDetail(var fullScreen: Boolean, var direction: String)

open class UniVideoFullScreenChangeEvent(type: String, detail: UniVideoFullScreenChangeEventDetail) :
    UniCustomEvent<UniVideoFullScreenChangeEventDetail>(type, detail)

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
    var position: Number = 0
    var fullScreen: Boolean = false

    val src: String get() = (prop("src") ?: "").toString()

    override fun play() {
        if (playing) return
        playing = true
        ExtHost.print("[video] " + (if (id.isNotEmpty()) "#$id " else "") + "play " + src)
        ExtHost.post { dispatchEvent(UniEvent("play")) }
    }

    override fun pause() {
        if (!playing) return
        playing = false
        ExtHost.post { dispatchEvent(UniEvent("pause")) }
    }

    override fun stop() {
        playing = false
        position = 0
    }

    override fun seek(position: Number) {
        this.position = position
    }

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
