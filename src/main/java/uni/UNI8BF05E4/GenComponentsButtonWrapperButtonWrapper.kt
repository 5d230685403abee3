/*
 * Renders the chatSuggestList prop as a wrapping row of tappable suggestion buttons, each with an
 * optional icon and a text label. The static setup builds a computed alignment and several helper
 * lambdas, then returns a render function that calls handleButtonClick on each tap.
 * handleButtonClick branches on the item's "type" field: Page items have parameters collected from
 * their args and filled into pageUrl, then emitted as onOpenPagePreview; Question items emit their
 * info text; Link items open or emit a URL. Bad page configuration shows a toast instead of
 * emitting.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsButtonWrapperButtonWrapper : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance)
	open var buttonAlign: String by `$props`
	open var chatSuggestList: UTSArray<Any> by `$props`
	companion object {
		var setup: (GenComponentsButtonWrapperButtonWrapper) -> Any? = fun(props: GenComponentsButtonWrapperButtonWrapper): Any? {
			val __ins = getCurrentInstance()!!
			val __ctx = __ins.proxy as GenComponentsButtonWrapperButtonWrapper
			val _cache = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Falls back to "center" when the prop is empty, so an empty string "" still yields
			// "center" for the container's justify-content.
			val buttonAlign = computed<String>(fun(): String {
				return if (props.buttonAlign != null && props.buttonAlign.length > 0) {
					props.buttonAlign
				} else {
					"center"
				}
			})
			val i18nParams = emptyI18nParams()
			val translate = fun(key: String): String {
				return t(key, i18nParams, "")
			}
			val isAbsoluteHttpUrl = fun(url: String): Boolean {
				return numberEquals(url.indexOf("http://"), 0) || numberEquals(url.indexOf("https://"), 0)
			}
			val pageHandler = fun(item: UTSJSONObject, params: Any?) {
				// 获取路径参数（记录参数的对象）
				val pathParams: Map<String, Any?> = Map<String, Any?>()
				// 获取查询参数（记录参数的对象）
				val queryParams: Map<String, Any?> = Map<String, Any?>()
				// params is expected to be an array of JSON objects, each carrying inputType
				// ("Path" or "Query"), name and bindValue; entries with other inputType values or
				// no name are skipped.
				if (params != null) {
					val pageMap = params as UTSArray<Any?>
					var j: Number = 0
					while (j < pageMap.length) {
						val pageJson: UTSJSONObject = pageMap[j] as UTSJSONObject
						val inputType = pageJson["inputType"] as String?
						val argsName = pageJson["name"] as String?
						// 收集路径参数到 pathParams 
						// 说明：这里的 pathParams 是一个记录参数的对象
						if (inputType != null && inputType == "Path" && argsName != null) {
							// Path entries are stored even when bindValue is null, unlike the
							// query branch below, so every declared path name reaches
							// checkPathParams.
							pathParams.set(argsName, pageJson.get("bindValue") as Any?)
						}
						// 收集查询参数到 queryParams
						// 说明：这里的 queryParams 是一个记录参数的对象
						if (inputType != null && inputType == "Query" && argsName != null && pageJson["bindValue"] != null) {
							queryParams.set(argsName, pageJson.get("bindValue") as Any)
						}
						j++
					}
				}
				// 根据 path 跳转
				val finalPath = item["pageUrl"];
				// pageUrl is turned into a string and checked against the collected path values
				// before any filling happens; a missing pageUrl or a failed check falls through to
				// the error toast.
				if (finalPath != null && (checkPathParams("" + finalPath.toString_number_nullable(10), pathParams.toAnyRecord()) as Boolean)) {
					val filledPath = fillPathParams("" + finalPath.toString_number_nullable(10), pathParams.toAnyRecord()) as String
					var path: String = filledPath
					// The "?" and query string are appended only when at least one Query entry had
					// a non-null bindValue, so a page with no query arguments emits the filled
					// path alone.
					if (queryParams.size != 0) {
						path = filledPath + "?" + (objectToQueryString(queryParams.toAnyRecord()) as String)
					}
					emit("onOpenPagePreview", path);
				} else {
					// finalPath 为 null，或者 checkPathParams 未通过校验
					showToast(ShowToastOptions(title = translate("Mobile.ButtonWrapper.pagePathParamConfigError"), icon = "none"));
				}
			}
			// An icon is returned only when the item has both icon and type fields, so plain items
			// without a type never render an image.
			val getIcon = fun(item: Any?): String? {
				if (item == null) {
					return null
				}
				val iconValue = readRawField(item, "icon")
				val typeValue = readRawField(item, "type")
				if (iconValue != null && typeValue != null) {
					return iconValue as String
				}
				return null
			}
			// For a typed item with info, the label is the info text. In every other case,
			// including a typed item with no info, the label falls back to the item's own string
			// form, so a plain string item is shown as itself.
			val getInfoText = fun(item: Any?): String {
				if (item == null) {
					return ""
				}
				val typeValue = readRawField(item, "type")
				if (typeValue != null) {
					val infoTextValue = readRawField(item, "info")
					if (infoTextValue != null) {
						return "" + infoTextValue.toString_number_nullable(10)
					}
				}
				return "" + item.toString(10)
			}
			// Null items are ignored and untyped items are emitted whole as button-click. A type
			// other than Page, Question or Link matches no branch and does nothing.
			val handleButtonClick = fun(item: Any?) {
				if (item == null) {
					return
				}
				val typeValue = readRawField(item, "type")
				if (typeValue != null) {
					val type = "" + typeValue.toString_number_nullable(10)
					when (type) {
						"Page" -> {
							val pageUrl = readRawField(item, "pageUrl")
							// This rejects a missing or empty pageUrl before pageHandler runs,
							// with a different toast from the one pageHandler shows for parameter
							// errors.
							if (pageUrl == null || "" + pageUrl.toString_number_nullable(10) == "") {
								showToast(ShowToastOptions(title = translate("Mobile.ButtonWrapper.pagePathConfigError"), icon = "none"));
								return
							}
							val args = readRawField(item, "args")
							pageHandler(item as UTSJSONObject, args)
						}
						"Question" -> {
							val infoValue = readRawField(item, "info")
							emit("button-click", if (infoValue != null) "" + infoValue.toString_number_nullable(10) else "");
						}
						"Link" -> {
							val rawUrl = readRawField(item, "url")
							if (rawUrl != null) {
								val url = "" + rawUrl.toString_number_nullable(10)
								// Absolute http(s) URLs go to handleExternalLink. Any other
								// non-empty URL is treated as an in-app path for preview, and an
								// empty URL is dropped.
								if (isAbsoluteHttpUrl(url)) {
									handleExternalLink(url)
								} else if (url.length > 0) {
									emit("onOpenPagePreview", url);
								}
							}
						}
					}
				} else {
					emit("button-click", item);
				}
			}
			// Each item is keyed by its index. The image element exists only when getIcon returns
			// a value; otherwise a v-if placeholder comment takes its slot.
			return fun(): Any? {
				return _cE("view", _uM("class" to "button-wrapper", "style" to _nS(_uM("justify-content" to buttonAlign.value))), _uA(
					_cE(Fragment, null, RenderHelpers.renderList(__ctx.chatSuggestList, fun(item, index, __index, _cached): Any {
						return _cE("view", _uM("key" to index, "class" to "button-item", "hover-class" to "hover-class", "onClick" to fun(){
							handleButtonClick(item as Any)
						}), _uA(
							if (getIcon(item) != null) {
								_cE("image", _uM("key" to 0, "src" to getIcon(item), "class" to "default-icon", "mode" to "scaleToFill", "alt" to ""), null, 8, _uA(
									"src"
								))
							} else {
								_cC("v-if", true)
							},
							_cE("text", _uM("class" to "button-text"), _tD(getInfoText(item)), 1)
						), 8, _uA(
							"onClick"
						))
					}), 128)
				), 4)
			}
		}
		/**
		 * The lazy delegate normalizes styles0 on first access and reuses the result for every
		 * later access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// overflow hidden together with maxHeight 235rpx clips the wrapper, so extra rows
				// of buttons are cut off rather than scrolled. Long labels are cut with an
				// ellipsis because the text is nowrap, flexes and has minWidth 0.
				return _uM("button-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "center", "marginTop" to "-10rpx", "marginRight" to "-10rpx", "marginBottom" to 0, "marginLeft" to 0, "overflow" to "hidden", "maxHeight" to "235rpx")), "button-item" to _uM(".button-wrapper " to _uM("marginTop" to "10rpx", "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to "10rpx", "paddingRight" to "15rpx", "paddingBottom" to "10rpx", "paddingLeft" to "15rpx", "backgroundColor" to "rgba(12,20,102,0.04)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "minWidth" to "200rpx", "maxWidth" to "670rpx", "flexShrink" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".button-wrapper .hover-class" to _uM("backgroundColor" to "rgba(12,20,102,0.08)")), "default-icon" to _uM(".button-wrapper .button-item " to _uM("width" to "28rpx", "height" to "28rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginRight" to "8rpx")), "button-text" to _uM(".button-wrapper .button-item " to _uM("fontSize" to "28rpx", "color" to "rgba(21,23,31,0.7)", "textAlign" to "center", "lineHeight" to "44rpx", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "@TRANSITION" to _uM("button-item" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("buttonClick" to null, "onOpenPagePreview" to null)
		/**
		 * The chatSuggestList default is a factory that returns a new empty array each time, so
		 * separate instances never share one default list.
		 */
		var props = _nP(_uM("buttonAlign" to _uM("type" to "String", "required" to false, "default" to "center"), "chatSuggestList" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<Any> {
			return UTSArray<Any>()
		})))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"buttonAlign",
			"chatSuggestList"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
