/*
 * Renders a horizontally scrolling row of chip-style buttons: an optional page-home chip,
 * agent-mode, sandbox and model selectors, then one chip per manual component. Setup captures the
 * instance, builds a computed flag telling whether any chip would appear, and returns a render
 * function that builds the element tree and drops the whole bar when that flag is false. No chip
 * changes state here; each click emits one of the declared events, and handleSelectComponent
 * passes the clicked component along. Selection highlighting is worked out on every render by
 * matching ids against selectedComponents, so the parent owns which components are selected.
 */
package uni.UNI8BF05E4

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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * Each property is delegated to `$props`, so its value comes from the parent or from the defaults
 * in the companion props table, not from assignments inside this component.
 */
open class GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showPageHomeVal: Boolean by `$props`
    open var isTaskAgentVal: Boolean by `$props`
    open var allowChooseModeVal: Boolean by `$props`
    open var readonlyVal: Boolean by `$props`
    open var currentAgentModeLabel: String by `$props`
    open var isSandboxUnavailableVal: Boolean by `$props`
    open var currentSandboxName: String by `$props`
    open var sandboxDisabledTextVal: String by `$props`
    open var allowOtherModelVal: Boolean by `$props`
    open var modelSelectLabelVal: String by `$props`
    open var manualComponentsVal: UTSArray<AgentManualComponentInfo> by `$props`
    open var selectedComponents: UTSArray<AgentSelectedComponentInfo> by `$props`
    companion object {
        /**
         * Runs once per instance. Every read goes through `__props` inside a closure, so the
         * computed flag and each render see current prop values rather than values captured at
         * setup time.
         */
        var setup: (__props: GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar) -> Any? = fun(__props: GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar): Any? {
            // The non-null assertion holds only while setup is running, because getCurrentInstance
            // has an instance only then.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar
            val _cache = __ins.renderCache
            // Spreads the varargs into the instance's emit, so `emit("x", a)` reaches listeners
            // with `a` as the payload.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val t = useI18n().t
            // Passes no interpolation params and an empty string as the third argument, so callers
            // supply only a key.
            val translate: (key: String) -> String = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Must match the render conditions below: it is true exactly when at least one chip
            // would render. `&&` binds tighter than `||`. Example: isTaskAgentVal true,
            // allowChooseModeVal false, readonlyVal true, the other flags false and an empty list
            // give false, so the placeholder replaces the bar.
            val hasActions = computed<Boolean>(fun(): Boolean {
                return __props.showPageHomeVal || __props.isTaskAgentVal && __props.allowChooseModeVal || __props.isTaskAgentVal && !__props.readonlyVal || __props.allowOtherModelVal || __props.manualComponentsVal.length > 0
            }
            )
            // Only forwards the click. Whether it adds or removes the component is up to whoever
            // handles handleSelectComponent.
            val handleSelect: (component: AgentManualComponentInfo) -> Unit = fun(component: AgentManualComponentInfo) {
                emit("handleSelectComponent", component)
            }
            // A component counts as selected when an entry with the same id is in selectedComponents
            val isSelected: (component: AgentManualComponentInfo) -> Boolean = fun(component: AgentManualComponentInfo): Boolean {
                // Linear scan, so rendering the list costs selected × manual comparisons. Example:
                // selected ids [3, 7] and component id 7 return true on the second pass. An empty
                // selection returns false at once.
                val selected = __props.selectedComponents
                val length = selected.length
                // The counter is a UTS Number, which is why the imported compareTo and inc
                // operators are used for `<` and `++`.
                var i: Number = 0
                while (i < length) {
                    // numberEquals compares ids by numeric value, so ids held in different number
                    // representations still match.
                    if (numberEquals(selected[i].id, component.id)) {
                        return true
                    }
                    i++
                }
                return false
            }
            return fun(): Any? {
                // When false, only a v-if comment node is produced, so no wrapper or scroll-view
                // takes up the 76rpx height.
                return if (isTrue(hasActions.value)) {
                    _cE("view", _uM("key" to 0, "class" to "manual-wrapper"), _uA(
                        _cE("scroll-view", _uM("class" to "manual-container", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "manual-scroll-content"), _uA(
                                if (isTrue(__props.showPageHomeVal)) {
                                    // Keys 0 to 3 give each conditional chip a fixed identity for
                                    // diffing. Patch flag 8 with the ["onClick"] list marks
                                    // onClick as the only dynamic prop.
                                    _cE("view", _uM("key" to 0, "class" to "manual-box", "onClick" to fun(){
                                        emit("onOpenPagePreview")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "icon iconfont")),
                                        _cE("text", _uM("class" to "text text-ellipsis"), _tD(translate("Mobile.Common.pageHome")), 1)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // A comment placeholder stands in for a hidden chip, so the
                                    // later siblings keep their positions in the child array.
                                    _cC("v-if", true)
                                },
                                if (isTrue(__props.isTaskAgentVal && __props.allowChooseModeVal)) {
                                    // _nC merges the static classes with `disabled` when
                                    // readonlyVal is true. That class is only styling, because the
                                    // click handler is attached whether or not the chip is
                                    // read-only. Flag 10 means both class and props are dynamic.
                                    _cE("view", _uM("key" to 1, "class" to _nC(_uA("manual-box manual-select", _uM("disabled" to __props.readonlyVal))), "onClick" to fun(){
                                        emit("openAgentModeDrawer")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "text text-ellipsis"), _tD(__props.currentAgentModeLabel), 1),
                                        _cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(__props.isTaskAgentVal && !__props.readonlyVal)) {
                                    // The sandbox group appears under the same condition as the
                                    // third clause of hasActions: a task agent that is not
                                    // read-only.
                                    _cE("view", _uM("key" to 2, "class" to "manual-group"), _uA(
                                        if (isTrue(!__props.isSandboxUnavailableVal && __props.currentSandboxName.length > 0)) {
                                            _cE("view", _uM("key" to 0, "class" to "manual-box manual-select", "onClick" to fun(){
                                                emit("openSandboxDrawer")
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "text text-ellipsis"), _tD(__props.currentSandboxName), 1),
                                                _cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // Has no handler and no patch flag, so tapping it
                                            // emits nothing.
                                            _cE("view", _uM("key" to 1, "class" to "manual-box manual-select disabled"), _uA(
                                                _cE("text", _uM("class" to "text text-ellipsis"), _tD(__props.sandboxDisabledTextVal), 1)
                                            ))
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(__props.allowOtherModelVal)) {
                                    _cE("view", _uM("key" to 3, "class" to "manual-box manual-select", "onClick" to fun(){
                                        emit("openModelSelect")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "text text-ellipsis"), _tD(__props.modelSelectLabelVal), 1),
                                        _cE("text", _uM("class" to "icon iconfont icon-arrow-down"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(__props.manualComponentsVal, fun(item, key, index, cached): Any {
                                    // The `active` class is recomputed with isSelected on every
                                    // render, so a change in selectedComponents alone updates the
                                    // highlight.
                                    return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("manual-box", _uM("active" to isSelected(item)))), "onClick" to fun(){
                                        handleSelect(item)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "text text-ellipsis"), _tD(item.name), 1)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalizes the style sheet once, on first access, and shares it across instances through
         * the companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ))
        }
        )
        /**
         * A getter, so every read builds a new map. Only the lazy styles value reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names. Inner keys are ancestor or compound qualifiers, and
                // "" is the unqualified rule. For select chips, the compound rule for
                // `.manual-select.disabled` sets pointerEvents to auto, while plain `.disabled`
                // sets none. The @TRANSITION entries restate the transitions of manual-box and
                // icon.
                return _uM("manual-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "76rpx")), "manual-container" to _uM(".manual-wrapper " to _uM("width" to "100%", "height" to "76rpx", "flexDirection" to "row")), "manual-scroll-content" to _uM(".manual-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "manual-group" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "manual-box" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "height" to "76rpx", "maxWidth" to "280rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "boxSizing" to "border-box"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#f2f2ff", "borderTopColor" to "#f2f2ff", "borderRightColor" to "#f2f2ff", "borderBottomColor" to "#f2f2ff", "borderLeftColor" to "#f2f2ff"), ".manual-select" to _uM("borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "minWidth" to "100rpx", "maxWidth" to "300rpx", "flexShrink" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".manual-select.disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "auto"), ".disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "none")), "icon" to _uM(".manual-box " to _uM("fontSize" to "32rpx", "color" to "#6b7280", "transitionProperty" to "color", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginRight" to "6rpx"), ".manual-box.active " to _uM("color" to "#4f46e5")), "text" to _uM(".manual-box.active " to _uM("color" to "#5147ff"), ".manual-box " to _uM("width" to "100%", "color" to "rgba(21,23,31,0.7)", "fontSize" to "28rpx", "fontWeight" to 400), ".manual-box.manual-select " to _uM("textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0), ".manual-box.manual-select.disabled " to _uM("color" to "rgba(21,23,31,0.7)"), ".manual-box.disabled " to _uM("color" to "rgba(21,23,31,0.7)")), "icon-arrow-down" to _uM(".manual-box.manual-select " to _uM("fontSize" to "24rpx", "marginLeft" to "-4rpx", "color" to "rgba(21,23,31,0.4)")), "@TRANSITION" to _uM("manual-box" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"), "icon" to _uM("property" to "color", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * Attributes that are not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        /**
         * Empty because the template uses only built-in elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Every prop is optional. The array defaults are factory functions, so each instance gets
         * its own empty UTSArray instead of sharing one.
         */
        var props = _nP(_uM("showPageHomeVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "isTaskAgentVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "allowChooseModeVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "readonlyVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentAgentModeLabel" to _uM("type" to "String", "required" to false, "default" to ""), "isSandboxUnavailableVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentSandboxName" to _uM("type" to "String", "required" to false, "default" to ""), "sandboxDisabledTextVal" to _uM("type" to "String", "required" to false, "default" to ""), "allowOtherModelVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "modelSelectLabelVal" to _uM("type" to "String", "required" to false, "default" to ""), "manualComponentsVal" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<AgentManualComponentInfo> {
            return UTSArray()
        }
        ), "selectedComponents" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<AgentSelectedComponentInfo> {
            return UTSArray()
        }
        )))
        /**
         * Lists all twelve declared props as keys whose incoming values need casting to their
         * declared types.
         */
        var propsNeedCastKeys = _uA(
            "showPageHomeVal",
            "isTaskAgentVal",
            "allowChooseModeVal",
            "readonlyVal",
            "currentAgentModeLabel",
            "isSandboxUnavailableVal",
            "currentSandboxName",
            "sandboxDisabledTextVal",
            "allowOtherModelVal",
            "modelSelectLabelVal",
            "manualComponentsVal",
            "selectedComponents"
        )
        /**
         * Declares the five events the render function emits. Null values mean no payload
         * validator is attached.
         */
        var emits: Map<String, Any?> = _uM("onOpenPagePreview" to null, "openAgentModeDrawer" to null, "openSandboxDrawer" to null, "openModelSelect" to null, "handleSelectComponent" to null)
        /**
         * Nothing is injected from ancestor components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
