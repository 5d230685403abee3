package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.split
import io.dcloud.uts.substring
import uts.sdk.modules.uniCmark.MarkdownToken

open class GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	
	/**
	 * Tokens to render; declared required in props, and filtered by the tokens computed before
	 * rendering.
	 */
	open var datas: UTSArray<MarkdownToken> by `$props`
	/**
	 * Forms the outer box class and the per-token class prefix, and the value "list" turns on
	 * dropping bare newline tokens.
	 */
	open var itemType: String by `$props`
	open var isAppDetails: Boolean by `$props`
	
	companion object {
		/**
		 * Runs once per component instance and returns the render function, so the helper
		 * functions and the computed below are shared by every render of that instance.
		 */
		var setup: (GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd) -> Any? = fun(props: GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd): Any? {
			val instance = getCurrentInstance()!!
			val proxy = instance.proxy as GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd
			val renderCache = instance.renderCache
			
			// 以 https:/// 、http:/// 或 / 开头的链接补全为 apiBaseUrl 下的地址
			fun resolveUrl(url: String): String {
				var resolved = url
				val base = apiBaseUrl
				// With an empty base every href is returned unchanged, so root-relative links stay
				// relative and navigateToChat then matches them by their leading slash.
				if (base.length == 0) {
					return resolved
				}
				if (resolved.startsWith("https:///")) {
					resolved = base + resolved.substring(8)
				} else if (resolved.startsWith("http:///")) {
					resolved = base + resolved.substring(7)
				} else if (resolved.startsWith("/")) {
					resolved = base + resolved
				}
				return resolved
			}
			
			// 去掉 query string 和 hash
			fun stripQuery(value: String): String {
				// The cut point is the earliest of "?" and "#", or the whole length if neither
				// occurs, e.g. "c1?x=1#y" gives "c1" and "c1#y?x" also gives "c1".
				var end: Number = value.length
				var q = value.indexOf("?")
				if (q >= 0 && q < end) end = q
				var h = value.indexOf("#")
				if (h >= 0 && h < end) end = h
				return value.substring(0, end)
			}
			
			// /home/chat/{conversationId}/{agentId} 或 /app/chat/{agentId}/{conversationId} 链接跳转到智能体详情页
			fun navigateToChat(url: String): Boolean {
				var target = url
				val base = apiBaseUrl
				// resolveUrl has already prefixed root-relative paths with the base, so the base
				// is removed first; when the base is empty or absent from the URL, only a path
				// starting with "/" can continue.
				if (base.length > 0 && target.startsWith(base)) {
					target = target.substring(base.length)
				} else if (!target.startsWith("/")) {
					return false
				}
				val homePrefix = "/home/chat/"
				val appPrefix = "/app/chat/"
				val matchedPrefix: String
				val isAgentChat: Boolean
				if (target.startsWith(homePrefix)) {
					matchedPrefix = homePrefix
					isAgentChat = true
				} else if (target.startsWith(appPrefix)) {
					matchedPrefix = appPrefix
					isAgentChat = false
				} else {
					return false
				}
				// Example: "/home/chat/c1/a1?x=1" leaves "c1/a1?x=1", splits into ["c1",
				// "a1?x=1"], and after stripping gives conversationId c1 and agentId a1; under
				// "/app/chat/" the two ids swap roles. Any segments after the second are ignored.
				val rest = target.substring(matchedPrefix.length)
				val parts = rest.split("/")
				// A path with a single segment, such as "/home/chat/c1?x=1", stops here and
				// returns false.
				if (parts.length < 2) {
					return false
				}
				val firstId = stripQuery(parts[0]) // app 时为 agentId，home 时为 conversationId
				val secondId = stripQuery(parts[1]) // app 时为 conversationId，home 时为 agentId
				// A trailing slash such as "/home/chat/c1/" yields an empty second id and is
				// rejected.
				if (firstId.length == 0 || secondId.length == 0) {
					return false
				}
				val agentId = if (isAgentChat) secondId else firstId
				val conversationId = if (isAgentChat) firstId else secondId
				navigateTo(NavigateToOptions(url = "/subpackages/pages/agent-detail/agent-detail?id=${agentId}&conversationId=${conversationId}"))
				return true
			}
			
			// conversation:// 链接跳转到会话详情，其余链接先尝试应用内跳转，否则用 webview 打开
			fun onLinkClick(rawHref: String?) {
				if (rawHref == null || rawHref.length <= 0) {
					return
				}
				if (rawHref!!.startsWith("conversation://")) {
					val conversationData = rawHref!!.substring("conversation://".length).split("&")
					var id = ""
					var agentId = ""
					var i: Number = 0
					while (i < conversationData.length) {
						// Only the text between the first and second "=" becomes the value, so a
						// value that itself contains "=" is cut short; a later duplicate key
						// overwrites an earlier one.
						val pair = conversationData[i].split("=")
						if (pair.length < 2) {
							i++
							continue
						}
						if (pair[0] == "id") {
							id = pair[1]
						}
						if (pair[0] == "agentId") {
							agentId = pair[1]
						}
						i++
					}
					if (id.length == 0 || agentId.length == 0) {
						return
					}
					val base = if (props.isAppDetails) "/subpackages/pages/app-details/app-details" else "/subpackages/pages/agent-detail/agent-detail"
					navigateTo(NavigateToOptions(url = "${base}?id=${agentId}&conversationId=${id}"))
					return
				}
				val resolved = resolveUrl(rawHref)
				if (navigateToChat(resolved)) {
					return
				}
				// Fallback for any href that is not an in-app chat link; the resolved URL is
				// percent-encoded so its own query and hash survive as one parameter, and a failed
				// navigation is only logged.
				navigateTo(NavigateToOptions(url = "/subpackages/pages/webview/webview?url=${encodeURIComponent(resolved)}", fail = { err ->
					console.error(err)
				}))
			}
			
			// conversation-link 显示固定文案，其余显示 token 文本
			fun tokenText(item: MarkdownToken): String {
				// The comparison is exact, so a token whose className is "conversation-link" plus
				// another class keeps its own text.
				if (item.className == "conversation-link") {
					return t("Mobile.Chat.viewTaskDetails", emptyI18nParams(), "")
				}
				return item.text ?: ""
			}
			
			// Recomputed when datas or itemType change; the result keeps the original token
			// objects and their order.
			val tokens = computed<UTSArray<MarkdownToken>>(fun(): UTSArray<MarkdownToken> {
				val _datas = props.datas
				val _tokens = UTSArray<MarkdownToken>()
				var i: Number = 0
				while(i < _datas.length){
					val row = _datas[i]
					var className: String = ""
					if (row.className != null) {
						className = "" + row.className!!
					}
					// Substring match: any className containing "linebreak" is dropped, whatever
					// the itemType.
					if (className.indexOf("linebreak") >= 0) {
						i++
						continue
					}
					if (props.itemType == "list") {
						var text = ""
						if (row.text != null) {
							text += "" + row.text!!
						}
						// Only a token whose text is exactly one newline is dropped; "\n\n" or "
						// \n" still renders.
						if (text == "\n") {
							i++
							continue
						}
					}
					_tokens.push(row)
					i++
				}
				return _tokens
			})
			// Keeps the raw classes and adds a prefixed copy of each, e.g. itemType "heading" and
			// className "strong depth-1" give "strong depth-1 uni-ai-text-md-heading-box-strong
			// uni-ai-text-md-heading-box-depth-1", which is how the depth styles below are
			// reached.
			fun classNames(className: Any?): String {
				if (className == null || className == "") {
					return ""
				}
				val classNameString = (className as String).trim()
				if (classNameString == "") {
					return ""
				}
				val arr = classNameString.split(UTSRegExp("\\s+", ""))
				return classNameString + " " + arr.map(fun(cls): String {
					return "uni-ai-text-md-${props.itemType}-box-${cls}"
				}).join(" ")
			}
			// Example: itemType "list" gives "list-box list-content uni-ai-text-md-list-box"; any
			// other value omits the middle class.
			val boxClass = fun(): String {
				return props.itemType + "-box" + (if (props.itemType == "list") " list-content" else "") + " uni-ai-text-md-" + props.itemType + "-box"
			}
			return fun(): Any? {
				return _cE("text", _uM("class" to _nC(_uA(
					"text",
					boxClass()
				))), _uA(
					_cE(Fragment, null, RenderHelpers.renderList(unref(tokens), fun(item, index, __index, _cached): Any? {
						// Every token gets a click handler, including plain text; tokens without
						// an href return at once in onLinkClick.
						return _cE("text", _uM("key" to index, "class" to _nC(classNames(item.className)), "onClick" to fun(){
							onLinkClick(item.href)
						}), _tD(tokenText(item)), 11, _uA(
							"onClick"
						))
					}), 128)
				), 2)
			}
		}
		/**
		 * Built lazily on first access from styles0 and then reused, while styles0 itself builds a
		 * fresh map on each read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"text" to _pS(_uM("color" to "#404040", "fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "whiteSpace" to "normal")),
					"strong" to _pS(_uM("fontWeight" to 600)),
					"em" to _pS(_uM("fontStyle" to "italic")),
					"del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")),
					"space" to _pS(_uM("height" to "20rpx")),
					"link" to _pS(_uM("!color" to "#0066cc")),
					"conversation-link" to _pS(_uM("!color" to "#5067ff", "marginLeft" to "8rpx")),
					"linebreak" to _pS(_uM("width" to "100%", "height" to 0)),
					"paragraph-box" to _pS(_uM("marginTop" to "32rpx", "marginBottom" to "32rpx", "width" to "100%")),
					"space-box" to _pS(_uM("height" to "32rpx")),
					"code" to _pS(_uM("display" to "flex", "paddingTop" to "6rpx", "paddingRight" to "10rpx", "paddingBottom" to "6rpx", "paddingLeft" to "10rpx", "fontSize" to "28rpx", "color" to "#404040", "backgroundColor" to "rgba(27,31,35,0.05)", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")),
					"thematic_break" to _pS(_uM("height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#d9d9d9", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)),
					"strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "#999999")),
					"bold_italic" to _pS(_uM("fontWeight" to 600, "fontStyle" to "italic")),
					"uni-ai-icon" to _pS(_uM("fontFamily" to "uniAiIconFontFamily")),
					"uni-ai-text-md-paragraph-box" to _pS(_uM("width" to "100%", "marginTop" to "10rpx", "marginBottom" to "10rpx")),
					"uni-ai-text-md-paragraph-box-text" to _pS(_uM("fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "color" to "#404040", "whiteSpace" to "normal")),
					"uni-ai-text-md-heading-box" to _pS(_uM("width" to "100%", "marginTop" to "24rpx", "marginRight" to 0, "marginBottom" to "24rpx", "marginLeft" to 0)),
					"uni-ai-text-md-heading-box-text" to _pS(_uM("fontWeight" to 600, "color" to "#404040")),
					"uni-ai-text-md-heading-box-depth-1" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "60rpx", "fontWeight" to 600, "paddingBottom" to "10rpx")),
					"uni-ai-text-md-heading-box-depth-2" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "54rpx", "fontWeight" to 600)),
					"uni-ai-text-md-heading-box-depth-3" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "fontWeight" to 600)),
					"uni-ai-text-md-heading-box-depth-4" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "fontWeight" to 600)),
					"uni-ai-text-md-heading-box-depth-5" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "48rpx", "fontWeight" to 600)),
					"uni-ai-text-md-heading-box-depth-6" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "42rpx", "fontWeight" to 600, "color" to "#999999")),
					"uni-ai-text-md-hr" to _pS(_uM("height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "#d9d9d9", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)),
					"uni-ai-text-md-list-box" to _pS(_uM("width" to "100%", "paddingLeft" to "32rpx", "marginTop" to 0, "marginBottom" to 0, "boxSizing" to "border-box")),
					"uni-ai-text-md-list-content" to _pS(_uM("width" to "100%")),
					"uni-ai-text-md-list-box-text" to _pS(_uM("fontFamily" to "sans-serif", "fontSize" to "32rpx", "fontWeight" to 400, "lineHeight" to "48rpx", "color" to "#404040")),
					"uni-ai-text-md-list-item-content-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
					"uni-ai-text-md-list-item-content-box-list" to _pS(_uM("marginTop" to 0)),
					"uni-ai-text-md-list-item-br" to _pS(_uM("width" to "100%")),
					"uni-ai-text-md-list-item-index" to _pS(_uM("width" to "40rpx", "fontSize" to "28rpx", "lineHeight" to "48rpx", "color" to "#666666")),
					"uni-ai-text-md-list-item-index-unordered" to _pS(_uM("color" to "#404040")),
					"@FONT-FACE" to _uM("0" to _uM("fontFamily" to "uniAiIconFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/iconfont.ttf\")"))
				)
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * datas and itemType are required; isAppDetails falls back to false.
		 */
		var props = _nP(_uM("datas" to _uM("type" to "Array", "required" to true), "itemType" to _uM("type" to "String", "required" to true), "isAppDetails" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys = _uA(
			"isAppDetails"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
