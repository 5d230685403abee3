/*
 * Shows the detail of one quoted chat message, with a back button and a footer button that jumps
 * to the message in the chat. onLoad reads convId and msgId from the page query into chatId and
 * copyMsgId, then calls loadDetail. loadDetail fetches the message, fills the sender, time and
 * revoked refs, hands the body to parseBody, and then calls resolveProtectedImages. parseBody
 * splits attachments into an image list and a link list, and the async image resolution rewrites
 * their urls later. The render function reads these shared refs and picks one of three views:
 * loading, error (tap to retry) or the message card.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.`$emit` as uni_emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class holds no state of its own; all behaviour is built inside the companion setup
 * closure.
 */
open class GenPagesMessageQuoteDetail : io.dcloud.uniapp.framework.Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	
	companion object {
		
		var inheritAttrs = true
		
		var inject: Map<String, Map<String, Any?>> = _uM()
		
		var emits: Map<String, Any?> = _uM()
		
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesMessageQuoteDetail) -> Any? = fun(__props: GenPagesMessageQuoteDetail): Any? {
			val _instance = getCurrentInstance()!!
			val _ctx = _instance.proxy as GenPagesMessageQuoteDetail
			var _cache = _instance.renderCache
			// 按 key 取当前语言文案
			val t = fun(key: String): String {
				return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
			}
			// 会话 id，取自页面参数 convId
			val chatId = ref(
				""
			)
			// 消息 id，取自页面参数 msgId
			val copyMsgId = ref(
				""
			)
			// Guards loadDetail against running twice at once and selects the loading view. Every
			// exit path of the request sets it back to false.
			val loading = ref(
				false
			)
			// Set to true on a non-success response code or a rejected request. Only while it is
			// true does tapping the state view call loadDetail again.
			val loadError = ref(
				false
			)
			val senderName = ref(
				""
			)
			val sendTimeText = ref(
				""
			)
			// When true, the card shows only the revoked notice, even though parseBody has still
			// filled text and images.
			val revoked = ref(
				false
			)
			val text = ref(
				""
			)
			// Filled only for messages whose msgType is "image". resolveProtectedImages may later
			// replace it with a displayable address.
			val imageUrl = ref(
				""
			)
			// 附件列表（"附件"与"图片"是两个分开的列表）：
			// - qdInlineAtts：图片附件 → 点击弹大图
			// - qdAtts：其余非图片附件 → 以链接形式展示
			val qdAtts = ref(
				UTSArray<QdAtt>()
			)
			// Items from both lists keep the order in which they appear in body.attachments.
			val qdInlineAtts = ref(
				UTSArray<QdAtt>()
			)
			
			// 读取字段为字符串，缺失时返回空串
			val readString = fun(d: UTSJSONObject, key: String): String {
				val v = d.get(key)
				// Non-null values go through toString(10), so a number such as 42 becomes "42"
				// rather than failing. A missing or null key yields "".
				return if (v != null) "" + v.toString(10) else ""
			}
			
			// Turns the field into a number by stringifying it and calling parseFloat. For
			// example, "15" gives 15, "abc" gives NaN and so returns fallback, and a missing key
			// also returns fallback.
			val readNumber = fun(d: UTSJSONObject, key: String, fallback: Number): Number {
				val v = d.get(key)
				if (v == null) {
					return fallback
				}
				val n = parseFloat("" + v.toString(10))
				return if (isNaN(n)) fallback else n
			}
			
			val pad2 = fun(n: Number): String {
				// Left-pads to two digits, so 7 becomes "07" and 12 stays "12". Numbers of three
				// or more digits are left as they are.
				return if (n < 10) "0" + n.toString(10) else "" + n.toString(10)
			}
			
			// Formats as year-month-day hour:minute in local time. getMonth counts from zero,
			// hence the +1. A value of 0 or less, including the 0 that readNumber returns for a
			// missing sendTime, yields "" so no time is shown.
			val formatSendTime = fun(ms: Number): String {
				if (ms <= 0) {
					return ""
				}
				val d = Date(ms)
				return d.getFullYear().toString(10) + "-" + pad2(d.getMonth() + 1) + "-" + pad2(d.getDate()) + " " + pad2(d.getHours()) + ":" + pad2(d.getMinutes())
			}
			
			// 附件 URL 可能是图片但缺 mime，按扩展名兜底判定
			val isImageUrl = fun(url: String): Boolean {
				var lower = url.toLowerCase()
				// The check is case-insensitive because of the lowercasing, and it matches the
				// extension anywhere after the first character. So "a.png?x=1" counts as an image,
				// but a string that starts with ".png" does not, because indexOf must be greater
				// than 0.
				return lower.indexOf(".png") > 0 || lower.indexOf(".jpg") > 0 || lower.indexOf(".jpeg") > 0 || lower.indexOf(".gif") > 0 || lower.indexOf(".webp") > 0 || lower.indexOf(".bmp") > 0
			}
			
			// 图片附件判定：mime 为 image/ 开头；否则按 URL 后缀判定
			val isImageAtt = fun(att: QdAtt): Boolean {
				// The mime must start exactly with "image/" at index 0. "image/png" passes;
				// "application/pdf" falls back to the URL suffix check.
				if (numberEquals(att.mime.indexOf("image/"), 0)) {
					return true
				}
				return att.url.length > 0 && isImageUrl(att.url)
			}
			
			// host 从 url 里抽（找 '://' 后第一段到下一个 '/'）；无 scheme 时从开头截到第一个 '/'
			val hostOf = fun(url: String): String {
				var rest = url
				val schemePos = rest.indexOf("://")
				if (schemePos >= 0) {
					rest = rest.substring(schemePos + "://".length)
				}
				val slash = rest.indexOf("/")
				return if (slash >= 0) rest.substring(0, slash) else rest
			}
			
			// A null body returns early, leaving text, image and both lists empty. Otherwise the
			// data is cast to a JSON object, and attachments are cast to an array of objects.
			val parseBody = fun(type: String, data: Any?) {
				if (data == null) {
					return
				}
				val body = data as UTSJSONObject
				// The text is passed through unescapeMarkdownEscapes before display.
				text.value = unescapeMarkdownEscapes(readString(body, "text"))
				// image 消息的图片地址在 body.url
				if (type == "image") {
					imageUrl.value = readString(body, "url")
				}
				// attachments：读 url/fileName/mime；url 为空则跳过
				val atts = body.get("attachments")
				if (atts != null) {
					val arr = atts as UTSArray<UTSJSONObject>
					var i: Number = 0
					while (i < arr.length) {
						val a = QdAtt()
						a.url = readString(arr[i], "url")
						a.fileName = readString(arr[i], "fileName")
						a.mime = readString(arr[i], "mime")
						if (a.url.length == 0) {
							// The index must be advanced before continue, or the loop would
							// revisit the same empty-url entry forever.
							i++
							continue
						}
						// Image attachments are rendered inline as pictures; all others become
						// tappable link rows.
						if (isImageAtt(a)) {
							qdInlineAtts.value.push(a)
						} else {
							qdAtts.value.push(a)
						}
						i++
					}
				}
			}
			
			// 将详情内的图片 URL 解析为可显示地址；解析失败保留原 URL
			val resolveProtectedImages = fun() {
				// Both the main image and the inline attachments are resolved asynchronously at
				// size 420×420. Results arrive in any order and write back only when they differ
				// from the captured source. A failure leaves the original url in place.
				if (imageUrl.value.length > 0) {
					val src = imageUrl.value
					resolveDisplayImageUrl(src, 420, 420).then(fun(next: String) {
						if (next != src) {
							imageUrl.value = next
						}
					}).`catch`(fun(_err: Any?) {
						// 解析失败保留原 URL
					})
				}
				// 图片附件：逐个异步解析，解析完成后改写 url 字段
				var idx: Number = 0
				while (idx < qdInlineAtts.value.length) {
					// Each iteration captures its own att and src, so a late callback updates the
					// attachment it was started for.
					val att = qdInlineAtts.value[idx]
					val src = att.url
					resolveDisplayImageUrl(src, 420, 420).then(fun(next: String) {
						if (next != src) {
							att.url = next
							// QdAtt is a plain class, so changing att.url alone would not be seen.
							// Assigning a shallow copy of the array replaces the ref's value,
							// which makes the list render again. Because the key is att.url, the
							// item's key changes too.
							qdInlineAtts.value = qdInlineAtts.value.slice()
						}
					}).`catch`(fun(_err: Any?) {})
					idx++
				}
			}
			
			// 拉取消息详情；加载中或参数缺失时跳过
			val loadDetail = fun() {
				// Without both ids the request is never made, and loading stays false. In that
				// case the page renders the empty card.
				if (loading.value || chatId.value.length == 0 || copyMsgId.value.length == 0) {
					return
				}
				loading.value = true
				loadError.value = false
				
				// The request is judged only by apiResCode matching SUCCESS_CODE. A success with
				// null data still clears loading but leaves every field empty, so the card shows
				// the fallback sender label.
				apiImMsgDetail(chatId.value, copyMsgId.value).then(fun(res: UTSJSONObject) {
					if (apiResCode(res) != SUCCESS_CODE) {
						loading.value = false
						loadError.value = true
						return
					}
					val data = apiResData(res)
					val info = if (data != null) data as UTSJSONObject else null
					if (info != null) {
						senderName.value = readString(info, "senderName")
						// A missing or unparsable sendTime falls back to 0, which formatSendTime
						// turns into an empty time text.
						sendTimeText.value = formatSendTime(readNumber(info, "sendTime", 0))
						// msgStatus=2 已撤回
						revoked.value = numberEquals(readNumber(info, "msgStatus", 1), 2)
						parseBody(readString(info, "msgType"), info.get("body"))
						// This must come after parseBody, because it reads imageUrl and
						// qdInlineAtts, which parseBody fills.
						resolveProtectedImages()
					}
					loading.value = false
				}).`catch`(fun(_err: Any?) {
					loading.value = false
					loadError.value = true
				})
			}
			
			// The loading guard inside loadDetail still applies, so repeated taps during a request
			// do nothing.
			val handleRetry = fun(){if (loadError.value) {
									loadDetail()
								}}
			
			// Attachments with an empty url are ignored. URLs that isAuthProtectedFileUrl accepts
			// are opened through openAuthProtectedLinkUrl, which shows a load-failed toast on
			// rejection. All others go to handleExternalLink together with the file name.
			val handleLinkTap = fun(att: QdAtt){if (att.url.length == 0) {
									return
								}
					
								if (isAuthProtectedFileUrl(att.url)) {
									// 鉴权附件：打开失败时提示
									openAuthProtectedLinkUrl(att.url).`catch`(fun(_err: Any?){uni_showToast(ShowToastOptions(
											title = t("Mobile.Message.loadFailed"),
											icon = "none"
										))
										})
									return
								}
								handleExternalLink(att.url, att.fileName)}
			
			// The preview receives a one-item list, so each tap shows only the tapped image, with
			// no swiping to the others.
			val handleImageTap = fun(url: String){if (url.length == 0) {
									return
								}
								uni_previewImage(PreviewImageOptions(
									current = url,
									urls = _uA(
										url
									)
								))}
			
			// Does nothing without a message id. Otherwise it emits IM_CHAT_JUMP_EVENT with that
			// id before popping this page.
			val handleJump = fun(){if (copyMsgId.value.length == 0) {
									return
								}
								// 广播跳转事件，通知聊天页定位到该消息，然后返回
					
								uni_emit(IM_CHAT_JUMP_EVENT, copyMsgId.value)
								uni_navigateBack(NavigateBackOptions())}
			
			// With one page or fewer on the stack there is nothing to go back to, so it switches
			// to the message tab instead.
			val handleBack = fun(){if (getCurrentPages().length <= 1) {
									// 栈里只有当前一页，回退无可退，切到消息 Tab
					
									switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
									return
								}
								uni_navigateBack(NavigateBackOptions(delta = 1))}
			// options may be null, or may lack either key; both cases yield "". loadDetail runs
			// only after both ids are assigned, since its guard reads them.
			onLoad(fun(options: Any?){val o = options as UTSJSONObject?
								// 读取页面参数，缺失时为空串
								val readQuery = fun(key: String): String {
									if (o == null) {
										return ""
									}
									val v = o.get(key)
									if (v == null) {
										return ""
									}
									return "" + v.toString(10)
								}
					
								chatId.value = readQuery("convId")
								copyMsgId.value = readQuery("msgId")
								loadDetail()})
			
			// The scroll body checks loading first, then loadError, then shows the card. The keys
			// 0, 1 and 2 keep the three branches distinct.
			return fun(): Any? {
				val _component__uni_safetyZone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
				val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
				return _cE("view", _uM("class" to "qd-page"), _uA(
					_cV(_component__uni_safetyZone),
					_cE("view", _uM("class" to "qd-header"), _uA(
						_cE("view", _uM("class" to "qd-header__btn", "hover-class" to "qd-header__btn--active", "onClick" to handleBack), _uA(
							_cV(_component_svg_icon, _uM("name" to "icon-a-Chevronleft", "size" to "40", "color" to "#141416"))
						)),
						_cE("view", _uM("class" to "qd-header__title-wrap"), _uA(
							_cE("text", _uM("class" to "qd-header__title"), _tD(t("Mobile.Message.quoteTitle")), 1)
						)),
						_cE("view", _uM("class" to "qd-header__btn qd-header__btn--ghost"))
					)),
					_cE("scroll-view", _uM("class" to "qd-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
						if (isTrue(loading.value)) {
							_cE("view", _uM("key" to 0, "class" to "qd-state"), _uA(
								_cE("text", _uM("class" to "qd-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
							))
						} else {
							if (isTrue(loadError.value)) {
								_cE("view", _uM("key" to 1, "class" to "qd-state", "onClick" to handleRetry), _uA(
									_cE("text", _uM("class" to "qd-state__text"), _tD(t("Mobile.Message.loadFailed")), 1)
								))
							} else {
								_cE("view", _uM("key" to 2, "class" to "qd-card"), _uA(
									_cE("view", _uM("class" to "qd-card__head"), _uA(
										_cE("text", _uM("class" to "qd-name"), _tD(
											if (senderName.value.length > 0) {
												senderName.value
											} else {
												t("Mobile.Common.conversations")
											}
										), 1),
										_cE("text", _uM("class" to "qd-time"), _tD(sendTimeText.value), 1)
									)),
									if (isTrue(revoked.value)) {
										_cE("text", _uM("key" to 0, "class" to "qd-revoked"), _tD(t("Mobile.Message.quoteRevoked")), 1)
									} else {
										_cE("view", _uM("key" to 1, "class" to "qd-card__body"), _uA(
											if (text.value.length > 0) {
												_cE("text", _uM("key" to 0, "class" to "qd-text"), _tD(text.value), 1)
											} else {
												_cC("v-if", true)
											},
											if (imageUrl.value.length > 0) {
												// The tap handler reads imageUrl.value at tap time,
												// so it uses the resolved address once resolution
												// has finished.
												_cE("image", _uM("key" to 1, "class" to "qd-image", "src" to imageUrl.value, "mode" to "widthFix", "onClick" to fun(){
													handleImageTap(imageUrl.value)
												}), null, 8, _uA(
													"src",
													"onClick"
												))
											} else {
												_cC("v-if", true)
											},
											_cE(Fragment, null, RenderHelpers.renderList(qdInlineAtts.value, fun(att, index, index2, cached): Any {
												// The inline images are keyed by url, so an image
												// gets a new key when resolveProtectedImages
												// rewrites it.
												return _cE("image", _uM("key" to att.url, "class" to "qd-image", "src" to att.url, "mode" to "widthFix", "onClick" to fun(){
													handleImageTap(att.url)
												}), null, 8, _uA(
													"src",
													"onClick"
												))
											}), 128),
											// 链接样式：图标 + 文件名 + host
								_cE(Fragment, null, RenderHelpers.renderList(qdAtts.value, fun(att, index, index2, cached): Any {
												return _cE("view", _uM("key" to att.url, "class" to "qd-link", "hover-class" to "qd-link--active", "onClick" to fun(){
													handleLinkTap(att)
												}), _uA(
													_cE("view", _uM("class" to "qd-link__icon-wrap"), _uA(
														_cV(_component_svg_icon, _uM("name" to "icon-Link", "size" to "32", "color" to "#5147ff"))
													)),
													_cE("view", _uM("class" to "qd-link__col"), _uA(
														_cE("text", _uM("class" to "qd-link__title text-ellipsis"), _tD(
															if (att.fileName.length > 0) {
																att.fileName
															} else {
																att.url
															}
														), 1),
														_cE("text", _uM("class" to "qd-link__host text-ellipsis"), _tD(hostOf(att.url)), 1)
													))
												), 8, _uA(
													"onClick"
												))
											}), 128)
										))
									}))
							}
						}
					)),
					_cE("view", _uM("class" to "qd-foot"), _uA(
						_cE("view", _uM("class" to "qd-jump", "hover-class" to "qd-jump--active", "onClick" to handleJump), _uA(
							_cE("text", _uM("class" to "qd-jump__text"), _tD(t("Mobile.Message.locateChat")), 1)
						))
					))
				))
			}
		}
		
		/**
		 * There are no locally registered components; safety-zone and svg-icon are resolved by
		 * name inside the render function.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
		
		/**
		 * Normalizes styles0 once on first access and caches the result. styles0 itself builds a
		 * new map each time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy{ _nCS(_uA(
			styles0
		)) }
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("qd-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%",
				"backgroundImage" to "linear-gradient(180deg, #f3f0fc 0%, #edebf8 100%)")), "qd-header" to _pS(_uM("flexShrink" to 0, "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(250,249,253,0.92)",
				"borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(81,71,255,0.1)")), "qd-header__btn" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "qd-header__btn--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.06)")), "qd-header__btn--ghost" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "qd-header__title-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "qd-header__title" to _pS(_uM("fontSize" to "33rpx", "lineHeight" to "46rpx", "fontWeight" to 600,
				"color" to "#17171a")), "qd-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "qd-state" to _pS(_uM("paddingTop" to "240rpx", "paddingRight" to "48rpx", "paddingBottom" to "240rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "qd-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")), "qd-card" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "30rpx", "paddingBottom" to "28rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff",
				"borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "borderTopLeftRadius" to "20rpx",
				"borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "column")), "qd-card__head" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "20rpx")), "qd-name" to _pS(_uM("maxWidth" to "420rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 600, "color" to "#17171a")), "qd-time" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "32rpx", "color" to "#b0aebc")), "qd-revoked" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#9a98a5")), "qd-card__body" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start")), "qd-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "48rpx", "color" to "#22212a", "wordBreak" to "break-all")), "qd-image" to _pS(_uM("width" to "420rpx", "marginTop" to "16rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f3f1fb")), "qd-link" to _pS(_uM("marginTop" to "16rpx", "paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#f7f6fb",
				"borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "qd-link--active" to _pS(_uM("backgroundColor" to "#efecf9")),
				"qd-link__icon-wrap" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#ffffff",
				"borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ecebf1", "borderRightColor" to "#ecebf1", "borderBottomColor" to "#ecebf1", "borderLeftColor" to "#ecebf1", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "qd-link__col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginLeft" to "16rpx", "display" to "flex", "flexDirection" to "column")), "qd-link__title" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#22212a")), "qd-link__host" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "22rpx", "lineHeight" to "30rpx", "color" to "#9a98a5")), "qd-foot" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start")), "qd-jump" to _pS(_uM("paddingTop" to "18rpx", "paddingRight" to "36rpx", "paddingBottom" to "18rpx", "paddingLeft" to "36rpx", "borderTopLeftRadius" to "40rpx",
				"borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "rgba(81,71,255,0.08)",
				"borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.28)", "borderRightColor" to "rgba(81,71,255,0.28)", "borderBottomColor" to "rgba(81,71,255,0.28)", "borderLeftColor" to "rgba(81,71,255,0.28)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "qd-jump--active" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.16)")), "qd-jump__text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to 500,
				"color" to "#5147ff")));
			}
		
	}
	
	// 附件统一结构 { url, fileName, mime }
	open class QdAtt {
		/**
		 * An empty url means parseBody dropped the entry, so every stored attachment has a
		 * non-empty url. For image attachments this may later hold the resolved display address.
		 */
		var url: String = ""
		var fileName: String = ""
		/**
		 * Can be empty; isImageAtt then decides by the url suffix alone.
		 */
		var mime: String = ""
	}
}
