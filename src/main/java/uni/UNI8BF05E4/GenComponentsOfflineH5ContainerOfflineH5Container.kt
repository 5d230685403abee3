package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniWebView.UniWebViewErrorEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewLoadEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * Vue component that hosts one web-view for the document described by the request prop. It lays a
 * status overlay over the web-view that shows a loading text, or an error text with a retry
 * button. It reports progress to its parent only through the events listed in emits.
 */
open class GenComponentsOfflineH5ContainerOfflineH5Container(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Fields read from this object are localUrl, remoteUrl, requestKey, scopeKey, preferLocal and
     * remoteReadyPolicy. A reopen depends on object identity: passing the same object again does
     * not restart a request that is already open.
     */
    open var request: UTSJSONObject by `$props`
    /**
     * While true, openRequest only sets requestPending, and the paused watcher decides whether to
     * reopen once it turns false.
     */
    open var paused: Boolean by `$props`
    open var loadingText: String by `$props`
    open var errorText: String by `$props`
    open var retryText: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsOfflineH5ContainerOfflineH5Container) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsOfflineH5ContainerOfflineH5Container
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            val props = __props
            val currentInstance = getCurrentInstance()
            // Holds the current request id, its phase and the document URL. Each deferred callback
            // asks it again (accepts, ready, timeout) before acting, so events that arrive after a
            // newer request was opened are dropped.
            val session = OfflineH5Session()
            val documentUrl = ref("")
            val loading = ref(true)
            // Zero means no timeout is armed; clearTimer and the timer callback both depend on
            // that meaning.
            var timer: Number = 0
            val failed = ref(false)
            // Set only in onUnmounted; every deferred callback and fallback checks it so nothing
            // emits after unmount.
            var disposed = false
            var requestPending = false
            // Compared by identity in openRequest to skip reopening the same request object.
            var openedRequest: UTSJSONObject? = null
            var openedAt: Number = 0
            // Lets OFFLINE_H5_AUTH_REQUIRED be emitted at most once per request id; reset to empty
            // on each open.
            var authReportedId = ""
            var context: WebviewContext? = null
            // Keys of the form "type:id" so each stale message kind is logged once per id; cleared
            // on every open.
            val staleLogged = Set<String>()
            // Called when an armed timeout fires; set to advanceFallback below.
            var timeoutHandler: (requestId: String) -> Unit = fun(_: String) {}
            // Missing or null keys give an empty string; other values are stringified, e.g. a
            // numeric requestKey 42 becomes "42".
            fun stringOption(key: String): String {
                val value = props.request[key]
                if (value != null) {
                    return "" + value.toString(10)
                }
                return ""
            }
            fun canLoadLocalDocument(localUrl: String, remoteUrl: String): Boolean {
                return true
            }
            fun clearTimer() {
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer)
                    timer = 0
                }
            }
            // Builds a fresh snapshot on every call, so the ready, failed and auth-required
            // payloads reflect the session at emit time.
            val readyInfo = fun(): UTSJSONObject {
                return _uO("requestId" to session.requestId, "requestKey" to session.requestKey, "scopeKey" to session.scopeKey, "phase" to session.phase)
            }
            // Does nothing unless session.ready accepts the id, so a repeated ready signal or one
            // for an old request leaves loading and the timer alone.
            var publishReady = fun(requestId: String) {
                if (session.ready(requestId)) {
                    clearTimer()
                    loading.value = false
                    console.log("[offline-h5] " + "ready" + " " + "phase" + "=" + session.phase + " " + "elapsed" + "=" + (Date.now() - openedAt).toString(10) + "ms")
                    emit("ready", readyInfo())
                }
            }
            // documentUrl drives the web-view src in the render function, and an empty value
            // removes the web-view entirely.
            var loadCurrentDocument = fun() {
                documentUrl.value = session.documentUrl
                emit("source-change", session.documentUrl)
            }
            // The id is captured when the timeout is armed, not when it fires. A timeout that
            // outlives its request therefore hands an old id to session.timeout. The local
            // navigation phase gets 6000 ms and every other phase 12000 ms.
            var armTimeout = fun() {
                clearTimer()
                val requestId = session.requestId
                val ms = if (session.phase == "navigating-local") {
                    6000
                } else {
                    12000
                }
                timer = setTimeout(fun() {
                    // Zeroed before the handler runs, so a clearTimer inside advanceFallback does
                    // not clear an id that has already fired.
                    timer = 0
                    timeoutHandler(requestId)
                }, ms)
            }
            // session.timeout decides whether the id is current and moves the session to its next
            // phase. A "failed" phase ends with the error overlay. Any other phase loads the
            // session's new document URL and arms a fresh timeout for that phase. For example, a
            // local navigation that stalls for 6000 ms moves on, and the next phase gets 12000 ms
            // unless it is local navigation again.
            var advanceFallback = fun(requestId: String) {
                if (disposed || !session.timeout(requestId)) {
                    return
                }
                console.log("[offline-h5] " + "fallback" + " " + "phase" + "=" + session.phase + " " + "elapsed" + "=" + (Date.now() - openedAt).toString(10) + "ms")
                clearTimer()
                if (session.phase == "failed") {
                    loading.value = false
                    failed.value = true
                    emit("failed", readyInfo())
                    return
                }
                loadCurrentDocument()
                armTimeout()
            }
            // armTimeout is declared before advanceFallback, so it reaches it through this
            // variable instead of by direct reference.
            timeoutHandler = advanceFallback
            // Every successful open resets the per-request state, asks the session to choose a
            // phase, starts either an in-page navigation or a full load, and then arms a timeout.
            val openRequest = fun() {
                if (disposed) {
                    return
                }
                if (props.paused) {
                    requestPending = true
                    return
                }
                // Re-entry guard: the watcher or an unpause may call this again for the same
                // object, and an active session is kept.
                if (openedRequest === props.request && session.phase != "idle") {
                    return
                }
                requestPending = false
                openedRequest = props.request
                authReportedId = ""
                clearTimer()
                failed.value = false
                loading.value = true
                openedAt = Date.now()
                staleLogged.clear()
                val localUrl = stringOption("localUrl")
                val remoteUrl = stringOption("remoteUrl")
                // Only a boolean true counts; a string "true" or a missing key sends the session
                // straight to the remote path.
                val canUseLocal = props.request["preferLocal"] == true && canLoadLocalDocument(localUrl, remoteUrl)
                session.open(stringOption("requestKey"), stringOption("scopeKey"), localUrl, remoteUrl, canUseLocal)
                console.log("[offline-h5] " + "open" + " " + "phase" + "=" + session.phase + " " + "key" + "=" + session.requestKey)
                if (session.phase == "navigating-local" && context != null) {
                    val index = session.documentUrl.indexOf("#")
                    val navigate = _uO("route" to session.documentUrl.substring(index + 1), "requestId" to session.requestId)
                    try {
                        context!!.evalJS("window.OfflineH5Bridge && window.OfflineH5Bridge.navigate(" + JSON.stringify(navigate) + ")")
                    } catch (_e: Throwable) {
                        // A failing bridge call falls back at once. The return skips the
                        // armTimeout below because advanceFallback arms its own timeout unless the
                        // session failed.
                        advanceFallback(session.requestId)
                        return
                    }
                } else {
                    loadCurrentDocument()
                }
                armTimeout()
            }
            // Cancels first because openRequest skips an unchanged request object unless the phase
            // is "idle".
            val retry = fun() {
                session.cancel()
                openRequest()
            }
            // Handles page loads the session accepts. The rest runs on a later task with the id
            // captured now, and quits if the request changed or the component was unmounted in
            // between.
            val handleDocumentLoad = fun(event: UniWebViewLoadEvent) {
                val src = event.detail.src
                if (!session.acceptsDocument(src)) {
                    return
                }
                val requestId = session.requestId
                setTimeout(fun() {
                    if (disposed || !session.accepts(requestId)) {
                        return
                    }
                    try {
                        // The id passed here must match the id given to the web-view in the render
                        // function; a failure leaves context null so later bridge calls are
                        // skipped.
                        context = createWebviewContext("offline-h5-webview", currentInstance?.proxy)
                    } catch (_e: Throwable) {
                        context = null
                    }
                    if (context != null) {
                        emit("context-ready", context!!)
                    }
                    emit("document-load", event)
                    // With remoteReadyPolicy "document", a remote page counts as ready when it
                    // loads. Otherwise readiness waits for an OFFLINE_H5_PAGE_READY message.
                    if (session.phase == "loading-remote" && props.request["remoteReadyPolicy"] == "document") {
                        publishReady(requestId)
                    }
                }, 0)
            }
            // The request id is taken before any checks, so the deferred fallback below targets
            // the request that was current when the error arrived.
            val handleDocumentError = fun(event: UniWebViewErrorEvent) {
                val requestId = session.requestId
                val code = event.detail.errCode
                val failedUrl = event.detail.fullUrl
                if (!session.acceptsDocument(failedUrl) || failedUrl.length == 0) {
                    return
                }
                // Strips the query and then the fragment from a URL.
                fun key(url: String): String {
                    var result = url
                    val query = result.indexOf("?")
                    if (query >= 0) {
                        result = result.substring(0, query)
                    }
                    val fragment = result.indexOf("#")
                    if (fragment >= 0) {
                        result = result.substring(0, fragment)
                    }
                    return result
                }
                val localUrlKey = key(session.localUrl)
                if (localUrlKey.length == 0 || !key(failedUrl).endsWith(localUrlKey)) {
                    console.log("[offline-h5] " + "subresource-error" + " " + "ignored" + " " + "code" + "=" + code.toString(10))
                    return
                }
                setTimeout(fun() {
                    // Only the local loading phase falls back on a document error; errors during
                    // other phases are left to the timeout.
                    if (disposed || !session.accepts(requestId) || session.phase != "loading-local") {
                        return
                    }
                    console.log("[offline-h5] " + "document-error" + " " + "phase" + "=" + session.phase + " " + "code" + "=" + code.toString(10))
                    advanceFallback(requestId)
                }, 0)
            }
            val handleMessage = fun(event: UniWebViewMessageEvent) {
                // Captured at receipt, so the final forwarding decision uses the request that was
                // current when the event arrived.
                val eventRequestId = session.requestId
                // Unwrap message envelopes without letting hostile, cyclic
                // WebView payloads control native recursion depth.
                val candidates = _uA(event.detail.data) as UTSArray<Any>
                val depths = _uA(0) as UTSArray<Number>
                var index: Number = 0
                var hasUntypedData = false
                while (index < candidates.length) {
                    val value = candidates[index]
                    val depth = depths[index]
                    if (value == null || depth >= 8) {
                        index += 1
                        continue
                    }
                    if (UTSArray.isArray(value)) {
                        var child: Number = 0
                        while (child < (value as UTSArray<Any>).length) {
                            candidates.push(value[child])
                            depths.push(depth + 1)
                            child += 1
                        }
                        index += 1
                        continue
                    }
                    // Strings, numbers and other non-objects carry no type and are skipped.
                    if (UTSAndroid.`typeof`(value) != "object") {
                        index += 1
                        continue
                    }
                    val item = value as UTSJSONObject
                    // A missing type becomes an empty string, which below means "unwrap the data
                    // field".
                    val type = if (item["type"] != null) "" + item["type"].toString(10) else ""
                    // The scope key must match when the message arrives and again when it is
                    // emitted, so a title meant for a scope that has since changed is dropped.
                    if (type == "app-title-bootstrap") {
                        val scopeKey = session.scopeKey
                        if (item["scopeKey"] == scopeKey) {
                            setTimeout(fun() {
                                if (!disposed && session.scopeKey == scopeKey) {
                                    emit("title-bootstrap", item)
                                }
                            }, 0)
                        }
                        index += 1
                        continue
                    }
                    if (type == "app-drawer-title-changed") {
                        val scopeKey = session.scopeKey
                        if (item["scopeKey"] == scopeKey) {
                            setTimeout(fun() {
                                if (!disposed && session.scopeKey == scopeKey) {
                                    emit("title-change", item)
                                }
                            }, 0)
                        }
                        index += 1
                        continue
                    }
                    // Protocol messages need protocolVersion equal to 1 and an id the session
                    // accepts. Stale ids are logged once per type and id and never dispatched.
                    if (type.startsWith("OFFLINE_H5_")) {
                        val id = if (item["requestId"] != null) "" + item["requestId"].toString(10) else ""
                        console.log("[offline-h5] " + "recv" + " " + type + " " + "code" + "=" + (if (item["code"] != null) "" + item["code"].toString(10) else "") + " " + "id" + "=" + id)
                        if (!numberEquals(item["protocolVersion"], 1)) {
                            index += 1
                            continue
                        }
                        if (!session.accepts(id)) {
                            val staleKey = "" + type + ":" + id
                            if (id.length > 0 && !staleLogged.has(staleKey)) {
                                staleLogged.add(staleKey)
                                console.log("[offline-h5] " + "stale" + " " + type + " " + "dropped" + " " + "id" + "=" + id)
                            }
                            index += 1
                            continue
                        }
                        // Acknowledge and dispatch the message on a later task.
                        val messageId = id
                        // Copied into vals so the deferred closure sees this item's values and not
                        // those of a later loop pass.
                        val messageType = type
                        setTimeout(fun() {
                            if (disposed || !session.accepts(messageId)) {
                                return
                            }
                            // A failing acknowledgement is swallowed so the dispatch below still
                            // runs.
                            try {
                                context?.evalJS("window.OfflineH5Bridge && window.OfflineH5Bridge.acknowledge(" + JSON.stringify(messageType) + "," + JSON.stringify(messageId) + ")")
                            } catch (_e: Throwable) {}
                            if (messageType == "OFFLINE_H5_PAGE_READY") {
                                publishReady(messageId)
                            }
                            if (messageType == "OFFLINE_H5_ERROR") {
                                advanceFallback(messageId)
                            }
                            // Emitted once per request id even if the page repeats the message.
                            if (messageType == "OFFLINE_H5_AUTH_REQUIRED" && authReportedId != messageId) {
                                authReportedId = messageId
                                emit("auth-required", readyInfo())
                            }
                        }, 0)
                        index += 1
                        continue
                    }
                    // A typed item of any other kind marks the event for forwarding. An untyped
                    // item is treated as an envelope, and its data field is queued one level
                    // deeper.
                    if (type.length > 0) {
                        hasUntypedData = true
                    } else {
                        val wrapped = item["data"]
                        if (wrapped != null) {
                            candidates.push(wrapped)
                            depths.push(depth + 1)
                        }
                    }
                    index += 1
                }
                // The whole event is forwarded once, no matter how many items matched, and only
                // while its request is still current.
                if (hasUntypedData && session.accepts(eventRequestId)) {
                    emit("message", event)
                }
            }
            // immediate makes the first open happen during setup; after that, each new request
            // object reopens.
            watch(fun(): UTSJSONObject {
                return props.request
            }, fun() {
                openRequest()
            }, WatchOptions(immediate = true))
            watch(fun(): Boolean {
                return props.paused
            }, fun(value: Boolean) {
                // Pausing stops the timeout. An unfinished request is cancelled, but a page
                // already in a ready phase stays shown.
                if (value) {
                    clearTimer()
                    if (session.phase != "ready-local" && session.phase != "ready-remote") {
                        session.cancel()
                    }
                } else if (requestPending || session.phase == "idle") {
                    openRequest()
                }
            })
            // Marks the instance disposed before cancelling, so deferred callbacks already queued
            // return early.
            onUnmounted(fun() {
                disposed = true
                clearTimer()
                session.cancel()
                context = null
            })
            // The web-view exists only once documentUrl is non-empty. The overlay uses the shown
            // class while loading or failed. It renders the loading slot, or loadingText, while
            // loading, and otherwise the error view with retry.
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "offline-h5-container"), _uA(
                    if (documentUrl.value.length > 0) {
                        _cV(_component_web_view, _uM("key" to 0, "id" to "offline-h5-webview", "class" to "offline-h5-webview", "src" to documentUrl.value, "bounces" to false, "onLoad" to handleDocumentLoad, "onError" to handleDocumentError, "onMessage" to handleMessage), null, 8, _uA("src"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "webview-placeholder")),
                    _cE("view", _uM("class" to _nC(_uA("offline-h5-status", if (!loading.value && !failed.value) "offline-h5-status--idle" else "offline-h5-status--shown"))), _uA(
                        if (isTrue(loading.value)) {
                            renderSlot(_ctx.`$slots`, "loading", _uM("key" to 0), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "offline-h5-status__text"), _tD(_ctx.loadingText), 1)
                                )
                            })
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "offline-h5-status__error"), _uA(
                                _cE("text", _uM("class" to "offline-h5-status__text"), _tD(_ctx.errorText), 1),
                                _cE("button", _uM("onClick" to retry), _tD(_ctx.retryText), 1)
                            ))
                        }
                    ), 2)
                ))
            }
        }
        /**
         * Computed once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "offline-h5-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "width" to "100%", "height" to "100%")),
                    "offline-h5-webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%")),
                    "webview-placeholder" to _pS(_uM("width" to 1, "height" to 1, "opacity" to 0)),
                    "offline-h5-status" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0, "pointerEvents" to "none")),
                    "offline-h5-status--shown" to _pS(_uM("opacity" to 1, "pointerEvents" to "auto")),
                    "offline-h5-status__text" to _pS(_uM("color" to "#9aa3ad", "fontSize" to 14)),
                    "offline-h5-status__error" to _pS(_uM("alignItems" to "center", "justifyContent" to "center"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every name emitted by setup is declared here.
         */
        var emits: Map<String, Any?> = _uM("context-ready" to null, "document-load" to null, "message" to null, "title-change" to null, "title-bootstrap" to null, "ready" to null, "failed" to null, "auth-required" to null, "source-change" to null)
        /**
         * request is required and has no default; the text props fall back to built-in strings
         * when the parent omits them.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "request" to _uM("type" to "Object", "required" to true),
            "paused" to _uM("type" to "Boolean", "default" to false),
            "loadingText" to _uM("type" to "String", "default" to "\u52a0\u8f7d\u4e2d"),
            "errorText" to _uM("type" to "String", "default" to "\u9875\u9762\u52a0\u8f7d\u5931\u8d25"),
            "retryText" to _uM("type" to "String", "default" to "\u91cd\u8bd5")
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA("paused", "loadingText", "errorText", "retryText")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
