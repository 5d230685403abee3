/*
 * Shows a bottom sheet with two workspace-directory choices: the default directory, or a folder
 * picked elsewhere. The `visible` prop is watched and turned into open or close calls on the
 * wrapped popup through `popupRef`. When the popup reports that it is hidden, the component emits
 * "close" so the parent can clear its flag. Tapping an option emits "selectDefault" or
 * "openPicker" and then closes the sheet. A check mark goes on the default row when `currentPath`
 * is empty and on the folder row otherwise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins)
	open var visible: Boolean by `$props`
	/**
	 * An empty string means the default directory is in use. Any other value moves the check mark
	 * to the folder option.
	 */
	open var currentPath: String by `$props`
	open var avoidTabBar: Boolean by `$props`
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val __expose = __ins.proxy as GenComponentsConversationInputWorkspaceDirMenuWorkspaceDirMenu
			val __ctx = __ins.renderCache
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// Looks up a translation key with no parameters and an empty fallback.
			val t = fun(key: String): String {
				return uni.UNI8BF05E4.t(key, emptyI18nParams(), "")
			}
			val popupRef = ref<Any?>(null)
			// Calls a method by name on the popup instance. While the ref is still unbound (null),
			// the call is silently skipped.
			val callPopup = fun(method: String){
				if (popupRef.value != null) {
					(popupRef.value as VueComponent).`$callMethod`(method)
				}
			}
			val close = fun(){
				callPopup("close")
			}
			// Only hides are forwarded. Becoming visible emits nothing, because the parent already
			// drove that change through `visible`.
			val handleVisibleChange = fun(nextVisible: Boolean){
				if (!nextVisible) {
					emit("close")
				}
			}
			// Emits the choice before closing. Any "close" caused by the popup's later visibility
			// update therefore reaches the parent after "selectDefault".
			val handlePickDefault = fun(){
				emit("selectDefault")
				close()
			}
			// Same order as the default option: "openPicker" first, then the sheet closes.
			val handlePickFolder = fun(){
				emit("openPicker")
				close()
			}
			// Runs only when `visible` changes after setup, mirroring the prop onto the popup's
			// imperative open and close methods.
			watch(fun(): Boolean {
				return __props.visible
			}, fun(nextVisible: Boolean){
				if (nextVisible) {
					callPopup("open")
				} else {
					callPopup("close")
				}
			})
			return fun(): Any? {
				val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
				val _component_uni_modal_popup = resolveEasyComponent("uni-modal-popup", GenComponentsUniModalPopupUniModalPopupClass)
				// The popup sits at the bottom, 32% high, with no header and a non-scrolling body.
				// Its ref binding fills `popupRef`, which `callPopup` depends on.
				return _cV(_component_uni_modal_popup, _uM("ref_key" to "popupRef", "ref" to popupRef, "position" to "bottom", "height" to "32%", "show-header" to false, "body-scroll" to false, "onUpdateVisible" to handleVisibleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to _nC(_uA(
							"sheet",
							_uM("sheet--avoid-tab-bar" to __expose.avoidTabBar)
						))), _uA(
							_cE("view", _uM("class" to "sheet-handle")),
							_cE("view", _uM("class" to "option-row", "onClick" to handlePickDefault), _uA(
								_cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "38", "color" to "#5147ff")),
								_cE("text", _uM("class" to "option-text"), _tD(t("Mobile.CreateHub.defaultWorkspaceDir")), 1),
								if (__expose.currentPath.length == 0) {
									// With currentPath "" the check appears here. With
									// "/data/proj" it moves to the folder row, since the two
									// conditions are exact complements.
									_cE("text", _uM("key" to 0, "class" to "option-check"), "✓")
								} else {
									// A placeholder comment node stands in for the hidden check,
									// following the usual v-if output.
									_cC("v-if", true)
								}
							)),
							_cE("view", _uM("class" to "option-row", "onClick" to handlePickFolder), _uA(
								_cV(_component_svg_icon, _uM("name" to "icon-Folder", "size" to "38", "color" to "#5147ff")),
								_cE("text", _uM("class" to "option-text"), _tD(t("Mobile.CreateHub.openComputerFolder")), 1),
								if (__expose.currentPath.length > 0) {
									_cE("text", _uM("key" to 0, "class" to "option-check"), "✓")
								} else {
									_cC("v-if", true)
								}
							))
						), 2)
					)
				}), "_" to 1), 512)
			}
		}
		/**
		 * Built once, on first access, by normalizing the single `styles0` sheet.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("sheet" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "sheet-handle" to _pS(_uM("width" to "72rpx", "height" to "8rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "24rpx", "marginLeft" to "auto", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#dedee8")), "option-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "108rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box")), "option-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "18rpx", "color" to "#292930", "fontSize" to "30rpx")), "option-check" to _pS(_uM("color" to "#5147ff", "fontSize" to "32rpx", "fontWeight" to 700)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Lists the three events this component emits.
		 */
		var emits: Map<String, Any?> = _uM("close" to null, "selectDefault" to null, "openPicker" to null)
		/**
		 * `visible` is marked required but still defaults to false. `currentPath` defaults to "",
		 * which selects the default directory.
		 */
		var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "currentPath" to _uM("type" to "String", "required" to false, "default" to ""), "avoidTabBar" to _uM("type" to "Boolean", "required" to false, "default" to false)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"visible",
			"currentPath",
			"avoidTabBar"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
