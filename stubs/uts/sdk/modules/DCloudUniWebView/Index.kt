// Stand-in for uni-app x's web-view: no browser, so the element records the URLs it loads and the scripts evaluated in it.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniViewElementImpl
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.lang.ref.WeakReference

open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>)

open class UniWebViewMessageEvent(type: String, detail: UniWebViewMessageEventDetail) : UniCustomEvent<UniWebViewMessageEventDetail>(type, detail)

open class UniWebViewLoadEventDetail(var src: String)

open class UniWebViewLoadEvent(type: String, detail: UniWebViewLoadEventDetail) : UniCustomEvent<UniWebViewLoadEventDetail>(type, detail)

open class UniWebViewErrorEventDetail(
    var errSubject: String,
    var errCode: Number,
    var errMsg: String,
    var url: String,
    var fullUrl: String,
    var src: String
)

open class UniWebViewErrorEvent(type: String, detail: UniWebViewErrorEventDetail) : UniCustomEvent<UniWebViewErrorEventDetail>(type, detail)

interface UniWebViewElement : UniElement {
    fun evalJS(js: String)
    fun back()
    fun forward()
    fun reload()
    fun stop()
}

open class UniWebViewElementImpl(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode), UniWebViewElement {
    // The URLs loaded, oldest first, and every script evaluated, in order.
    val history = ArrayList<String>()
    val scripts = ArrayList<String>()
    private var index = -1
    // The editor's page, when this web-view shows it.
    val editor: EditorPage? by lazy { if (src.endsWith("uni-editor/static/editor.html")) EditorPage(this) else null }

    init {
        WebViews.live.add(WeakReference(this))
    }

    val src: String get() = (prop("src") ?: "").toString()

    val currentUrl: String? get() = history.getOrNull(index)

    override var vnodeProps: Map<String, Any?>?
        get() = super.vnodeProps
        set(value) {
            super.vnodeProps = value
            val s = src
            if (s.isNotEmpty() && s != history.lastOrNull()) {
                load(s)
            }
        }

    private fun load(url: String) {
        while (history.size > index + 1) history.removeAt(history.size - 1)
        history.add(url)
        index = history.size - 1
        fireLoad(url)
    }

    private fun fireLoad(url: String) {
        if (editor == null) ExtHost.print("[webview] " + (if (id.isNotEmpty()) "#$id " else "") + "load " + url)
        ExtHost.post { dispatchEvent(UniWebViewLoadEvent("load", UniWebViewLoadEventDetail(url))) }
    }

    override fun evalJS(js: String) {
        scripts.add(js)
        editor?.eval(js)
    }

    override fun back() {
        if (index > 0) {
            index--
            fireLoad(history[index])
        }
    }

    override fun forward() {
        if (index < history.size - 1) {
            index++
            fireLoad(history[index])
        }
    }

    override fun reload() {
        currentUrl?.let { fireLoad(it) }
    }

    override fun stop() {
    }

    // What the page would send with uni.postMessage: dispatched as a "message" event.
    fun receiveMessage(data: UTSJSONObject) {
        ExtHost.post { dispatchEvent(UniWebViewMessageEvent("message", UniWebViewMessageEventDetail(UTSArray(data)))) }
    }
}

interface WebviewContext {
    fun evalJS(js: String)
    fun back()
    fun forward()
    fun reload()
    fun stop()
}

// Finds the web-view by id each time it is used, so it follows the element the page has now.
internal class WebviewContextImpl(private val webviewId: String) : WebviewContext {
    private fun element(): UniWebViewElementImpl? = WebViews.find(webviewId)

    override fun evalJS(js: String) {
        element()?.evalJS(js)
    }

    override fun back() {
        element()?.back()
    }

    override fun forward() {
        element()?.forward()
    }

    override fun reload() {
        element()?.reload()
    }

    override fun stop() {
        element()?.stop()
    }
}

object WebViews {
    internal val live = ArrayList<WeakReference<UniWebViewElementImpl>>()

    // The newest web-view with this id that is still on a page.
    fun find(id: String): UniWebViewElementImpl? {
        live.removeAll { it.get() == null }
        return live.mapNotNull { it.get() }.lastOrNull { it.id == id && it.isConnected }
    }
}

// Null when no web-view with that id is on a page.
fun createWebviewContext(webviewId: String, component: Any?): WebviewContext? =
    if (WebViews.find(webviewId) != null) WebviewContextImpl(webviewId) else null

object UniWebViewExtApiComponentsRegister {
    fun register() {
        UniSDKEngine.registerUniComponent("web-view", ViewComponent::class.java, UniWebViewElementImpl::class.java)
    }
}
