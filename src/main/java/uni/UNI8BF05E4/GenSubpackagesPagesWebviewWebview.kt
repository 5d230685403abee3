/*
 * Shows a remote web page inside a page with a custom navigation bar, a back button and an
 * optional share button. The page's load handler reads route parameters and sets the title. It
 * builds the final web-view src, either as given, with an existing `_ticket`, or with a new
 * `_ticket` fetched from `apiUserTicketCreate`. For repo library paths, a remembered ticket starts
 * a short polling loop after load: it runs JavaScript in the embedded page that stores the access
 * token there. The timer state is shared by `startPolling`, `clearTimer` and the unload hook,
 * which stops polling when the page closes.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.includes
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * Page class whose behaviour lives entirely in the companion `setup` function; the constructor
 * only forwards the instance and renderer to the framework `Page`.
 */
open class GenSubpackagesPagesWebviewWebview : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    companion object {
        /**
         * `setup` declares reactive state and closures once per page instance and returns the
         * render function; every handler below closes over the same local variables.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenSubpackagesPagesWebviewWebview) -> Any? = fun(webview: GenSubpackagesPagesWebviewWebview): Any? {
            val __instance = getCurrentInstance()!!
            val __ins = __instance.proxy as GenSubpackagesPagesWebviewWebview
            val _cache = __instance.renderCache
            val tm = useI18n()
            val t = fun(key: String): String {
                return tm.t(key, emptyI18nParams(), "")
            }
            // Final src bound to the web-view; the web-view is only rendered once this is
            // non-empty, so no load or message events can fire before it is set.
            val url = ref("")
            // `method`, `data_type` and `request_id` are filled only on the path that needs login,
            // from query params of the incoming URL; they decide `isNavigateReady`.
            val method = ref("")
            val data_type = ref("")
            val request_id = ref("")
            val pageTitle = ref("")
            val showShare = ref(true)
            // Ticket (or token) remembered for repo pages; an empty value disables every injection
            // attempt in `tryInjectRepoToken` and `startPolling`.
            var repoPageTicket = ""
            val _inst_for_lifecycle = getCurrentInstance()
            // Created lazily on the first injection attempt and reset to null each time polling
            // restarts, so a fresh context is looked up for the current page load.
            var __webview_ctx: WebviewContext? = null
            // Zero means no interval is running; `clearTimer` relies on this to decide whether to
            // call `clearInterval`.
            var __repo_reload_timer: Any? = 0
            // 定时器句柄：只记 timer id，到期后 clearInterval 即停。
            var __repo_reload_tries: Any? = 0
            // Falls back to the translated default title while `pageTitle` is empty.
            val navTitle = computed(fun(): String {
                if (pageTitle.value.length > 0) {
                    return pageTitle.value
                }
                return t("Mobile.Webview.defaultTitle")
            })
            // 最多解码两次被整体编码过的 url
            fun unwrapWebviewUrl(input: String): String {
                var current = input.trim()
                for (i in 0 until 2) {
                    if (numberEquals(current.indexOf("http://"), 0) || numberEquals(current.indexOf("https://"), 0) || (numberEquals(current.indexOf("/"), 0) && !numberEquals(current.indexOf("//"), 0)) || current.indexOf("%") < 0) {
                        break
                    }
                    try {
                        val decoded = decodeURIComponent(current) ?: ""
                        // An empty decode result, an unchanged result or a decode exception all
                        // keep the last good value instead of discarding it.
                        if (decoded.length == 0) {
                            break
                        }
                        if (decoded != current) {
                            current = decoded
                        } else {
                            break
                        }
                    } catch (e: Throwable) {
                        break
                    }
                }
                return current
            }
            fun getQueryParams(input: String): UTSJSONObject {
                // Everything after the first `?` is treated as the query. Each `k=v` pair is
                // URI-decoded. Parts without `=` get an empty value, and a repeated key keeps its
                // last value.
                val queryText = if (input.split("?").length > 1) input.split("?")[1] else ""
                val parts = queryText.split("&")
                val params = UTSJSONObject()
                for (i in 0 until parts.length.toInt()) {
                    val part = parts[i]
                    if (part.length == 0) {
                        continue
                    }
                    val pair = part.split("=")
                    val rawKey = if (pair.length > 0) pair[0] else ""
                    val rawValue = if (pair.length > 1) pair[1] else ""
                    val key = decodeURIComponent(rawKey) ?: ""
                    val value = decodeURIComponent(rawValue) ?: ""
                    params.set(key, value)
                }
                return params
            }
            val isNavigateReady = computed(fun(): Boolean {
                // True only when the page was opened for the `browser_navigate_page` method with
                // both a data type and a request id; it gates the auto-return on load and the
                // message relay.
                return method.value == "browser_navigate_page" && data_type.value.length > 0 && request_id.value.length > 0
            })
            val readCachedAccessToken = fun(): String {
                // A missing stored value yields an empty string, which callers treat as "no
                // token".
                val token = getStorageSync(ACCESS_TOKEN)
                if (token == null) {
                    return ""
                }
                return ("" + token.toString(10)).trim()
            }
            fun readQueryTicket(input: String): String {
                var value = input
                // The fragment is dropped first so a `_ticket` inside `#...` is never read; the
                // value runs from `_ticket=` to the next `&` or the end. Example:
                // `?a=1&_ticket=ab%2Bc&b=2#x` gives `ab%2Bc`, decoded to `ab+c`.
                val hashIndex = value.indexOf("#")
                if (hashIndex >= 0) {
                    value = value.substring(0, hashIndex)
                }
                val marker = "_ticket="
                val start = value.indexOf(marker)
                if (start < 0) {
                    return ""
                }
                val end = value.indexOf("&", start + marker.length)
                var raw = if (end >= 0) value.substring(start + marker.length, end) else value.substring(start + marker.length)
                if (raw.length == 0) {
                    return ""
                }
                try {
                    val decoded = decodeURIComponent(raw)
                    if (decoded != null) {
                        raw = "" + decoded
                    }
                } catch (e: Throwable) {
                    // 解码失败时保留原值
                }
                return raw
            }
            val rememberRepoPageTicket = fun(target: String, ticket: String) {
                // Any `#fragment` glued to the ticket is cut off. The ticket is stored only for
                // repo library targets; otherwise the stored ticket is cleared, which also stops
                // later injections.
                var cleanTicket = ticket.trim()
                val hashIndex = cleanTicket.indexOf("#")
                if (hashIndex >= 0) {
                    cleanTicket = cleanTicket.substring(0, hashIndex).trim()
                }
                if (cleanTicket.length == 0 || !isRepoLibraryPath(target)) {
                    repoPageTicket = ""
                } else {
                    repoPageTicket = cleanTicket
                }
            }
            fun tryInjectRepoToken(): Boolean {
                if (repoPageTicket.length == 0) {
                    return false
                }
                // The context is looked up by the web-view's id `webview` from the render
                // function; if lookup fails, this attempt returns false and the next poll tick
                // tries again.
                if (__webview_ctx == null) {
                    try {
                        __webview_ctx = createWebviewContext("webview", _inst_for_lifecycle?.proxy)
                        if (__webview_ctx == null) {
                            return false
                        }
                    } catch (e: Throwable) {
                        return false
                    }
                }
                val token = readCachedAccessToken()
                // 直接使用 ACCESS_TOKEN；为空时降级使用记住的 ticket
                var tokenArg = token
                // Example: with no cached access token, the remembered ticket itself is written as
                // the page's ACCESS_TOKEN.
                if (tokenArg.length <= 0) {
                    tokenArg = repoPageTicket
                }
                // JSON.stringify 转义，避免引号等破坏 JS 语句
                val _setTokenJs = JSON.stringify(tokenArg)
                val _uniWebviewJsUrl = JSON.stringify(apiBaseUrl + "/m/static/uni.webview.1.5.5.js")
                try {
                    // The injected script does nothing unless the page path starts with `/repo/`.
                    // If the uni webview bridge is missing, it adds the bridge script, then writes
                    // the token to localStorage and calls a page-side hook when defined; each step
                    // has its own try so one failure does not skip the rest.
                    __webview_ctx!!.evalJS("(function(){try{var h=location.pathname||'';if(h.indexOf('/repo/')!=0){return;}try{if(!window.uni||!uni.webView){var s=document.createElement('script');s.src=" + _uniWebviewJsUrl + ";document.head.appendChild(s);}}catch(e){}try{localStorage.setItem('ACCESS_TOKEN'," + _setTokenJs + ");}catch(e){}window.__nuwaxSetAppEmbedded&&window.__nuwaxSetAppEmbedded();}catch(e){}})();")
                    return true
                } catch (e: Throwable) {
                    return false
                }
            }
            fun clearTimer() {
                // Resetting to 0 after clearing makes repeated calls harmless, which matters
                // because both the interval callback and `onUnload` call it.
                if (!numberEquals(__repo_reload_timer, 0)) {
                    clearInterval(__repo_reload_timer as Number)
                    __repo_reload_timer = 0
                }
            }
            fun startPolling() {
                // Any earlier interval is stopped before a new one starts, so reloads of the
                // web-view never leave two pollers running.
                clearTimer()
                __webview_ctx = null
                if (repoPageTicket.length == 0) {
                    return
                }
                // 页面 onLoad 后，每 250ms 注入一次，总共 12 次（约 3s）。
                // 12 次后停止。
                __repo_reload_tries = 0
                // One injection runs right away, then 12 more at 250 ms intervals, giving 13
                // attempts over about 3 seconds before the timer clears itself.
                tryInjectRepoToken()
                val _timer = setInterval({
                    __repo_reload_tries = ((__repo_reload_tries as Number).toInt()) + 1
                    tryInjectRepoToken()
                    if ((__repo_reload_tries as Number).toInt() >= 12) {
                        clearTimer()
                    }
                }, 250)
                __repo_reload_timer = _timer
            }
            fun injectRepoTicketCookie() {
                startPolling()
            }
            val onWebviewLoad = fun(_ev: Any?) {
                // Runs on every web-view load, including in-page navigations, so the token
                // injection is repeated for each newly loaded document.
                fixAppWebviewTextZoom()
                if (repoPageTicket.length > 0) {
                    injectRepoTicketCookie()
                }
                // In navigate mode the page shows a masked loading overlay and, 4000 ms later,
                // goes back one page and hides it. The timer is not tied to `clearTimer`, so it
                // still fires if the page is left earlier.
                if (isNavigateReady.value == true) {
                    showLoading(ShowLoadingOptions(title = t("Mobile.Webview.aiReading"), mask = true))
                    // 4s 后返回上一页并关闭 loading
                    setTimeout(fun() {
                        navigateBack(NavigateBackOptions(delta = 1))
                        hideLoading(null)
                    }, 4000)
                }
            }
            val onWebviewMessage = fun(e: Any?) {
                // The event must be a JSON object; `detail.data` holds the list of messages posted
                // so far, and only the last one is used.
                val messageEvent = e as UTSJSONObject
                val detail = messageEvent.get("detail")
                val messageList = if (detail != null) (detail as UTSJSONObject).get("data") else null
                if (isNavigateReady.value == true && messageList != null) {
                    val messageArray = messageList as UTSArray<*>
                    if (messageArray.length > 0) {
                        val value = messageArray[messageArray.length - 1] as UTSJSONObject
                        // Relays the last message's `html` field as a global
                        // `browser_navigate_page` event, together with the method, data type and
                        // request id read at load time.
                        `$emit`("browser_navigate_page", _uO("method" to method.value, "data_type" to data_type.value, "html" to value.get("html"), "request_id" to request_id.value))
                    } else {
                        console.warn("消息数组为空")
                    }
                } else {
                    console.warn("消息数组为空")
                }
            }
            val goBackOrHome = fun() {
                val pages = getCurrentPages()
                // With a previous page on the stack it simply goes back. Otherwise it uses the
                // stored `backUrl`, defaulting to the message page when that is missing, empty or
                // `/`. Tab pages need `switchMainTab` because tabs cannot be redirected to.
                if (pages.length > 1) {
                    navigateBack(NavigateBackOptions(delta = 1))
                } else {
                    val fallback = getStorageSync("backUrl")
                    var backUrl = ""
                    if (fallback != null) {
                        backUrl = "" + fallback.toString(10)
                    }
                    if (backUrl.length <= 0 || backUrl == "/") {
                        backUrl = "/pages/message/message"
                    }
                    if (isTabPage(backUrl)) {
                        switchMainTab(SwitchTabOptions(backUrl))
                    } else {
                        redirectTo(RedirectToOptions(url = backUrl))
                    }
                    // The stored fallback is consumed once so a later webview page does not reuse
                    // it.
                    removeStorageSync("backUrl")
                }
            }
            val onLoadInit = fun(params: OnLoadOptions): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    var query: UTSJSONObject
                    val hideShareFlag = params.get("hideShare")
                    // Any `hideShare` value other than `1` keeps the share button visible.
                    showShare.value = hideShareFlag == null || "" + hideShareFlag != "1"
                    val noTicketValue = params.get("noTicket") ?: null
                    val noTicketFlag = noTicketValue != null && "" + noTicketValue == "1"
                    // Without a `url` parameter, or when it unwraps to an empty string, loading
                    // stops and the web-view is never rendered.
                    val rawUrl = params.get("url") ?: return@w
                    val incomingUrl = unwrapWebviewUrl("" + rawUrl)
                    if (incomingUrl.length == 0) {
                        return@w
                    }
                    query = getQueryParams(incomingUrl)
                    val titleValue = params.get("title") ?: null
                    // A route-level `title` wins over a `title` inside the target URL's query; the
                    // translated default is used only when neither exists.
                    var decodedTitle: String? = if (titleValue == null) null else decodeURIComponent("" + titleValue)
                    decodedTitle = if (decodedTitle == null) "" else decodedTitle
                    val queryTitle = query.get("title") ?: null
                    var titleText: String = ""
                    if (decodedTitle.length > 0) {
                        titleText = decodedTitle
                    } else if (queryTitle != null) {
                        titleText = "" + queryTitle.toString(10)
                    } else {
                        titleText = t("Mobile.Webview.defaultTitle")
                    }
                    val requestIdValue = query.get("request_id") ?: null
                    pageTitle.value = titleText
                    val setTitleOpts = SetNavigationBarTitleOptions(title = titleText)
                    setNavigationBarTitle(setTitleOpts)
                    // Either the explicit `noTicket=1` flag or inclusion in `NO_LOGIN_CHECK_URL`
                    // shows the URL unchanged. This path leaves `method` and the other navigate
                    // fields empty, so `isNavigateReady` stays false.
                    if (noTicketFlag || NO_LOGIN_CHECK_URL.includes(incomingUrl)) {
                        // 纯展示：不拼 _ticket（不免登）
                        url.value = incomingUrl
                        if (isRepoLibraryPath(incomingUrl)) {
                            console.log("[repo-link] preview src=" + incomingUrl)
                        }
                        return@w
                    }
                    // 页面未在白名单
                    val methodValue = query.get("method") ?: null
                    if (methodValue != null) {
                        method.value = "" + methodValue.toString(10)
                    }
                    val dataTypeValue = query.get("data_type") ?: null
                    if (dataTypeValue != null) {
                        data_type.value = "" + dataTypeValue.toString(10)
                    }
                    if (requestIdValue != null) {
                        request_id.value = "" + requestIdValue.toString(10)
                    }
                    val ticketValue = query.get("_ticket") ?: null
                    // A URL that already carries `_ticket` is used as is; for repo paths the raw
                    // `_ticket` text is read first, with the parsed query value as fallback.
                    if (ticketValue != null) {
                        url.value = incomingUrl
                        if (isRepoLibraryPath(incomingUrl)) {
                            val ticketFromUrl = readQueryTicket(incomingUrl)
                            rememberRepoPageTicket(incomingUrl, if (ticketFromUrl.length > 0) ticketFromUrl else "" + ticketValue.toString(10))
                            injectRepoTicketCookie()
                        }
                        return@w
                    }
                    // The page asks the server for a fresh ticket only when the URL has none; a
                    // response whose code is not `SUCCESS_CODE` or has no data falls through to
                    // the plain URL below.
                    val resp = await(apiUserTicketCreate()) as UTSJSONObject
                    if (resp.get("code") == SUCCESS_CODE && resp.get("data") != null) {
                        // 把 _ticket 拼到 src 中，保留 # 片段
                        val hashIndex = incomingUrl.indexOf("#")
                        var baseUrl = incomingUrl
                        var fragment = ""
                        if (hashIndex >= 0) {
                            baseUrl = incomingUrl.substring(0, hashIndex)
                            fragment = incomingUrl.substring(hashIndex)
                        }
                        val joiner = if (baseUrl.includes("?")) "&" else "?"
                        val ticket = "" + resp.get("data").toString(10)
                        val ticketUrl = baseUrl + joiner + "_ticket=" + ticket + fragment
                        url.value = ticketUrl
                        if (isRepoLibraryPath(incomingUrl)) {
                            rememberRepoPageTicket(incomingUrl, ticket)
                            injectRepoTicketCookie()
                        }
                        return@w
                    }
                    // Last fallback: the page loads without a ticket, and repo pages instead reuse
                    // the cached access token as the remembered ticket for injection.
                    url.value = incomingUrl
                    if (isRepoLibraryPath(incomingUrl)) {
                        val cachedAccessToken = readCachedAccessToken()
                        if (cachedAccessToken.length > 0) {
                            rememberRepoPageTicket(incomingUrl, cachedAccessToken)
                            injectRepoTicketCookie()
                        }
                    }
                }
                )
            }
            val buildCleanShareTargetUrl = fun(): String {
                // 移除 _ticket、jump_type 参数
                val clean = removeQueryCompat(url.value, _uA("_ticket", "jump_type"))
                return clean + (if (clean.includes("?")) "&" else "?") + "jump_type=outer"
            }
            // Wraps the synchronous builder in a promise because the share helper's `getShareUrl`
            // hook is asynchronous.
            val getShareUrl = fun(): UTSPromise<String> {
                return wrapUTSPromise(suspend w@{
                    return@w buildCleanShareTargetUrl()
                }
                )
            }
            // ------------------------------------------------
            // 转发分享配置
            // ------------------------------------------------
            val shareOptions = ShareLinkOptions()
            // The share title follows `navTitle`, so it matches whatever title the load handler
            // settled on.
            shareOptions.getShareTitle = fun(): String {
                return navTitle.value
            }
            shareOptions.getShareUrl = getShareUrl
            val handleShare = useShareLink(shareOptions).handleShare
            onLoad(fun(options: OnLoadOptions) {
                // The returned promise is not awaited, so the text zoom fix runs before the URL
                // and title are resolved.
                onLoadInit(options)
                fixAppWebviewTextZoom()
            }
            )
            onUnload(fun() {
                // Stopping the interval on unload keeps the poller from running against a closed
                // page's webview context.
                clearTimer()
            }
            )
            // Render function: a navigation bar with a back button in the left slot and, unless
            // hidden, a share icon in the right slot, above a content area that holds the
            // web-view.
            return fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "webview-page page-container"), _uA(
                    _cV(_component_custom_nav_bar, _uM("class" to "webview-nav", "title" to navTitle.value, "has-safety-zone" to true), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "webview-back", "onClick" to goBackOrHome), _uA(
                                _cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "44"))
                            ))
                        )
                    }
                    ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(showShare.value)) {
                                _cV(_component_svg_icon, _uM("key" to 0, "name" to "icon-AppShare", "size" to "44", "onClick" to unref(handleShare)), null, 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "webview-content"), _uA(
                        if (url.value.length != 0) {
                            // The id `webview` must match the id passed to `createWebviewContext`,
                            // or token injection can never find the context.
                            _cV(_component_web_view, _uM("key" to 0, "class" to "web-view", "src" to url.value, "id" to "webview", "onLoad" to onWebviewLoad, "onMessage" to onWebviewMessage), null, 8 /* PROPS */, _uA(
                                "src"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "webview-placeholder"))
                    ))
                ))
            }
        }
        /**
         * Normalised once on first access from the raw rule set in `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The content area grows to fill the remaining column height with `minHeight` 0
                // and hidden overflow, so the web-view at 100% height fits below the fixed
                // navigation bar.
                return _uM("webview-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "webview-nav" to _pS(_uM("flexShrink" to 0, "position" to "relative", "zIndex" to 20, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "webview-back" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "marginLeft" to "-10rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "webview-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")), "web-view" to _pS(_uM("width" to "100%", "height" to "100%")), "webview-placeholder" to _pS(_uM("width" to 0, "height" to 0, "overflow" to "hidden")))
            }
        /**
         * Component metadata is empty because the page declares no props, emits, injections or
         * locally registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
