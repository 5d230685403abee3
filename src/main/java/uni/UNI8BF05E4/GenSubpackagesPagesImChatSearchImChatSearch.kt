/*
 * Implements a page for searching messages inside one conversation. The flow starts when onLoad
 * reads the conversation id from the page options. Typed text is debounced into a trimmed keyword,
 * a search request goes out with the chosen message kind and a result limit, and the response is
 * turned into hits whose snippets are split into plain and highlighted segments. The closures
 * share state: the reactive refs, plus plain counters searchSeq and searchTimer that drop stale
 * responses and cancel pending debounces. Tapping a hit emits its msgId on a global event and then
 * leaves the page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions

/**
 * All behaviour lives in the companion setup closure; the class itself only forwards the instance
 * and renderer to Page.
 */
open class GenSubpackagesPagesImChatSearchImChatSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function. searchSeq and searchTimer
        // are plain vars captured by the closures, not refs, so changing them never re-renders.
        var setup: (__props: GenSubpackagesPagesImChatSearchImChatSearch) -> Any? = fun(__props): Any? {
	val __ins = getCurrentInstance()!!
	val _ctx = __ins.proxy as GenSubpackagesPagesImChatSearchImChatSearch
	val _cache = __ins.renderCache
	// Wraps the global translator with empty params and an empty fallback string.
	val t = fun(key: String): String {
		return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
	}
	// 单次搜索返回条数上限
	val SEARCH_LIMIT: Number = 50
	// 关键词搜索防抖（毫秒）
	val SEARCH_DEBOUNCE_MS: Number = 400
	// avatarGradient picks an entry by character-code sum modulo this array's length, so adding or
	// removing entries changes the colour every name maps to.
	val randomColor = _uA(
		"linear-gradient(to bottom right, #8f9bf0, #5a67d9)",
		"linear-gradient(to bottom right, #7fe0c8, #3fae94)",
		"linear-gradient(to bottom right, #f0c06a, #e0942e)",
		"linear-gradient(to bottom right, #7fb0f0, #4a7fd9)",
		"linear-gradient(to bottom right, #f0b06a, #e08a2e)"
	)
	// The label is translated once, when the tabs are built, and stored as a plain string.
	fun makeKindTab(id: String, labelKey: String): KindTab {
		val tab = KindTab()
		tab.id = id
		tab.label = t(labelKey)
		return tab
	}
	// 消息类型筛选
	val kindTabs = ref(_uA(makeKindTab("all", "Mobile.Common.all"), makeKindTab("image", "Mobile.Message.filesTabImage"), makeKindTab("file", "Mobile.Message.filesTabFile"), makeKindTab("video", "Mobile.Message.filesTabVideo"), makeKindTab("audio", "Mobile.Message.filesTabAudio")))
	// 输入框的 focus 属性
	val autoFocus = ref(false)
	// Mirrors the input text exactly as typed, untrimmed, and controls whether the clear icon
	// shows. keyword, by contrast, only changes when a value is submitted.
	val rawSearchInput = ref("")
	val keyword = ref("")
	// Filled by onLoad and passed to the search API unchanged; it stays empty when the option is
	// absent.
	val conversationId = ref("")
	val inputFocus = ref(false)
	// Set true when a request starts. Only the callback of the request that is still current sets
	// it false again, or runSearch does on an empty keyword.
	val isSearching = ref(false)
	val selectedKind = ref("all")
	val hitList = ref(_uA<SearchHit>())
	// 请求序号：只处理最近一次搜索的回调
	var searchSeq: Number = 0
	// Bound to the input element through ref_key and used on mount to focus it.
	val searchInputRef = ref<UniInputElement?>(null)
	// 0 means no debounce is pending; any other value is the handle returned by setTimeout.
	var searchTimer: Number = 0
	// A missing or null field gives "". Any other value is stringified, so a numeric msgId 123
	// becomes "123".
	fun readString(obj: UTSJSONObject, field: String): String {
		val v = obj.get(field)
		return if (v != null) {
			"" + v.toString_number_nullable(10)
		} else {
			""
		}
	}
	// Parses the stringified value with parseFloat, so "1700000000000" becomes that number. "abc"
	// yields NaN and falls back to the given default.
	fun readNumber(obj: UTSJSONObject, field: String, fallback: Number): Number {
		val v = obj.get(field)
		if (v != null) {
			val n = parseFloat("" + v.toString_number_nullable(10))
			if (!isNaN(n)) {
				return n
			}
		}
		return fallback
	}
	// A null options object or a missing key gives "". Otherwise the value is URL-decoded, so
	// "a%20b" becomes "a b".
	fun readOption(options: Any?, key: String): String {
		if (options == null) {
			return ""
		}
		val raw = (options as UTSJSONObject).get(key)
		if (raw == null) {
			return ""
		}
		val value = "" + raw.toString_number_nullable(10)
		try {
			val decoded = decodeURIComponent(value)
			if (decoded != null) {
				return decoded
			}
		} catch (e: Throwable) {
		// decodeURIComponent 非法转义序列时保留原值（如 'aaa%a'）
		}
		return value
	}
	// ───── 高亮解析 ─────
	val EM_CLOSE = "</em>"
	val EM_OPEN = "<em>"
	// 把服务端返回的 highlight（含 <em>..</em>）解析成交替的普通/命中片段，页面内不使用 v-html 也可渲染高亮；prefix 非空时作为首个普通片段。
	fun parseHighlight(raw: String, prefix: String): UTSArray<SearchSeg> {
		val segs = _uA<SearchSeg>()
		var rest = raw
		if (prefix.length > 0) {
			val head = SearchSeg()
			head.text = prefix
			segs.push(head)
		}
		// Caps the loop at 100 tag steps. Text left after the cap is not added to the result.
		var guard: Number = 0
		var inHit = false
		while (rest.length > 0 && guard < 100) {
			guard++
			val tag = if (inHit) EM_CLOSE else EM_OPEN
			val idx = rest.indexOf(tag)
			if (idx < 0) {
				// 没有更多标签，剩余全部归入当前片段
				val tail = SearchSeg()
				tail.text = rest
				tail.hit = inHit
				segs.push(tail)
				return segs
			}
			// When the tag sits at index 0, for example raw starting with <em>, no empty segment
			// is pushed.
			if (idx > 0) {
				// 标签之前的文本
				val part = SearchSeg()
				part.text = rest.substring(0, idx)
				part.hit = inHit
				segs.push(part)
			}
			// Drops the tag itself and everything before it, then flips between hit and plain.
			rest = rest.substring(idx + tag.length)
			inHit = !inHit
		}
		return segs
	}
	// 基于服务端 highlight/text/fileName 构建展示片段；图片、文件消息以前缀提示。
	fun buildSegs(item: UTSJSONObject): UTSArray<SearchSeg> {
		val msgType = readString(item, "msgType")
		val prefix = if (msgType == "image") {
			"${t("Mobile.Message.quoteImage")} "
		} else if (msgType == "file") {
			"${t("Mobile.Message.quoteFile")} "
		} else {
			""
		}
		var content = readString(item, "highlight")
		if (content.length == 0) {
			content = readString(item, "text")
		}
		if (content.length == 0) {
			content = readString(item, "fileName")
		}
		return parseHighlight(content, prefix)
	}
	// A missing sendTime becomes 0, which formatHitTime renders as an empty string.
	fun readHit(item: UTSJSONObject): SearchHit {
		val hit = SearchHit()
		hit.msgId = readString(item, "msgId")
		hit.senderName = readString(item, "senderName")
		hit.sendTime = readNumber(item, "sendTime", 0)
		hit.segs = buildSegs(item)
		return hit
	}
	// apiResData extracts the payload. If the payload or its items field is missing, the result is
	// an empty list rather than an error.
	fun parseItems(resData: UTSJSONObject): UTSArray<SearchHit> {
		val next = _uA<SearchHit>()
		val obj = apiResData(resData)
		val raw = if (obj != null) {
			obj as UTSJSONObject
		} else {
			null
		}
		if (raw == null) {
			return next
		}
		val itemsRaw = raw.get("items")
		if (itemsRaw == null) {
			return next
		}
		// Assumes items is an array and that each element is a JSON object.
		val list = itemsRaw as UTSArray<Any?>
		var i: Number = 0
		while (i < list.length) {
			val hit = readHit(list[i] as UTSJSONObject)
			// Items without a msgId are dropped, because msgId is the row key and the value sent
			// on tap.
			if (hit.msgId.length > 0) {
				next.push(hit)
			}
			i++
		}
		return next
	}
	// ───── 搜索执行 ─────
	fun fetchHits() {
		val seq = searchSeq
		val kw = keyword.value
		val kind = selectedKind.value
		isSearching.value = true
		apiImSearchConvMessages(conversationId.value, kw, if (kind == "all") "" else kind, SEARCH_LIMIT).then(fun(res: UTSJSONObject): Unit {
			// Once runSearch has bumped searchSeq, this response is stale. It is discarded without
			// touching isSearching, which now belongs to the newer request.
			if (!numberEquals(seq, searchSeq)) {
				return
			}
			// As a second guard, results are also dropped when the keyword or kind no longer
			// matches the values this request was sent with.
			if (keyword.value != kw || selectedKind.value != kind) {
				return
			}
			isSearching.value = false
			// A non-success code clears the list, so the page shows the empty-result state.
			if (apiResCode(res) != SUCCESS_CODE) {
				hitList.value = _uA<SearchHit>()
				return
			}
			hitList.value = parseItems(res)
		}
		).`catch`(fun(err: Any?) {
			// A failed request is guarded the same way and, if still current, clears the list.
			if (!numberEquals(seq, searchSeq)) {
				return
			}
			if (keyword.value != kw || selectedKind.value != kind) {
				return
			}
			isSearching.value = false
			hitList.value = _uA<SearchHit>()
		}
		)
	}
	// The sequence is bumped even when the keyword is empty, so clearing also invalidates any
	// request still in flight.
	fun runSearch() {
		// 递增序号，使尚未返回的旧请求结果作废
		searchSeq++
		if (keyword.value.length == 0) {
			hitList.value = _uA<SearchHit>()
			isSearching.value = false
			return
		}
		fetchHits()
	}
	// 提交关键词：同词回车空操作；统一调搜索。
	fun submitKeyword(value: String) {
		if (value == keyword.value) {
			if (value.length > 0) {
				// 相同词且非空时跳过重复请求
				return
			}
		}
		keyword.value = value
		runSearch()
	}
	// Each keystroke restarts a 400 ms timer. Typing "a", "ab" and "abc" within that window
	// produces a single search, for "abc", trimmed.
	fun handleSearchDebounced(value: String) {
		if (!numberEquals(searchTimer, 0)) {
			clearTimeout(searchTimer)
			searchTimer = 0
		}
		searchTimer = setTimeout(fun() {
			searchTimer = 0
			submitKeyword(value.trim())
		}, SEARCH_DEBOUNCE_MS)
	}
	// Runs after the inline handler that copies the text into rawSearchInput.
	fun onKeywordInput(e: UniInputEvent?) {
		if (e == null) {
			return
		}
		handleSearchDebounced(e.detail.value)
	}
	// Submits immediately but leaves any pending timer in place. When that timer fires with the
	// same trimmed text, submitKeyword skips it.
	fun onKeywordConfirm(e: UniInputConfirmEvent?) {
		if (e == null) {
			return
		}
		submitKeyword(e.detail.value.trim())
	}
	// The pending debounce is cancelled first so it cannot re-submit the old text after clearing.
	// The empty keyword then makes runSearch empty the list.
	fun handleClear() {
		rawSearchInput.value = ""
		if (!numberEquals(searchTimer, 0)) {
			clearTimeout(searchTimer)
			searchTimer = 0
		}
		keyword.value = ""
		runSearch()
	}
	// With an empty keyword no search is run, because the idle state shows whatever the kind is.
	fun switchKind(kind: String) {
		if (selectedKind.value == kind) {
			return
		}
		selectedKind.value = kind
		if (keyword.value.length > 0) {
			runSearch()
		}
	}
	// 命中行标题：发送者名，缺省时显示未知发送者。
	fun rowTitle(hit: SearchHit): String {
		if (hit.senderName.length > 0) {
			return hit.senderName
		}
		return t("Mobile.Message.pinUnknownSender")
	}
	// Trims, then upper-cases the first character, so " alice" gives "A". Blank input gives "#".
	fun avatarLetter(name: String): String {
		val n = name.trim()
		if (n.length == 0) {
			return "#"
		}
		return n.charAt(0).toUpperCase()
	}
	// Example: "ab" gives 97 + 98 = 195, and 195 % 5 = 0, which selects the first gradient. Null
	// character codes are skipped.
	fun avatarGradient(name: String): String {
		var sum: Number = 0
		// 按字符码累加，取余选配色。
		var i: Number = 0
		while (i < name.length) {
			val code = name.charCodeAt(i)
			if (code != null) {
				sum = sum + code
			}
			i++
		}
		return randomColor[sum % randomColor.length]
	}
	// 7 gives "07"; 12 gives "12".
	fun pad2(n: Number): String {
		return if (n < 10) {
			"0${n.toString(10)}"
		} else {
			"${n.toString(10)}"
		}
	}
	// Compares local calendar fields, so times on either side of midnight count as different days.
	fun isSameDay(a: Date, b: Date): Boolean {
		return numberEquals(a.getFullYear(), b.getFullYear()) && numberEquals(a.getMonth(), b.getMonth()) && numberEquals(a.getDate(), b.getDate())
	}
	// ts is in milliseconds; 0 or less gives "". Today shows "HH:mm". Yesterday (now minus 24 h)
	// shows the translated word plus "HH:mm". Earlier dates in the current year show "M月D日 HH:mm".
	// Dates in older years show "YYYY年M月D日" with no time.
	fun formatHitTime(ts: Number): String {
		if (ts <= 0) {
			return ""
		}
		val date = Date(ts)
		val now = Date()
		if (isSameDay(date, now)) {
			return "${pad2(date.getHours())}:${pad2(date.getMinutes())}"
		}
		val yesterday = Date(now.getTime() - 24 * 60 * 60 * 1000)
		if (isSameDay(date, yesterday)) {
			return "${t("Mobile.Message.yesterday")} ${pad2(date.getHours())}:${pad2(date.getMinutes())}"
		}
		if (numberEquals(date.getFullYear(), now.getFullYear())) {
			return "${(date.getMonth() + 1).toString(10)}月${date.getDate().toString(10)}日 ${pad2(date.getHours())}:${pad2(date.getMinutes())}"
		}
		return "${date.getFullYear().toString(10)}年${(date.getMonth() + 1).toString(10)}月${date.getDate().toString(10)}日"
	}
	// When this is the only page on the stack there is nothing to go back to, so it switches to
	// the message tab instead.
	fun jumpBack() {
		if (getCurrentPages().length <= 1) {
			switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
			return
		}
		uni_navigateBack(NavigateBackOptions(delta = 1))
	}
	// Hits with an empty msgId are ignored. Otherwise the id is emitted under IM_CHAT_JUMP_EVENT
	// before the page navigates away.
	fun handleHitTap(hit: SearchHit) {
		if (hit.msgId.length == 0) {
			return
		}
		// 把命中 msgId 通过事件推给聊天页，然后返回。
		uni__emit(IM_CHAT_JUMP_EVENT, hit.msgId)
		jumpBack()
	}
	fun handleInputFocus() {
		inputFocus.value = true
	}
	fun handleInputBlur() {
		inputFocus.value = false
	}
	// Follows the same stack-depth rule as jumpBack and serves the cancel button.
	fun handleBack() {
		if (getCurrentPages().length <= 1) {
			switchMainTab(SwitchTabOptions(url = "/pages/message/message"))
			return
		}
		uni_navigateBack(NavigateBackOptions(delta = 1))
	}
	// The conversation id must be read here, before any search, because fetchHits sends whatever
	// value conversationId holds.
	onLoad(fun(options: Any?){
		conversationId.value = readOption(options, "convId")
	}
	)
	// 点开自动聚焦搜索框，省去用户再次点击输入框的步骤。
	onMounted(fun(){
		// Waits one tick so the input ref is bound before focus is called on it.
		nextTick(fun(){
			searchInputRef.value?.focus()
		}
		)
	}
	)
	// Cancels a pending debounce so no search fires after the page is gone.
	onUnmounted(fun() {
		if (!numberEquals(searchTimer, 0)) {
			clearTimeout(searchTimer)
			searchTimer = 0
		}
	})
	// The render function reads the refs, so changes to keyword, isSearching, hitList,
	// selectedKind, inputFocus or rawSearchInput re-render the page.
	return fun(): Any? {
		val _component_safety_zone = resolveEasyComponent("safety-zone", GenComponentsSafetyZoneSafetyZoneClass)
		val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
		return _cE("view", _uM("class" to "ics-page"), _uA(
			_cV(_component_safety_zone),
			_cE("view", _uM("class" to "ics-header"), _uA(
				_cE("view", _uM("class" to _nC(_uA(
					"ics-search-box",
					_uM("ics-search-box--focus" to inputFocus.value)
				))), _uA(
					_cV(_component_svg_icon, _uM("name" to "icon-Search", "size" to "34", "color" to "#9a98a5")),
					_cE("input", _uM("ref_key" to "searchInputRef", "ref" to searchInputRef, "class" to "ics-search-input", "modelValue" to rawSearchInput.value, "onInput" to _uA(
						fun(event: UniInputEvent){
							// Keeps the shown text in sync; the second handler, onKeywordInput,
							// schedules the debounced search.
							rawSearchInput.value = event.detail.value
						}
						,
						::onKeywordInput
					), "placeholder" to t("Mobile.Message.chatSearchPlaceholder"), "placeholder-class" to "ics-search-ph", "confirm-type" to "search", "focus" to autoFocus.value, "onFocus" to ::handleInputFocus, "onBlur" to ::handleInputBlur, "onConfirm" to ::onKeywordConfirm), null, 40, _uA(
						"modelValue",
						"onInput",
						"placeholder",
						"focus"
					)),
					if (rawSearchInput.value.length > 0) {
						// Shown only while the raw text is non-empty.
						_cE("view", _uM("key" to 0, "class" to "ics-clear", "onClick" to ::handleClear), _uA(
							_cV(_component_svg_icon, _uM("name" to "icon-a-Xcircle-fill", "size" to "32", "color" to "#c0bec8"))
						))
					} else {
						_cC("v-if", true)
					}
				), 2),
				_cE("view", _uM("class" to "ics-cancel", "hover-class" to "ics-cancel--active", "onClick" to ::handleBack), _uA(
					_cE("text", _uM("class" to "ics-cancel__text"), _tD(t("Mobile.Common.cancel")), 1)
				))
			)),
			_cE("view", _uM("class" to "ics-pills"), _uA(
				_cE(Fragment, null, RenderHelpers.renderList(kindTabs.value, fun(tab, index, __index, _cached): Any {
					// The tab id serves both as the render key and as the value passed to
					// switchKind.
					return _cE("view", _uM("key" to tab.id, "class" to _nC(_uA(
						"ics-pill",
						_uM("ics-pill--on" to (selectedKind.value == tab.id))
					)), "onClick" to fun(){
						switchKind(tab.id)
					}), _uA(
						_cE("text", _uM("class" to _nC(_uA(
							"ics-pill__text",
							_uM("ics-pill__text--on" to (selectedKind.value == tab.id))
						))), _tD(tab.label), 3)
					), 10, _uA(
						"onClick"
					))
				}), 128)
			)),
			_cE("scroll-view", _uM("class" to "ics-body", "direction" to "vertical", "show-scrollbar" to false), _uA(
				if (keyword.value.length == 0) {
					// States are checked in order: no keyword shows idle, an in-flight request
					// shows loading, an empty list shows no results, and otherwise rows are shown.
					// Earlier rows are hidden while loading.
					_cE("view", _uM("key" to 0, "class" to "ics-state"), _uA(
						_cE("text", _uM("class" to "ics-state__text"), _tD(t("Mobile.Message.chatSearchIdle")), 1)
					))
				} else if (isTrue(isSearching.value)) {
					_cE("view", _uM("key" to 1, "class" to "ics-state"), _uA(
						_cE("text", _uM("class" to "ics-state__text"), _tD(t("Mobile.Page.loadingMore")), 1)
					))
				} else if (numberEquals(hitList.value.length, 0)) {
					_cE("view", _uM("key" to 2, "class" to "ics-state"), _uA(
						_cE("text", _uM("class" to "ics-state__text"), _tD(t("Mobile.Message.imSearchEmpty")), 1)
					))
				} else {
					_cE(Fragment, _uM("key" to 3), RenderHelpers.renderList(hitList.value, fun(hit, index, __index, _cached): Any {
						// msgId is the row key; parseItems guarantees it is non-empty.
						return _cE("view", _uM("key" to hit.msgId), _uA(
							_cE("view", _uM("class" to "ics-row", "hover-class" to "ics-row--active", "onClick" to fun(){
								handleHitTap(hit)
							}), _uA(
								_cE("view", _uM("class" to "ics-row__avatar", "style" to _nS(_uM("backgroundImage" to avatarGradient(rowTitle(hit))))), _uA(
									_cE("text", _uM("class" to "ics-row__avatar-letter"), _tD(avatarLetter(rowTitle(hit))), 1)
								), 4),
								_cE("view", _uM("class" to "ics-row__body"), _uA(
									_cE("view", _uM("class" to "ics-row__title-row"), _uA(
										_cE("text", _uM("class" to "ics-row__title text-ellipsis"), _tD(rowTitle(hit)), 1),
										_cE("text", _uM("class" to "ics-row__time"), _tD(formatHitTime(hit.sendTime)), 1)
									)),
									_cE("text", _uM("class" to "ics-row__snippet text-ellipsis-2"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(hit.segs, fun(seg, segIndex, __segIndex, _segCached): Any {
											// Segments are keyed by index, and only hit segments
											// get the highlight class.
											return _cE("text", _uM("key" to segIndex, "class" to _nC(if (seg.hit) {
												"ics-row__seg--hit"
											} else {
												""
											})), _tD(seg.text), 3)
										}), 128)
									))
								))
							), 8, _uA(
								"onClick"
							))
						))
					}), 128)
				},
				_cE("view", _uM("class" to "ics-bottom-space"))
			))
		))
	}
}

        // Normalised once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
        styles0
    ))
        }

        // Builds a fresh map on every read; styles caches the normalised result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "ics-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "#f6f5fb")),
                    "ics-header" to _pS(_uM("flexShrink" to 0, "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ics-search-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0)", "borderRightColor" to "rgba(81,71,255,0)", "borderBottomColor" to "rgba(81,71,255,0)", "borderLeftColor" to "rgba(81,71,255,0)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ics-search-box--focus" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(81,71,255,0.45)", "borderRightColor" to "rgba(81,71,255,0.45)", "borderBottomColor" to "rgba(81,71,255,0.45)", "borderLeftColor" to "rgba(81,71,255,0.45)")),
                    "ics-search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "marginTop" to 0, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to "16rpx", "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#17171a", "backgroundColor" to "rgba(0,0,0,0)")),
                    "ics-search-ph" to _pS(_uM("color" to "#b0aebc", "fontSize" to "30rpx")),
                    "ics-clear" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)),
                    "ics-cancel" to _pS(_uM("flexShrink" to 0, "height" to "76rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "ics-cancel--active" to _pS(_uM("opacity" to 0.7)),
                    "ics-cancel__text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#5147ff")),
                    "ics-pills" to _pS(_uM("flexShrink" to 0, "height" to "92rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "ics-pill" to _pS(_uM("height" to "60rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ecebf3", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "ics-pill--on" to _pS(_uM("backgroundColor" to "rgba(81,71,255,0.12)")),
                    "ics-pill__text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#55535f")),
                    "ics-pill__text--on" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "ics-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)),
                    "ics-state" to _pS(_uM("paddingTop" to "200rpx", "paddingRight" to "48rpx", "paddingBottom" to "200rpx", "paddingLeft" to "48rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "ics-state__text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#9a98a5")),
                    "ics-row" to _pS(_uM("paddingTop" to "26rpx", "paddingRight" to "32rpx", "paddingBottom" to "26rpx", "paddingLeft" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0)")),
                    "ics-row--active" to _pS(_uM("backgroundColor" to "#efedf7")),
                    "ics-row__avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "marginRight" to "22rpx", "flexShrink" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ecebf1")),
                    "ics-row__avatar-letter" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "48rpx", "fontWeight" to 600, "color" to "#ffffff")),
                    "ics-row__body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column")),
                    "ics-row__title-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "ics-row__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "31rpx", "lineHeight" to "44rpx", "fontWeight" to 600, "color" to "#141416")),
                    "ics-row__time" to _pS(_uM("marginLeft" to "16rpx", "flexShrink" to 0, "fontSize" to "24rpx", "lineHeight" to "34rpx", "color" to "#94929c")),
                    "ics-row__snippet" to _pS(_uM("marginTop" to "4rpx", "fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#6b6976")),
                    "ics-row__seg--hit" to _pS(_uM("color" to "#5147ff", "fontWeight" to 600)),
                    "ics-bottom-space" to _pS(_uM("height" to "40rpx"))
                )
            }

        // Static component options: no props, emits, inject entries or local components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * One run of snippet text; hit is true for text that was inside <em> tags.
     */
    open class SearchSeg {
        var text: String = ""
        var hit: Boolean = false
    }
    /**
     * id is the filter value; "all" is sent to the API as an empty kind.
     */
    open class KindTab {
        var id: String = "all"
        var label: String = ""
    }
    /**
     * sendTime is in milliseconds, 0 when missing; segs holds the snippet already split for
     * rendering.
     */
    open class SearchHit {
        var msgId: String = ""
        var senderName: String = ""
        var sendTime: Number = 0
        var segs: UTSArray<SearchSeg> = _uA<SearchSeg>()
    }
}
