/*
 * Provides a modal for choosing the agent mode by wrapping a radio-list drawer. Setup builds a
 * translated two-option list ("yolo" and "ask"). It re-emits the drawer's close and change events
 * as onClose and onAgentModeChange. It returns a render function that passes the visible,
 * currentAgentMode and readonly props straight through to the drawer.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	open var visible: Boolean by `$props`
	open var currentAgentMode: String by `$props`
	open var readonly: Boolean by `$props`
	companion object {
		var setup: (GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal) -> Any? = fun(__props: GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal): Any? {
			val __instance = getCurrentInstance()!!
			val __ins = __instance.proxy as GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal
			val __ctx = __instance.renderCache
			// Forwards an event with its arguments to the component instance
			fun emit(event: String, vararg do_not_transform_spread: Any?) {
				__instance.emit(event, *do_not_transform_spread)
			}
			val t = useI18n().t
			val tt = fun(key: String): String {
				// Looks up the key with empty parameters and an empty fallback, then casts the
				// result to String.
				return t(key, emptyI18nParams(), "") as String
			}
			// Held in a computed value, so the render function reads the option list through unref
			// rather than rebuilding it in place.
			val agentModeList = computed<UTSArray<RadioListItem>>(fun(): UTSArray<RadioListItem> {
				return _uA(
					RadioListItem(tt("Mobile.Chat.agentModeYoloLabel"), "yolo", tt("Mobile.Chat.agentModeYoloDescription")),
					RadioListItem(tt("Mobile.Chat.agentModeAskLabel"), "ask", tt("Mobile.Chat.agentModeAskDescription"))
				)
			}
			)
			val onClose = fun(){
				emit("onClose")
			}
			val onAgentModeChange = fun(value: Any?){
				// The drawer's value is cast to String, so a non-string value throws here instead
				// of being emitted.
				emit("onAgentModeChange", value as String)
			}
			return fun(): Any? {
				// Patch flag 8 and the trailing key list mark only these five props as changing
				// between renders. The handlers and max-height are treated as fixed.
				return _cV(resolveEasyComponent("radio-list-drawer", GenComponentsRadioListDrawerRadioListDrawerClass), _uM("visible" to __ins.visible, "title" to tt("Mobile.Chat.agentModeSelect"), "list" to unref(agentModeList), "current-value" to __ins.currentAgentMode, "readonly" to __ins.readonly, "max-height" to "460rpx", "onOnClose" to onClose, "onOnChange" to onAgentModeChange), null, 8, _uA(
					"visible",
					"title",
					"list",
					"current-value",
					"readonly"
				))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray())
		}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * These are the only events the modal emits. The drawer's onOnClose and onOnChange
		 * handlers feed them.
		 */
		var emits: Map<String, Any?> = _uM("onClose" to null, "onAgentModeChange" to null)
		/**
		 * The currentAgentMode default "yolo" matches the first option, so the drawer starts on a
		 * valid selection.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "currentAgentMode" to _uM("type" to "String", "required" to false, "default" to "yolo"), "readonly" to _uM("type" to "Boolean", "required" to false, "default" to false)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"visible",
			"currentAgentMode",
			"readonly"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
