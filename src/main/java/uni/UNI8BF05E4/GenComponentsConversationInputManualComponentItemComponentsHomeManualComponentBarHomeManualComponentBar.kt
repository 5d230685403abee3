/*
 * Renders a horizontally scrolling row of selector boxes for agent mode, sandbox and model, and
 * reports taps on them as events. The companion setup turns the props into four computed flags
 * that decide which boxes exist. The returned render function rereads those flags and the label
 * props on each render. Each tap handler calls emit with a fixed event name and no arguments. The
 * companion also holds the emits list, the prop declarations with defaults, and a style table
 * keyed by class name.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Each property reads through `$props`; when a parent omits a prop, the default from the props
 * table applies, so booleans read false and strings read empty.
 */
open class GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	open var isTaskAgentVal:Boolean by `$props`
	open var allowChooseModeVal:Boolean by `$props`
	open var readonlyVal:Boolean by `$props`
	open var currentAgentModeLabel:String by `$props`
	open var isSandboxUnavailableVal:Boolean by `$props`
	open var currentSandboxName:String by `$props`
	open var sandboxDisabledTextVal:String by `$props`
	open var allowOtherModelVal:Boolean by `$props`
	open var modelSelectLabelVal:String by `$props`
	companion object {
		/**
		 * Forwards the event name and any arguments to the instance's emit; every call in this
		 * file passes only a name.
		 */
		private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
			__ins.emit(event, *args)
		}
		/**
		 * The computed values are built once in setup, and the returned function is the renderer
		 * that rereads them, so a prop change updates the tree without setup running again.
		 */
		var setup: (GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar) -> Any? = fun(__props: GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar): Any? {
			// The !! throws if setup runs with no current component instance; `$scope` is the
			// handle the click handlers later pass to emit.
			val `$scope` = getCurrentInstance()!!
			val `$t` = `$scope`.proxy as GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar
			val `$renderCache` = `$scope`.renderCache
			val `$props` = __props
			// Needs both a task agent and permission to choose: isTaskAgentVal true with
			// allowChooseModeVal false hides the mode box. readonlyVal does not hide it and only
			// adds the disabled class.
			var showAgentModePicker = computed(fun(): Boolean {
				return `$props`.isTaskAgentVal && `$props`.allowChooseModeVal
			}
			)
			// Gates the whole sandbox group: a task agent in read-only mode gets no sandbox box at
			// all, enabled or disabled.
			var showAgentModeSelect = computed(fun(): Boolean {
				return `$props`.isTaskAgentVal && !`$props`.readonlyVal
			}
			)
			// An empty sandbox name counts as unavailable: with name "" the disabled box shows
			// even when isSandboxUnavailableVal is false.
			var showSandboxPicker = computed(fun(): Boolean {
				return !`$props`.isSandboxUnavailableVal && `$props`.currentSandboxName.length > 0
			}
			)
			// The model box depends only on allowOtherModelVal, independent of the agent and
			// sandbox flags.
			var showModelSelect = computed(fun(): Boolean {
				return `$props`.allowOtherModelVal
			}
			)
			return fun(): Any? {
				return _cE("view", _uM("class" to "home-manual-wrapper"), _uA(
					_cE("scroll-view", _uM("class" to "home-manual-container", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "show-scrollbar" to false), _uA(
						_cE("view", _uM("class" to "home-manual-scroll-content"), _uA(
							if (isTrue(showAgentModePicker.value)) {
								// Its class list adds disabled only while readonlyVal is true, so
								// this node passes 10 instead of the 8 its siblings use. The
								// handler has no readonly check; only the pointerEvents none rule
								// in the disabled style stands between a tap and the event.
								_cE("view", _uM("key" to 0, "class" to _nC(_uA(
									"manual-box manual-select",
									_uM("disabled" to `$props`.readonlyVal)
								)), "onClick" to fun(){
									emit(`$scope`, "openAgentModeDrawer")
								}
								), _uA(
									_cE("text", _uM("class" to "text text-ellipsis"), _tD(`$props`.currentAgentModeLabel), 1 /* TEXT */),
									_cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
								), 10 /* CLASS, PROPS */, _uA(
									"onClick"
								))
							} else {
								_cC("v-if", true)
							}
							,
							if (isTrue(showAgentModeSelect.value)) {
								// Inside this group exactly one of the two sandbox boxes appears,
								// so the group is never empty while it shows.
								_cE("view", _uM("key" to 1, "class" to "manual-group"), _uA(
									if (isTrue(showSandboxPicker.value)) {
										_cE("view", _uM("key" to 0, "class" to "manual-box manual-select", "onClick" to fun(){
											emit(`$scope`, "openSandboxDrawer")
										}
										), _uA(
											_cE("text", _uM("class" to "text text-ellipsis"), _tD(`$props`.currentSandboxName), 1 /* TEXT */),
											_cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
										), 8 /* PROPS */, _uA(
											"onClick"
										))
									} else {
										// This fallback has no click handler and no arrow icon. A
										// parent that omits sandboxDisabledTextVal gets a box with
										// empty text.
										_cE("view", _uM("key" to 1, "class" to "manual-box manual-select disabled"), _uA(
											_cE("text", _uM("class" to "text text-ellipsis"), _tD(`$props`.sandboxDisabledTextVal), 1 /* TEXT */)
										))
									}
								))
							} else {
								_cC("v-if", true)
							}
							,
							if (isTrue(showModelSelect.value)) {
								// Shown regardless of the agent flags, so a non-agent conversation
								// can still open the model selector.
								_cE("view", _uM("key" to 2, "class" to "manual-box manual-select", "onClick" to fun(){
									emit(`$scope`, "openModelSelect")
								}
								), _uA(
									_cE("text", _uM("class" to "text text-ellipsis"), _tD(`$props`.modelSelectLabelVal), 1 /* TEXT */),
									_cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
								), 8 /* PROPS */, _uA(
									"onClick"
								))
							} else {
								_cC("v-if", true)
							}
						))
					))
				))
			}
		}
		;
		var inheritAttrs = true
		/**
		 * Declares the event names this component may emit; the three tap handlers above use
		 * openAgentModeDrawer, openSandboxDrawer and openModelSelect.
		 */
		var emits: Map<String, Any?> = _uM("onOpenPagePreview" to null, "openAgentModeDrawer" to null, "openSandboxDrawer" to null, "openModelSelect" to null)
		/**
		 * Every prop is optional with a default, so an omitted prop reads as false or as an empty
		 * string.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("isTaskAgentVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "allowChooseModeVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "readonlyVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentAgentModeLabel" to _uM("type" to "String", "required" to false, "default" to ""), "isSandboxUnavailableVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentSandboxName" to _uM("type" to "String", "required" to false, "default" to ""), "sandboxDisabledTextVal" to _uM("type" to "String", "required" to false, "default" to ""), "allowOtherModelVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "modelSelectLabelVal" to _uM("type" to "String", "required" to false, "default" to "")))
		/**
		 * Names all nine props, matching the delegated properties on the class one for one.
		 */
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"isTaskAgentVal",
			"allowChooseModeVal",
			"readonlyVal",
			"currentAgentModeLabel",
			"isSandboxUnavailableVal",
			"currentSandboxName",
			"sandboxDisabledTextVal",
			"allowOtherModelVal",
			"modelSelectLabelVal"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Built on first access from styles0 and then kept by lazy; styles0 itself builds a new
		 * map on each read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Inner keys give the parent selector a rule applies under, e.g. text is styled
				// only inside manual-box. Each box is 76rpx tall to match the wrapper, capped at
				// 220rpx wide, with flexShrink 0 so long labels ellipsize instead of squeezing the
				// row, and the horizontal scroll view takes any overflow. Text uses flexBasis 0%
				// with minWidth 0 so it can shrink below its content width inside a box.
				return _uM("home-manual-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "76rpx", "alignItems" to "center")), "home-manual-container" to _uM(".home-manual-wrapper " to _uM("width" to "100%", "height" to "76rpx")), "home-manual-scroll-content" to _uM(".home-manual-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center", "height" to "76rpx")), "manual-group" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "marginRight" to "12rpx")), "manual-box" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "height" to "76rpx", "maxWidth" to "220rpx", "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "boxSizing" to "border-box", "marginRight:last-child" to 0), ".disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "none")), "text" to _uM(".manual-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "color" to "rgba(21,23,31,0.7)", "fontSize" to "26rpx", "fontWeight" to 400, "textAlign" to "center", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1), ".manual-box.disabled " to _uM("color" to "rgba(21,23,31,0.7)")), "icon-arrow-down" to _uM(".manual-box " to _uM("fontSize" to "20rpx", "marginLeft" to "2rpx", "color" to "rgba(21,23,31,0.4)", "flexShrink" to 0)), "@TRANSITION" to _uM("manual-box" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")))
			}
	}
}
