/*
 * Shows a product detail page that loads a remote page in a web-view and lets a buy action inside
 * that page open a native order modal. The setup function holds the page's reactive state. First,
 * onLoad reads the url, goodsId and title options, and loadGoods fetches the goods list to fill
 * the product fields passed as props to the order modal. When the web-view finishes loading, a
 * polling loop injects a script that turns buy clicks into posted messages. handleWebViewMessage
 * receives those messages and calls openOrderModal, which checks the login token, loads goods if
 * needed and calls the modal's open method with the goods id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext

/**
 * Page class whose companion setup returns the render function; the companion also holds the
 * page's styles and component options.
 */
open class GenSubpackagesPagesTerminalTerminalGoodsDetail : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it builds refs and closures over them, registers lifecycle
         * hooks, and returns the render function that reads those refs each time the page renders.
         */
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenSubpackagesPagesTerminalTerminalGoodsDetail) -> Any? = fun(__props: GenSubpackagesPagesTerminalTerminalGoodsDetail): Any? {
            val `$instance` = getCurrentInstance()!!
            val `$data` = `$instance`.proxy as GenSubpackagesPagesTerminalTerminalGoodsDetail
            val `$renderCache` = `$instance`.renderCache
            // Looks up a translation key with no interpolation parameters and an empty default.
            val __t = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }

            val useAuth = useAuthInterceptor()
            // hasToken is kept as a function and awaited on each call, so login state is checked
            // at the moment of use rather than once at setup.
            val hasAuthToken = useAuth.hasToken
            val currentInstance = getCurrentInstance()
            val url = ref("")
            val goodsId = ref("")
            val navTitle = ref("")
            val productTitle = ref("")
            val productSubtitle = ref("")
            // Starts as "0", so the modal shows a zero price until goods load.
            val productPriceText = ref("0")
            val productImageUrl = ref("")
            val productHighlights = ref(UTSArray<String>())
            val goodsLoaded = ref(false)
            // Bound to the order modal component through ref_key in the render function; it stays
            // null until that component mounts.
            val orderModalRef = ref<Any?>(null)
            // Cached between injections; cleared on every web-view load and on unload, so it
            // always belongs to the currently loaded page.
            var webViewContext: WebviewContext? = null
            var injectAttempts: Number = 0
            // Holds the setInterval id; 0 means no polling timer is running.
            var injectTimer: Number = 0
            // Resolves true only when a token exists, the list call returns SUCCESS_CODE and at
            // least one item. It resolves false otherwise, including when the request throws, in
            // which case the error is logged.
            val loadGoods = fun(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    if (!await(hasAuthToken())) {
                        return@w false
                    }
                    try {
                        val res = await(apiVoxListGoods())
                        if (apiResCode(res) != SUCCESS_CODE) {
                            return@w false
                        }
                        val raw = apiResData(res)
                        val list = (if (raw != null) {
                            raw as UTSArray<Any?>
                        } else {
                            UTSArray<Any?>()
                        })
                        // An empty list leaves goodsLoaded false, so onShow and openOrderModal
                        // will try again.
                        if (numberEquals(list.length, 0)) {
                            return@w false
                        }
                        // Defaults to the first row. When a goodsId is known, the row with the
                        // same id wins. For example, with goodsId "12" and rows with ids 7 and 12,
                        // the second row is chosen; if none match, the first row stays.
                        var chosen: UTSJSONObject = list[0] as UTSJSONObject
                        if (goodsId.value.length > 0) {
                            for (item in list) {
                                val row = item as UTSJSONObject
                                val gid = row.get("goodsId")
                                // Ids are compared as decimal strings, so a numeric goodsId of 12
                                // matches the query value "12".
                                if (gid != null && "" + gid.toString(10) == goodsId.value) {
                                    chosen = row
                                    break
                                }
                            }
                        }
                        val chosenGoodsId = chosen.get("goodsId")
                        if (chosenGoodsId != null) {
                            // goodsId is overwritten with the chosen row's id, so the modal opens
                            // with the id of the product actually shown even when the requested id
                            // matched nothing.
                            goodsId.value = "" + chosenGoodsId.toString(10)
                        }
                        productTitle.value = if (chosen.get("title") != null) "" + chosen.get("title").toString(10) else ""
                        productSubtitle.value = if (chosen.get("subtitle") != null) "" + chosen.get("subtitle").toString(10) else ""
                        val priceYuan = chosen.get("priceYuan")
                        // A missing priceYuan is passed as 0, so the price text is always set.
                        productPriceText.value = formatNumber(if (priceYuan != null) priceYuan as Number else 0, 0)
                        productImageUrl.value = if (chosen.get("imageUrl") != null) "" + chosen.get("imageUrl").toString(10) else ""
                        val hi = chosen.get("highlights")
                        if (hi != null) {
                            // Highlights are replaced only when the row has them; otherwise the
                            // earlier list is kept.
                            productHighlights.value = (hi as UTSArray<String>)
                        }
                        if (navTitle.value.length == 0) {
                            navTitle.value = productTitle.value
                        }
                        // Set only after every field is filled; it is the flag that stops later
                        // refetches.
                        goodsLoaded.value = true
                        return@w true
                    }
                     catch (e: Throwable) {
                        console.error("terminal-goods-detail loadGoods error", e)
                    }
                    return@w false
                }
                )
            }
            // Without a token it only navigates to login. A failed load does not stop it, so the
            // modal can still open with the goodsId from the page options.
            fun openOrderModal(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!await(hasAuthToken())) {
                        goToLogin()
                        return@w
                    }
                    if (!goodsLoaded.value) {
                        await(loadGoods())
                    }
                    // The modal's open method is called by name with the current goodsId string;
                    // if the ref is not bound yet, nothing happens.
                    val modal = orderModalRef.value ?: return@w
                    (modal as VueComponent).`$callMethod`("open", goodsId.value)
                }
                )
            }
            /**
             * Builds the script injected into the remote page: it defines window.buy and intercepts clicks on
             * buy.html links, posting a buy message to the app through whichever web-view bridge is available,
             * and loads the uni web-view SDK from the given source when no bridge is present.
             */
            fun buildBuyBridgeCode(goodsIdArg: String, uniWebViewSrc: String): String {
                val MSG = "bravalorDeskBuddyBuy"
                // The script is injected many times per page load, so all state lives on
                // window.__bravalorBuyBridge and is reused across runs. The hooked flag keeps the
                // click listener from being added twice, and sdkLoading keeps the SDK script from
                // being appended twice while it loads. The goodsId and SDK source are spliced in
                // as raw JavaScript, so callers must pass them already as quoted literals. A first
                // post within 800 ms of the last one is dropped. When no bridge answers, the post
                // is retried every 100 ms up to 20 times, about 2 s. After that lastAt is reset so
                // the next click is not throttled.
                return "(function(){try{if(window.__bravalorBuyBridge==null){window.__bravalorBuyBridge={lastAt:0,hooked:false,sdkLoading:false};}" + "var B=window.__bravalorBuyBridge;" + "B.goodsId=" + goodsIdArg + ";" + "B.send=function(){" + "var payload={action:'" + MSG + "',goodsId:B.goodsId};" + "try{if(window.__uniapp_x_postMessage){window.__uniapp_x_postMessage({data:payload});return true;}}catch(e){}" + "try{if(window.__uniapp_x_&&window.__uniapp_x_.postMessage){window.__uniapp_x_.postMessage(JSON.stringify({data:payload}));return true;}}catch(e){}" + "try{if(window.__dcloud_weex_postMessage){window.__dcloud_weex_postMessage({data:[payload]});return true;}}catch(e){}" + "try{if(window.__dcloud_weex_&&window.__dcloud_weex_.postMessage){window.__dcloud_weex_.postMessage(JSON.stringify({data:[payload]}));return true;}}catch(e){}" + "try{if(window.uni&&window.uni.webView&&window.uni.webView.postMessage){window.uni.webView.postMessage({data:payload});return true;}}catch(e){}" + "return false;};" + "B.post=function(retry){var n=retry||0;" + "if(n===0){var now=Date.now();if(now-B.lastAt<800){return;}B.lastAt=now;}" + "if(B.send()){return;}" + "if(n<20){setTimeout(function(){B.post(n+1);},100);}else{B.lastAt=0;}};" + "window.buy=function(){B.post();return false;};" + "if(!B.hooked){B.hooked=true;" + "document.addEventListener('click',function(ev){" + "try{var n=ev.target;" + "while(n!=null&&n!==document){" + "if(n.tagName==='A'&&(n.getAttribute('href')||'').indexOf('buy.html')>=0){" + "ev.preventDefault();ev.stopPropagation();B.post();return;}" + "n=n.parentNode;}}catch(e){}},true);}" + "if(!window.__uniapp_x_postMessage&&!window.__uniapp_x_&&!window.__dcloud_weex_postMessage&&!window.__dcloud_weex_&&!(window.uni&&window.uni.webView)&&!B.sdkLoading){" + "B.sdkLoading=true;" + "var s=document.createElement('script');" + "s.src=" + uniWebViewSrc + ";" + "s.onerror=function(){B.sdkLoading=false;};" + "document.head.appendChild(s);}" + "}catch(e){}})()"
            }
            // Reuses the cached context or creates one for the id given to the web-view in the
            // render function. It returns false when no context can be made or evalJS throws. True
            // only means evalJS was called without throwing, not that the page ran the script.
            fun injectBuyBridgeOnce(): Boolean {
                var ctx = webViewContext
                if (ctx == null) {
                    try {
                        ctx = createWebviewContext("terminal-goods-webview", currentInstance?.proxy)
                    } catch (eCtx: Throwable) {
                        return false
                    }
                    if (ctx == null) {
                        return false
                    }
                    webViewContext = ctx
                }
                // The SDK script is loaded from the API base URL, so it follows whatever server
                // getApiBaseUrl points at.
                val uniWebViewJs = "${getApiBaseUrl()}/m/static/uni.webview.1.5.5.js"
                try {
                    // JSON.stringify turns both values into quoted, escaped string literals; for
                    // example, goods id 12 is spliced in as "12" with the quotes.
                    ctx.evalJS(buildBuyBridgeCode(JSON.stringify(goodsId.value), JSON.stringify(uniWebViewJs)))
                    return true
                } catch (e2: Throwable) {
                    return false
                }
            }
            // Calling it when no timer is running does nothing, so load, unload and the interval
            // itself can all call it.
            fun stopInjectPolling(){
                if (!numberEquals(injectTimer, 0)) {
                    clearInterval(injectTimer)
                    injectTimer = 0
                }
            }
            // Injects right away, then retries every 250 ms for up to 12 attempts.
            fun startInjectPolling(){
                // Clears any earlier interval so repeated web-view loads never stack timers.
                stopInjectPolling()
                injectAttempts = 0
                // The immediate call plus 12 interval ticks give 13 injections over about 3 s,
                // sent whether or not earlier ones succeeded. The injected script's hooked and
                // sdkLoading flags mean repeat runs only refresh goodsId and the send functions.
                injectBuyBridgeOnce()
                injectTimer = setInterval(fun(){
                    injectAttempts = injectAttempts.toInt() + 1
                    injectBuyBridgeOnce()
                    if (injectAttempts.toInt() >= 12) {
                        stopInjectPolling()
                    }
                }
                , 250)
            }
            fun handleWebViewLoad(ev: Any){
                fixAppWebviewTextZoom()
                // Drops the cached context so the next injection creates one for the page that
                // just loaded.
                webViewContext = null
                startInjectPolling()
            }
            // The event carries a list of messages. The first one whose action equals the string
            // posted by the injected script opens the modal, and the rest are ignored.
            fun handleWebViewMessage(ev: UniWebViewMessageEvent){
                val msgs = ev.detail.data
                for (msg in msgs) {
                    val action = msg.get("action")
                    if (action != null && "" + action.toString(10) == "bravalorDeskBuddyBuy") {
                        openOrderModal()
                        return
                    }
                }
            }
            // url and title are URI-decoded, while goodsId is used as given. A missing url leaves
            // the web-view unrendered, and an empty title falls back to the translated product
            // name.
            onLoad(fun(opts: OnLoadOptions){
                val rawUrl = opts.get("url")
                if (rawUrl != null) {
                    url.value = decodeURIComponent("${rawUrl}") ?: ""
                }
                val gid = opts.get("goodsId")
                if (gid != null) {
                    goodsId.value = "${gid}"
                }
                val t = opts.get("title")
                if (t != null) {
                    navTitle.value = decodeURIComponent("${t}") ?: ""
                }
                if (navTitle.value.length == 0) {
                    navTitle.value = __t("Mobile.Terminal.productName")
                }
                // Not awaited; the page renders while goods load in the background.
                loadGoods()
                fixAppWebviewTextZoom()
            }
            )
            // Retries a failed or skipped load each time the page shows again, for example after
            // returning from login.
            onShow(fun(){
                if (!goodsLoaded.value) {
                    loadGoods()
                }
            }
            )
            // Stops polling so the interval no longer calls evalJS after the page is gone.
            onUnload(fun(){
                stopInjectPolling()
                webViewContext = null
            }
            )
            // Render function: the nav bar, the web-view area and the order modal, with the
            // product refs passed down as modal props.
            return fun(): Any? {
                val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
                val _component_web_view = resolveComponent("web-view")
                return _cE("view", _uM("class" to "goods-detail-page page-container"), _uA(
                    _cV(_component_custom_nav_bar, _uM("class" to "goods-detail-nav", "title" to navTitle.value, "hasSafetyZone" to "", "showBack" to ""), null, 8, _uA(
                        "title"
                    )),
                    _cE("view", _uM("class" to "goods-detail-content"), _uA(
                        if (url.value.length != 0) {
                            // Rendered only when url is non-empty; its id must match the one given
                            // to createWebviewContext, and its load and message events drive the
                            // injection and the modal.
                            _cV(_component_web_view, _uM("key" to 0, "id" to "terminal-goods-webview", "class" to "goods-detail-webview", "src" to url.value, "onLoad" to ::handleWebViewLoad, "onMessage" to ::handleWebViewMessage), null, 8, _uA(
                                "src"
                            ))
                        } else {
                            // Comment placeholder standing in for the web-view while url is empty.
                            _cC("v-if", true)
                        }
                        ,
                        _cE("view", _uM("class" to "goods-detail-webview-placeholder"))
                    )),
                    _cV(unref(GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModalClass), _uM("ref_key" to "orderModalRef", "ref" to orderModalRef, "product-title" to productTitle.value, "product-subtitle" to productSubtitle.value, "product-price-text" to productPriceText.value, "product-image-url" to productImageUrl.value, "product-highlights" to productHighlights.value), null, 8, _uA(
                        "product-title",
                        "product-subtitle",
                        "product-price-text",
                        "product-image-url",
                        "product-highlights"
                    ))
                ))
            }
        }

        /**
         * Built lazily on first access and then reused for every instance of this page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()))
        }

        /**
         * Maps each class name used in the render function to its style properties.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("goods-detail-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "goods-detail-nav" to _pS(_uM("flexShrink" to 0, "position" to "relative", "zIndex" to 20, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "goods-detail-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden")), "goods-detail-webview" to _pS(_uM("width" to "100%", "height" to "100%")), "goods-detail-webview-placeholder" to _pS(_uM("width" to "1rpx", "height" to "1rpx", "opacity" to 0)))
        }

        /**
         * Component options: attributes are inherited, and no injections, emits, props or child
         * components are declared here.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
