package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.createWebviewContext
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent

open class GenSubpackagesPagesExternalLinkExternalLink: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		var setup: (GenSubpackagesPagesExternalLinkExternalLink) -> Any = fun(__props): Any {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenSubpackagesPagesExternalLinkExternalLink
			val __cache = __ins.renderCache
			val translate = useI18n().t
			val translateKey = fun(key: String): String {
				val value = translate(key, emptyI18nParams(), "")
				return value
			}
			val instance = getCurrentInstance()
			val externalUrl = ref("")
			val pageTitle = ref("")
			// Zero means no interval is running; clearTitleTimer relies on this value.
			var titleTimerId: Any? = 0
			// Counts interval ticks since the most recent load event and is reset on each one.
			var titleInjectTicks: Number = 0
			val navTitle = computed(fun(): String {
				return pageTitle.value
			}
			)
			val isHttpUrl = fun(url: String): Boolean {
				return numberEquals(url.indexOf("http://"), 0) || numberEquals(url.indexOf("https://"), 0)
			}
			// Blank or whitespace-only titles are ignored, so a page with an empty title keeps the
			// title already shown.
			val updateNavTitle = fun(rawTitle: String){
				val nextTitle = rawTitle.trim()
				if (nextTitle.isEmpty()) {
					return
				}
				pageTitle.value = nextTitle
				setNavigationBarTitle(SetNavigationBarTitleOptions(title = nextTitle))
			}
			// Asks the loaded page to post its document.title back through the web-view message channel
			val injectDocumentTitleScript = fun(){
				try {
					// The id must match the web-view id given in the render function, or no
					// context is found.
					val webViewContext = (createWebviewContext("external-link-webview", instance?.`proxy`))
					// There is no context while the web-view is not rendered, for example after an
					// invalid url.
					if (webViewContext == null) {
						return
					}
					// The script sends nothing when document.title is empty. It tries the
					// __uniapp_x_postMessage bridge first and falls back to
					// uni.webView.postMessage.
					val script = "(function(){try{var t=document.title||'';if(!t){return;}var payload={type:'external-link-title',title:t};if(window.__uniapp_x_postMessage){window.__uniapp_x_postMessage({data:payload});return;}if(window.uni&&window.uni.webView&&window.uni.webView.postMessage){window.uni.webView.postMessage({data:payload});}}catch(e){}})()"
					webViewContext.evalJS(script)
				}
				catch (injectionError: Throwable) {
				}
			}
			// Resetting to zero makes a second call do nothing.
			val clearTitleTimer = fun(){
				if (!numberEquals(titleTimerId, 0)) {
					clearInterval(titleTimerId as Number)
					titleTimerId = 0
				}
			}
			// Each load event runs the script at once, cancels any earlier interval and restarts
			// the tick count, so two intervals never overlap.
			val onWebViewLoaded = fun(_e: Any?){
				fixAppWebviewTextZoom()
				injectDocumentTitleScript()
				clearTitleTimer()
				titleInjectTicks = 0
				// Re-inject a few times, since the title may be set after load
				titleTimerId = setInterval(fun(){
					titleInjectTicks = titleInjectTicks.toInt() + 1
					injectDocumentTitleScript()
					if (titleInjectTicks.toInt() >= 8) {
						clearTitleTimer()
					}
				}
				, 400) as Number
			}
			// Unwraps nested payloads for at most 8 steps. An array is replaced by its last
			// element, an object with a type is returned, and an object without one is replaced by
			// its data field. Example: [{data:{type:'external-link-title',title:'A'}}] takes three
			// steps: the array, then data, then the typed object.
			val parseReceivedTitle = fun(rawDetailData: Any?): UTSJSONObject? {
				var currentValue: Any? = rawDetailData
				var unwrapCount: Number = 0
				var parsedTitleObject: UTSJSONObject? = null
				while (currentValue != null && unwrapCount < 8) {
					unwrapCount = unwrapCount + 1
					if (UTSArray.isArray(currentValue)) {
						val list = currentValue as UTSArray<Any?>
						// An empty array ends the search with no result.
						if (numberEquals(list.length, 0)) {
							parsedTitleObject = null
							break
						}
						currentValue = list[list.length - 1]
						continue
					}
					// Any other value, such as a string, ends the search and returns null.
					val currentObject = currentValue as? UTSJSONObject ?: break
					val messageType = currentObject["type"]
					if (messageType != null) {
						parsedTitleObject = currentObject
						break
					}
					val wrappedData = currentObject["data"]
					if (wrappedData == null) {
						break
					}
					currentValue = wrappedData
				}
				return parsedTitleObject
			}
			// Only payloads whose type is exactly external-link-title and whose title is not null
			// reach updateNavTitle.
			val onWebViewMessage = fun(e: UniWebViewMessageEvent){
				val payload = parseReceivedTitle(e.detail.data)
				if (payload != null) {
					val messageType = ("" + toString(payload["type"]))
					if (messageType == "external-link-title") {
						val titleFromPayload = payload["title"]
						if (titleFromPayload != null) {
							val resolvedTitle = ("" + toString(titleFromPayload))
							updateNavTitle(resolvedTitle)
						}
					}
				}
			}
			// Null and empty input both give "". A failed decode also falls back to "".
			val decodeQueryPart = fun(value: Any?): String {
				if (value == null) {
					return ""
				}
				val text = ("" + toString(value))
				if (text.isEmpty()) {
					return ""
				}
				return decodeURIComponent(text) ?: ""
			}
			val readQueryParam = fun(input: String, key: String): String {
				var target = input
				val hashIndex = target.indexOf("#")
				if (hashIndex >= 0) {
					target = target.substring(0, hashIndex)
				}
				val questionIndex = target.indexOf("?")
				if (questionIndex < 0) {
					return ""
				}
				val queryText = target.substring(questionIndex + 1)
				val prefix = "" + key + "="
				val pairs = queryText.split("&")
				var index: Number = 0
				var result = ""
				while (index < pairs.length) {
					val current = pairs[index]
					if (numberEquals(current.indexOf(prefix), 0)) {
						val encoded = current.substring(prefix.length)
						if (encoded.isEmpty()) {
							return ""
						}
						result = (decodeURIComponent(encoded.replaceAll("+", " ")) ?: "")
						break
					}
					index = index.inc()
				}
				return result
			}
			onLoad(fun(_options: OnLoadOptions){
				val rawUrl = decodeQueryPart(_options["url"])
				val rawTitle = decodeQueryPart(_options["title"])
				val queryTitle = readQueryParam(rawUrl, "title")
				// An explicit title option wins over a title query parameter inside the url.
				val finalTitle = if (rawTitle.length > 0) rawTitle else queryTitle
				if (finalTitle.length > 0) {
					updateNavTitle(finalTitle)
				}
				val resolvedUrl = rawUrl
				// On rejection externalUrl stays empty, so the web-view is never rendered.
				if (resolvedUrl.length == 0 || !isHttpUrl(resolvedUrl)) {
					showToast(ShowToastOptions(title = translateKey("Mobile.Link.invalidConfig"), icon = "none"))
					return
				}
				externalUrl.value = resolvedUrl
				fixAppWebviewTextZoom()
			}
			)
			// Stops the title interval so it cannot run after the page is gone.
			onUnmounted(fun(){
				clearTitleTimer()
			}
			)
			return fun(): Any? {
				val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
				val _component_web_view = resolveComponent("web-view")
				return _cE("view", _uM("class" to "external-link-page page-container"), _uA(
					_cV(_component_custom_nav_bar, _uM("class" to "external-link-nav", "title" to navTitle.value, "show-back" to true, "has-safety-zone" to true), null, 8, _uA(
						"title"
					)),
					_cE("view", _uM("class" to "external-link-content"), _uA(
						if (externalUrl.value.length > 0) {
							// Rendered only when a url was accepted. Its onLoad starts the title
							// polling, and its onMessage receives the posted title.
							_cV(_component_web_view, _uM("key" to 0, "class" to "external-link-web-view", "id" to "external-link-webview", "src" to externalUrl.value, "onLoad" to onWebViewLoaded, "onMessage" to onWebViewMessage), null, 8, _uA(
								"src"
							))
						} else {
							// Leaves a comment node in place of the web-view when there is no url.
							_cC("v-if", true)
						}
						,
						_cE("view", _uM("class" to "external-link-placeholder"))
					))
				))
			}
		}

		/**
		 * Normalized once, on first access, from the single style map styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
				GenSubpackagesPagesExternalLinkExternalLink.styles0
			))
		}

		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The navigation bar has zIndex 20 and a white background. The placeholder is an
				// invisible 1x1 view that ignores touches.
				return _uM("external-link-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "external-link-nav" to _pS(_uM("flexShrink" to 0, "position" to "relative", "zIndex" to 20, "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "external-link-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "overflow" to "hidden", "position" to "relative")), "external-link-web-view" to _pS(_uM("width" to "100%", "height" to "100%")), "external-link-placeholder" to _pS(_uM("position" to "absolute", "width" to 1, "height" to 1, "opacity" to 0, "pointerEvents" to "none")))
			}

		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props: Map<String, Map<String, Any>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
