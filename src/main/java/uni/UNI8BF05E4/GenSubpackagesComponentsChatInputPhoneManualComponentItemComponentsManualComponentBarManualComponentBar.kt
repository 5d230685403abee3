/*
 * Renders a horizontal, scrollable row of chips above a chat input. The row holds optional
 * shortcut chips for the page home, the workspace, the agent mode, the sandbox and the model,
 * followed by one chip for each manual component. All displayed state comes from props supplied by
 * the parent. A click only emits an event, so the parent owns every selection and change. The
 * companion setup runs once per instance, builds closures over the props and returns the render
 * function. The style map is normalized lazily from styles0.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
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
 * Each field below is a property delegated to `$props`, so reads always reflect the parent's
 * current binding, and missing bindings fall back to the defaults declared in props. The component
 * keeps no reactive state of its own.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showPageHomeVal: Boolean by `$props`
    open var isTaskAgentVal: Boolean by `$props`
    open var isDeviceAgentVal: Boolean by `$props`
    open var showWorkspaceVal: Boolean by `$props`
    open var allowChooseModeVal: Boolean by `$props`
    open var readonlyVal: Boolean by `$props`
    open var currentAgentModeLabel: String by `$props`
    /**
     * The three sandbox props work together. The sandbox chip is clickable only when
     * isSandboxUnavailableVal is false and currentSandboxName is non-empty; otherwise
     * sandboxDisabledTextVal is shown in a non-clickable chip.
     */
    open var isSandboxUnavailableVal: Boolean by `$props`
    open var currentSandboxName: String by `$props`
    open var sandboxDisabledTextVal: String by `$props`
    open var allowOtherModelVal: Boolean by `$props`
    open var modelSelectLabelVal: String by `$props`
    /**
     * The list of chips to render. Each item's id is used as its render key and is matched against
     * selectedComponents by id.
     */
    open var manualComponentsVal: UTSArray<AgentManualComponentInfo> by `$props`
    open var selectedComponents: UTSArray<AgentSelectedComponentInfo> by `$props`
    companion object {
        /**
         * Runs once when the instance is created. The helpers it defines capture __props, and the
         * returned closure reruns whenever props change, so helpers always read current values
         * rather than values from setup time.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar
            val __cache = __ins.renderCache
            // translate fixes the parameters to emptyI18nParams() and the fallback to an empty
            // string, so callers pass only the key.
            val t = useI18n().t
            val translate = fun(key: String): String {
                return t(key, emptyI18nParams(), "")
            }
            // Forwards to the instance emitter. Event names passed here should also appear in the
            // emits map further down.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Sends the whole component object upward instead of toggling a local flag. Whether
            // the chip becomes active depends on the parent updating selectedComponents.
            val openManual = fun(component: AgentManualComponentInfo) {
                emit("handleSelectComponent", component)
            }
            // True when the component's id is among the selected components
            val isSelected = fun(component: AgentManualComponentInfo): Boolean {
                // This is a linear scan that is repeated for every rendered chip, so one render
                // costs items times selections comparisons. For example, with selected ids [3, 7]
                // and a component id of 7, the scan returns true at i = 1. An empty selection
                // returns false without looping.
                val selected = __props.selectedComponents
                val len = selected.length
                var i: Number = 0
                while (i < len) {
                    // numberEquals compares the two ids as numbers.
                    if (numberEquals(selected[i].id, component.id)) {
                        return true
                    }
                    i++
                }
                return false
            }
            // The render function builds the tree as a wrapper, then a horizontal-only
            // scroll-view, then a content row. Inside the row, the five conditional chips come in
            // a fixed order, followed by the component list.
            return fun(): Any? {
                return _cE("view", _uM("class" to "manual-wrapper"), _uA(
                    _cE("scroll-view", _uM("class" to "manual-container", "direction" to "horizontal", "scroll-x" to true, "scroll-y" to false, "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "manual-scroll-content"), _uA(
                            if (isTrue(__props.showPageHomeVal)) {
                                // Keys 0 to 4 tell the sibling v-if branches apart. Patch flag 8
                                // marks onClick as the only dynamic prop to diff.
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
                                // When a condition is false, a comment placeholder takes the
                                // chip's slot, so the positions of later siblings stay stable
                                // between renders.
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(__props.isTaskAgentVal && __props.showWorkspaceVal && !__props.isDeviceAgentVal)) {
                                _cE("view", _uM("key" to 1, "class" to "manual-box", "onClick" to fun(){
                                    emit("onOpenFileTree")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "icon iconfont")),
                                    _cE("text", _uM("class" to "text text-ellipsis"), _tD(translate("Mobile.Common.workspace")), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(__props.isTaskAgentVal && __props.allowChooseModeVal)) {
                                // When readonlyVal is set, the mode selector gets the extra
                                // disabled class. Patch flag 10 combines the dynamic class (2)
                                // with the dynamic onClick prop (8).
                                _cE("view", _uM("key" to 2, "class" to _nC(_uA(
                                    "manual-box manual-select",
                                    _uM("disabled" to __props.readonlyVal)
                                )), "onClick" to fun(){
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
                            }
                            ,
                            if (isTrue(__props.isTaskAgentVal && !__props.readonlyVal)) {
                                _cE("view", _uM("key" to 3, "class" to "manual-group"), _uA(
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
                                        // This chip has no click handler and no patch flag, so it
                                        // cannot emit openSandboxDrawer.
                                        _cE("view", _uM("key" to 1, "class" to "manual-box manual-select disabled"), _uA(
                                            _cE("text", _uM("class" to "text text-ellipsis"), _tD(__props.sandboxDisabledTextVal), 1)
                                        ))
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(__props.allowOtherModelVal)) {
                                _cE("view", _uM("key" to 4, "class" to "manual-box manual-select", "onClick" to fun(){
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
                            }
                            ,
                            _cE(Fragment, null, RenderHelpers.renderList(__props.manualComponentsVal, fun(item, index, __index, _cached): Any {
                                // The active class is recomputed through isSelected on every
                                // render, so a chip lights up as soon as the parent adds its id to
                                // selectedComponents.
                                return _cE("view", _uM("key" to item.id, "class" to _nC(_uA(
                                    "manual-box",
                                    _uM("active" to isSelected(item))
                                )), "onClick" to fun(){
                                    openManual(item)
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
            }
        }
        /**
         * The style map is built from styles0 on first access and then reused by every instance of
         * the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("manual-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "76rpx")), "manual-container" to _uM(".manual-wrapper " to _uM("width" to "100%", "height" to "76rpx", "flexDirection" to "row")), "manual-scroll-content" to _uM(".manual-wrapper " to _uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "nowrap", "alignItems" to "center")), "manual-group" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "manual-box" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "flexShrink" to 0, "alignItems" to "center", "justifyContent" to "center", "height" to "76rpx", "maxWidth" to "280rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0f0f0", "borderRightColor" to "#f0f0f0", "borderBottomColor" to "#f0f0f0", "borderLeftColor" to "#f0f0f0", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "boxSizing" to "border-box"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#f2f2ff", "borderTopColor" to "#f2f2ff", "borderRightColor" to "#f2f2ff", "borderBottomColor" to "#f2f2ff", "borderLeftColor" to "#f2f2ff"), ".manual-select" to _uM("borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "minWidth" to "100rpx", "maxWidth" to "300rpx", "flexShrink" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".manual-select.disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "auto"), ".disabled" to _uM("opacity" to 0.6, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "pointerEvents" to "none")), "icon" to _uM(".manual-box " to _uM("fontSize" to "32rpx", "color" to "#6b7280", "transitionProperty" to "color", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginRight" to "6rpx"), ".manual-box.active " to _uM("color" to "#4f46e5")), "text" to _uM(".manual-box.active " to _uM("color" to "#5147ff"), ".manual-box " to _uM("width" to "100%", "color" to "rgba(21,23,31,0.7)", "fontSize" to "28rpx", "fontWeight" to 400), ".manual-box.manual-select " to _uM("textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0), ".manual-box.manual-select.disabled " to _uM("color" to "rgba(21,23,31,0.7)"), ".manual-box.disabled " to _uM("color" to "rgba(21,23,31,0.7)")), "icon-arrow-down" to _uM(".manual-box.manual-select " to _uM("fontSize" to "24rpx", "marginLeft" to "-4rpx", "color" to "rgba(21,23,31,0.4)")), "@TRANSITION" to _uM("manual-box" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"), "icon" to _uM("property" to "color", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * Attributes that are not declared as props pass through to the root wrapper view.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing from its ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the six events this component can emit. Every emit call in setup uses one of
         * these names.
         */
        var emits: Map<String, Any?> = _uM("onOpenPagePreview" to null, "onOpenFileTree" to null, "openAgentModeDrawer" to null, "openSandboxDrawer" to null, "openModelSelect" to null, "handleSelectComponent" to null)
        /**
         * Every prop is optional. Booleans default to false and strings default to "". The two
         * arrays use factory defaults, so each instance receives its own new empty UTSArray
         * instead of sharing one.
         */
        var props = _nP(_uM("showPageHomeVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "isTaskAgentVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "isDeviceAgentVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "showWorkspaceVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "allowChooseModeVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "readonlyVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentAgentModeLabel" to _uM("type" to "String", "required" to false, "default" to ""), "isSandboxUnavailableVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentSandboxName" to _uM("type" to "String", "required" to false, "default" to ""), "sandboxDisabledTextVal" to _uM("type" to "String", "required" to false, "default" to ""), "allowOtherModelVal" to _uM("type" to "Boolean", "required" to false, "default" to false), "modelSelectLabelVal" to _uM("type" to "String", "required" to false, "default" to ""), "manualComponentsVal" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<AgentManualComponentInfo> {
            return UTSArray()
        }
        ), "selectedComponents" to _uM("type" to "Array", "required" to false, "default" to fun(): UTSArray<AgentSelectedComponentInfo> {
            return UTSArray()
        }
        )))
        /**
         * Lists all 14 declared props by name. A prop added to props and to the delegated fields
         * should be added here too.
         */
        var propsNeedCastKeys = _uA(
            "showPageHomeVal",
            "isTaskAgentVal",
            "isDeviceAgentVal",
            "showWorkspaceVal",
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
         * No child components are registered. Every element rendered above is a built-in view,
         * text, scroll-view or fragment.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
