/*
 * Builds a settings page for a streaming-render performance test. The user picks an mdType, a
 * history-round count H and a stream length L from preset chips, then starts or clears the test.
 * The three choices live in refs created in setup and shared by the render function and the click
 * handlers. Chip clicks only write these refs, and the render function re-reads them to mark the
 * active chip. The start handler turns the refs into numbers and passes them to
 * applyStreamPerfConfig, then opens the agent-detail page.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour sits in the companion: setup builds state and returns the render
 * function, and styles supplies the class rules.
 */
open class GenPagesTestStreamPerfTestStreamPerf : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		/**
		 * Runs per page instance, and every ref and handler below is a closure local to that call,
		 * so separate instances of the page do not share selection state.
		 */
		var setup: (__props: GenPagesTestStreamPerfTestStreamPerf) -> Any? = fun(__props): Any? {
			var __temp: Any
			var __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesTestStreamPerfTestStreamPerf
			var _cache = __ins.renderCache
			val mdTypes = PERF_MOCK_MDTYPES
			// Linear search for s in mdTypes, returning the first matching index; when nothing
			// matches it falls back to the last index, e.g. a three-entry list gives 2.
			fun genMdIndexFn(s: String): Number {
				var i: Number = 0
				while (i < mdTypes.length) {
					if (mdTypes[i] == s) return i
					i++
				}
				return mdTypes.length - 1
			}
			// An empty string skips parsing and returns fallback; otherwise parseFloat runs, and a
			// NaN result (e.g. from "abc") also yields fallback, while "50" yields 50.
			fun genParseNumFn(s: String, fallback: Number): Number {
				if (s.length == 0) {
					return fallback
				}
				val n = parseFloat(s)
				// NaN is the only value not equal to itself
				if (numberEquals(n, n)) {
					return n
				} else {
					return fallback
				}
			}
			// Starts on the index of PERF_MOCK_DEFAULT_MDTYPE, or on the last type if that default
			// is not in the list.
			val mdTypeIndex: Ref<Number> = ref(genMdIndexFn(PERF_MOCK_DEFAULT_MDTYPE))
			// 用字符串绑定，parseFloat 解析
			val roundsInput: Ref<String> = ref("${(PERF_MOCK_DEFAULT_HISTORY).toString(10)}")
			// Held as a base-10 string, like roundsInput, so chip highlighting can compare text
			// and startTest parses it only at click time.
			val streamlenInput: Ref<String> = ref("${(PERF_MOCK_DEFAULT_STREAMLEN).toString(10)}")
			// Values offered as H chips; choosing one stores its string form in roundsInput.
			val roundsPresets: UTSArray<Number> = _uA(
				0,
				10,
				50,
				100,
				200
			)
			val streamlenPresets: UTSArray<Number> = _uA(
				0,
				2000,
				4000,
				6000
			)
			// Indices outside 0 until mdTypes.length are ignored, leaving the current selection as
			// it was.
			fun setMdTypeIndex(i: Number) {
				if (i >= 0 && i < mdTypes.length) {
					mdTypeIndex.value = i
				}
			}
			// Writes the string form so the equality check in the H chip list matches, e.g. 50
			// becomes "50".
			fun setRounds(v: Number) {
				roundsInput.value = "${v.toString(10)}"
			}
			fun setStreamlen(v: Number) {
				streamlenInput.value = "${v.toString(10)}"
			}
			// Reads the refs at click time; an unparsable entry falls back to its default, and the
			// config call runs before navigation.
			val startTest = fun() {
				val mdType = mdTypes[mdTypeIndex.value]
				val historyRounds = genParseNumFn(roundsInput.value, PERF_MOCK_DEFAULT_HISTORY)
				val streamlen = genParseNumFn(streamlenInput.value, PERF_MOCK_DEFAULT_STREAMLEN)
				// Interval and chunk are always the defaults; this page offers no control for
				// them.
				applyStreamPerfConfig(mdType, historyRounds, streamlen, PERF_MOCK_DEFAULT_INTERVAL_MS, PERF_MOCK_DEFAULT_CHUNK)
				// Opens the detail page with fixed query values id=perf and conversationId=0.
				uni_navigateTo(NavigateToOptions(
					url = "/subpackages/pages/agent-detail/agent-detail?id=perf&conversationId=0"
				))
			}
			// Clears through clearStreamPerfMock and shows an icon-less toast; the current
			// selections on this page are kept.
			val clearTest = fun() {
				clearStreamPerfMock()
				uni_showToast(ShowToastOptions(
					title = "已清除 Mock 开关",
					icon = "none"
				))
			}
			// Render function; it reads mdTypeIndex, roundsInput and streamlenInput, so changing
			// any of them re-renders the chips with the new active class.
			__temp = fun(): Any? {
				return _cE("view", _uM("class" to "tsp-page"), _uA(
					_cE("view", _uM("class" to "tsp-header"), _uA(
						_cE("text", _uM("class" to "tsp-title"), "会话流式渲染性能测试"),
						_cE("text", _uM("class" to "tsp-sub"), "复用真实会话详情页（agent-detail），Mock 数据驱动流式，排除网络抖动。开始后在会话页手动发一条消息触发流式；或设 H>0 测长历史冷开/滚动。fps/maxGap 见会话页浮层 + logcat [PerfProbe]/[SseStall]。")
					)),
					_cE("view", _uM("class" to "tsp-row"), _uA(
						_cE("text", _uM("class" to "tsp-label"), "mdType"),
						_cE("view", _uM("class" to "tsp-types"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(mdTypes), fun(t, idx, __index, _cached): VNode {
								// One chip per type, keyed by its text; it is active when its
								// index equals mdTypeIndex, and a click selects that index.
								return _cE("text", _uM(
									"key" to t,
									"class" to _nC(_uA(
										"tsp-type-chip",
										if (numberEquals(idx, mdTypeIndex.value)) {
											"tsp-type-chip-active"
										} else {
											""
										}
									)),
									"onClick" to fun(){
										setMdTypeIndex(idx)
									}
								), _tD(t), 11 /* TEXT, PROPS, NEED_PATCH */, _uA(
									"onClick"
								))
							}), 128 /* KEYED_FRAGMENT */)
						))
					)),
					_cE("view", _uM("class" to "tsp-row"), _uA(
						_cE("text", _uM("class" to "tsp-label"), "预置历史 H"),
						_cE("view", _uM("class" to "tsp-types"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(roundsPresets, fun(r, __index, __index2, _cached): VNode {
								// The "h" prefix keeps these keys apart from the L chips, and the
								// chip is active only when roundsInput holds exactly this preset's
								// string.
								return _cE("text", _uM(
									"key" to "h" + r.toString(10),
									"class" to _nC(_uA(
										"tsp-type-chip",
										if (roundsInput.value == r.toString(10)) {
											"tsp-type-chip-active"
										} else {
											""
										}
									)),
									"onClick" to fun(){
										setRounds(r)
									}
								), _tD(r), 11 /* TEXT, PROPS, NEED_PATCH */, _uA(
									"onClick"
								))
							}), 64 /* STABLE_FRAGMENT */)
						))
					)),
					_cE("view", _uM("class" to "tsp-row"), _uA(
						_cE("text", _uM("class" to "tsp-label"), "流式字符 L"),
						_cE("view", _uM("class" to "tsp-types"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(streamlenPresets, fun(l, __index, __index2, _cached): VNode {
								// Same pattern as the H chips, using the "l" key prefix and
								// streamlenInput.
								return _cE("text", _uM(
									"key" to "l" + l.toString(10),
									"class" to _nC(_uA(
										"tsp-type-chip",
										if (streamlenInput.value == l.toString(10)) {
											"tsp-type-chip-active"
										} else {
											""
										}
									)),
									"onClick" to fun(){
										setStreamlen(l)
									}
								), _tD(l), 11 /* TEXT, PROPS, NEED_PATCH */, _uA(
									"onClick"
								))
							}), 64 /* STABLE_FRAGMENT */)
						))
					)),
					_cE("button", _uM(
						"class" to "tsp-start",
						"type" to "primary",
						"onClick" to startTest
					), "开始测试"),
					_cE("button", _uM(
						"class" to "tsp-clear",
						"onClick" to clearTest
					), "清除 Mock 开关")
				))
				}
			// setup returns the render closure rather than a state object.
			return __temp
		}
		
		/**
		 * Normalizes styles0 once on first access and caches the result.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
			styles0
		)) }
		/**
		 * The getter builds a fresh map on every read, so code should read the cached styles
		 * instead.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("tsp-page" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "tsp-header" to _pS(_uM("marginBottom" to "24rpx")), "tsp-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to 700)), "tsp-sub" to _pS(_uM("fontSize" to "24rpx", "color" to "#888888", "marginTop" to "8rpx")), "tsp-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "20rpx")), "tsp-label" to _pS(_uM("width" to "200rpx", "fontSize" to "28rpx")), "tsp-types" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")), "tsp-type-chip" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "marginTop" to "6rpx", "marginRight" to "10rpx", "marginBottom" to "6rpx", "marginLeft" to 0, "fontSize" to "26rpx", "color" to "#555555", "backgroundImage" to "none", "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "tsp-type-chip-active" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#007aff", "color" to "#ffffff")), "tsp-num" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "fontSize" to "28rpx")), "tsp-start" to _pS(_uM("marginTop" to "40rpx")), "tsp-clear" to _pS(_uM("marginTop" to "20rpx")))
			}
		
		/**
		 * Component options: the page declares no props, emits, injections or child components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
