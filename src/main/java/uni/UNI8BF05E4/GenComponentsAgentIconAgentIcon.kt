/*
 * Renders a square icon image with rounded corners, using two stacked image layers so that a new
 * icon can load out of sight before it replaces the old one. setup resolves a URL for the first
 * icon through resolveAppSvgUrl into shownSrc, and a watch on the icon prop resolves later icons
 * into pendingSrc. The pending image sits above the shown one at opacity 0 until its onLoad
 * handler sets isVisible. On the next icon change, a visible pending image is promoted into
 * shownSrc. Load errors on either layer fall back to default__7, and a shared counter drops
 * resolve results that are out of date.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenComponentsAgentIconAgentIcon : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance)
	open var icon: String by `$props`
	open var alt: String? by `$props`
	open var size: Number by `$props`
	open var iconRadius: Number by `$props`
	open var marginRight: Number by `$props`
	companion object {
		var setup: (props: GenComponentsAgentIconAgentIcon) -> Any? = fun(props: GenComponentsAgentIconAgentIcon): Any? {
			val instance = getCurrentInstance()!!
			val proxy = instance.proxy as GenComponentsAgentIconAgentIcon
			val _ctx = proxy
			val _cache = instance.renderCache
			val radiusCss = fun(): String {
				// A negative iconRadius, such as the default -1, means half the size. For example,
				// size 96 gives 48rpx, which makes a circle, and size 95 gives floor(47.5) =
				// 47rpx. A value of 0 is kept as 0rpx, which gives square corners.
				return if (props.iconRadius >= 0) {
					props.iconRadius.toString(10) + "rpx"
				} else {
					Math.floor(props.size / 2).toString(10) + "rpx"
				}
			}
			val radiusStyle = computed<String>(fun(): String {
				return "border-radius:" + radiusCss() + ";"
			}
			)
			val sizeStyle = computed<String>(fun(): String {
				// With the defaults this gives
				// "width:96rpx;height:96rpx;margin-right:24rpx;border-radius:48rpx;".
				return "width:" + props.size.toString(10) + "rpx;height:" + props.size.toString(10) + "rpx;margin-right:" + props.marginRight.toString(10) + "rpx;" + radiusStyle.value
			}
			)
			// An empty icon prop is replaced with default__7 here, in the watch and in
			// onPendingLoad, so these three places compare the same values.
			val loadedIcon = ref(if (props.icon.length > 0) {
				props.icon
			} else {
				default__7
			})
			val shownSrc = ref("")
			val requestedIcon = ref("")
			val pendingSrc = ref("")
			val pendingIcon = ref("")
			val isVisible = ref(false)
			// Only the latest resolve request may apply its result.
			var requestId: Number = 0
			run {
				// This first request shares the counter with the watch, so an icon change that
				// arrives before this promise settles drops its URL.
				val currentRequestId = ++requestId
				resolveAppSvgUrl(loadedIcon.value, props.size, props.size).then(fun(url: String){
					if (numberEquals(currentRequestId, requestId)) {
						shownSrc.value = url
					}
				}
				)
			}
			watch({
				props.icon
			}, fun(newIcon: String){
				var targetIcon = newIcon
				if (targetIcon.length <= 0) {
					targetIcon = default__7
				}
				// The icon already on screen was asked for again, so any pending load is
				// cancelled. Clearing requestedIcon also makes an in-flight callback fail its
				// requestedIcon check.
				if (targetIcon == loadedIcon.value && shownSrc.value.length > 0) {
					isVisible.value = false
					pendingSrc.value = ""
					requestedIcon.value = ""
					pendingIcon.value = ""
					return
				}
				// The same icon is already being resolved, so no second request is started.
				if (targetIcon == requestedIcon.value) {
					return
				}
				// A pending image that has finished loading becomes the shown layer before the
				// next load starts. pendingSrc keeps its old URL, but isVisible is then false, so
				// that layer stays hidden until a new URL replaces it.
				if (isVisible.value && pendingSrc.value.length > 0) {
					shownSrc.value = pendingSrc.value
					loadedIcon.value = requestedIcon.value
				}
				isVisible.value = false
				requestedIcon.value = targetIcon
				val currentRequestId = ++requestId
				resolveAppSvgUrl(targetIcon, props.size, props.size).then(fun(url: String){
					// Both checks are needed. A newer request or a cancellation in the watch must
					// both stop this URL from being applied.
					if (numberEquals(currentRequestId, requestId) && requestedIcon.value == targetIcon) {
						pendingIcon.value = targetIcon
						pendingSrc.value = url
					}
				}
				)
			}
			)
			val onShownError = fun(){ // \u{5DF2}\u{52A0}\u{8F7D}\u{56FE}\u{6807}\u{540E}\u{7EED}\u{51FA}\u{9519}\u{FF0C}\u{81F3}\u{5C11}\u{9000}\u{56DE}\u{9ED8}\u{8BA4}\u{56FE}\u{6807}\u{3002}
				// Nothing is shown yet, so there is nothing to fall back from.
				if (shownSrc.value.length == 0) {
					return
				}
				// The fallback applies only once. If default__7 itself fails, shownSrc is left
				// unchanged, which avoids an endless error loop.
				if (loadedIcon.value != default__7) {
					loadedIcon.value = default__7
					shownSrc.value = default__7
				}
			}
			val onPendingLoad = fun(){
				var targetIcon = if (props.icon.length > 0) {
					props.icon
				} else {
					default__7
				}
				// The pending layer is revealed only when it belongs to the current request. It is
				// not revealed for a load that finished after the prop moved on.
				if (requestedIcon.value == targetIcon || pendingIcon.value == requestedIcon.value) {
					isVisible.value = true
				}
			}
			val onPendingError = fun(){ // \u{5148}\u{5C1D}\u{8BD5}\u{7528}\u{6237}\u{56FE}\u{6807}\u{FF0C}\u{5931}\u{8D25}\u{518D}\u{56DE}\u{5230}\u{9ED8}\u{8BA4}\u{56FE}\u{6807}\u{3002}\u{9ED8}\u{8BA4}\u{56FE}\u{6807}\u{82E5}\u{4E5F}\u{5931}\u{8D25}\u{FF0C}\u{5219}\u{4FDD}\u{6301}\u{539F}\u{72B6}\u{6001}\u{3002}
				// Errors from an empty layer, or from a layer whose pendingIcon no longer matches
				// requestedIcon, are ignored.
				if (pendingSrc.value.length == 0 || pendingIcon.value != requestedIcon.value) {
					return
				}
				isVisible.value = false
				// The first failure retries the pending layer with default__7 used directly as its
				// src. A second failure clears the pending state and leaves the shown layer as it
				// was.
				if (requestedIcon.value != default__7) {
					requestedIcon.value = default__7
					pendingIcon.value = default__7
					pendingSrc.value = default__7
				} else {
					requestedIcon.value = ""
					pendingIcon.value = ""
					pendingSrc.value = ""
				}
			}
			return fun(): Any? {
				return _cE("view", _uM("class" to "agent-icon", "style" to _nS(sizeStyle.value)), _uA(
					_cE("view", _uM("class" to "agent-icon-mask"), _uA(
						if (shownSrc.value.length > 0) {
							_cE("image", _uM("key" to 0, "src" to shownSrc.value, "class" to "agent-icon-image", "mode" to "aspectFill", "fade-show" to false, "alt" to _ctx.alt, "onError" to onShownError), null, 40, _uA(
								"src",
								"alt"
							))
						} else {
							_cC("v-if", true)
						}
						,
						if (pendingSrc.value.length > 0) {
							// Key 1 keeps the two image layers separate when both are rendered.
							// Adding the visible class lifts the pending layer from opacity 0 to 1
							// while it stays on zIndex 2 above the shown image.
							_cE("image", _uM("key" to 1, "src" to pendingSrc.value, "class" to _nC(if (isVisible.value) {
								"agent-icon-image agent-icon-image-pending agent-icon-image-visible"
							} else {
								"agent-icon-image agent-icon-image-pending"
							}), "mode" to "aspectFill", "fade-show" to false, "alt" to _ctx.alt, "onLoad" to onPendingLoad, "onError" to onPendingError), null, 42, _uA(
								"src",
								"alt"
							))
						} else {
							_cC("v-if", true)
						}
					))
				), 4)
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("agent-icon" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "flexShrink" to 0, "marginRight" to "24rpx", "overflow" to "hidden")), "agent-icon-mask" to _uM(".agent-icon " to _uM("position" to "relative", "width" to "100%", "height" to "100%")), "agent-icon-image" to _uM(".agent-icon .agent-icon-mask " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)), "agent-icon-image-pending" to _uM(".agent-icon .agent-icon-mask " to _uM("opacity" to 0, "zIndex" to 2)), "agent-icon-image-visible" to _uM(".agent-icon .agent-icon-mask " to _uM("opacity" to 1)))
			}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * The iconRadius default of -1 selects the half-size radius in radiusCss. The icon prop is
		 * required and has no default.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("icon" to _uM("type" to "String", "required" to true), "alt" to _uM("type" to "String", "default" to null), "size" to _uM("type" to "Number", "default" to 96), "iconRadius" to _uM("type" to "Number", "default" to -1), "marginRight" to _uM("type" to "Number", "default" to 24)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"alt",
			"size",
			"iconRadius",
			"marginRight"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
