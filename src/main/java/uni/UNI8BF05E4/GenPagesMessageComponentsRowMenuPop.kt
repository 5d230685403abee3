/*
 * Shows a popup list of row actions with two optional dimming masks, driven only by props and
 * reporting back through two events. Each typed prop accessor reads and writes the component's
 * shared `$props` map. Setup returns a render function: the masks appear only when both visible
 * and dark are true, and the popup whenever visible is true. A touch that ends or is cancelled on
 * a mask emits "mask-close", and a tap on an action emits "act-tap" with that action's position.
 * Styles are built once, on first use, from a static class map.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMessageComponentsRowMenuPop : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * All six delegate fields point at the same `$props` map, and each getter casts the stored
     * value; the non-null defaults declared in props keep these casts from failing on a missing
     * entry.
     */
    private val visibleDelegate: Map<String, Any?> = `$props`
    open var visible: Boolean
        get() {
            return this.visibleDelegate.get("visible") as Boolean
        }
        set(value) {
            this.visibleDelegate.put("visible", value)
        }
    private val darkDelegate: Map<String, Any?> = `$props`
    open var dark: Boolean
        get() {
            return this.darkDelegate.get("dark") as Boolean
        }
        set(value) {
            this.darkDelegate.put("dark", value)
        }
    private val actsDelegate: Map<String, Any?> = `$props`
    /**
     * Each element becomes one popup row, and its position in this array is both the row key and
     * the value sent with "act-tap".
     */
    open var acts: UTSArray<ImRowMenuAct>
        get() {
            return this.actsDelegate.get("acts") as UTSArray<ImRowMenuAct>
        }
        set(value) {
            this.actsDelegate.put("acts", value)
        }
    private val popStyleDelegate: Map<String, Any?> = `$props`
    open var popStyle: String
        get() {
            return this.popStyleDelegate.get("popStyle") as String
        }
        set(value) {
            this.popStyleDelegate.put("popStyle", value)
        }
    private val maskTopStyleDelegate: Map<String, Any?> = `$props`
    open var maskTopStyle: String
        get() {
            return this.maskTopStyleDelegate.get("maskTopStyle") as String
        }
        set(value) {
            this.maskTopStyleDelegate.put("maskTopStyle", value)
        }
    private val maskBottomStyleDelegate: Map<String, Any?> = `$props`
    open var maskBottomStyle: String
        get() {
            return this.maskBottomStyleDelegate.get("maskBottomStyle") as String
        }
        set(value) {
            this.maskBottomStyleDelegate.put("maskBottomStyle", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMessageComponentsRowMenuPop) -> Any? = fun(__props): Any? {
            // The `!!` assumes this runs during component setup, when a current instance exists;
            // called anywhere else it throws.
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesMessageComponentsRowMenuPop
            val __ctx = __ins.renderCache
            // Both handlers are empty on purpose: bound with the "stop" modifier, they keep
            // touches and taps from reaching elements underneath without doing anything else.
            val swallowRowMenuTouch = fun(){}
            val handleRowMenuPopTap = fun(){}
            // Carries no payload; the parent decides whether to hide the menu by changing visible.
            val emitMaskClose = fun(){
                __ins.emit("mask-close")
            }
            // The index is the row's position in acts, not an id: tapping the third row emits 2.
            val emitActTap = fun(index: Number){
                __ins.emit("act-tap", index)
            }
            // This closure reads props through __expose on each render, so prop changes are
            // reflected without calling setup again.
            val __returned__ = fun(): Any? {
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE(Fragment, null, _uA(
                    if (isTrue(__expose.visible && __expose.dark)) {
                        // The touch start is swallowed, and both touchend and touchcancel close,
                        // so a press released or interrupted on the mask emits "mask-close" once.
                        _cE("view", _uM("key" to 0, "class" to "row-menu-mask row-menu-mask--top", "style" to _nS(__expose.maskTopStyle), "onTouchstart" to withModifiers(swallowRowMenuTouch, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(emitMaskClose, _uA(
                            "stop"
                        )), "onTouchcancel" to withModifiers(emitMaskClose, _uA(
                            "stop"
                        ))), null, 36)
                    } else {
                        // The comment node keeps the fragment's three child slots in place when a
                        // branch is hidden, so keys 0, 1 and 2 stay aligned.
                        _cC("v-if", true)
                    },
                    if (isTrue(__expose.visible && __expose.dark)) {
                        // The area each mask covers comes from maskTopStyle and maskBottomStyle;
                        // its class sets only left, right, and top or bottom.
                        _cE("view", _uM("key" to 1, "class" to "row-menu-mask row-menu-mask--bottom", "style" to _nS(__expose.maskBottomStyle), "onTouchstart" to withModifiers(swallowRowMenuTouch, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(emitMaskClose, _uA(
                            "stop"
                        )), "onTouchcancel" to withModifiers(emitMaskClose, _uA(
                            "stop"
                        ))), null, 36)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(__expose.visible)) {
                        // Every touch phase and the click on the popup body are stopped here, so
                        // presses inside the menu never reach the masks or the page.
                        _cE("view", _uM("key" to 2, "class" to "row-menu-pop", "style" to _nS(__expose.popStyle), "onTouchstart" to withModifiers(swallowRowMenuTouch, _uA(
                            "stop"
                        )), "onTouchend" to withModifiers(swallowRowMenuTouch, _uA(
                            "stop"
                        )), "onTouchcancel" to withModifiers(swallowRowMenuTouch, _uA(
                            "stop"
                        )), "onClick" to withModifiers(handleRowMenuPopTap, _uA(
                            "stop"
                        ))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(__expose.acts, fun(act, index, __index, _cached): Any {
                                // Rows are keyed by index, so if acts is reordered, rows are
                                // reused by position rather than by action.
                                return _cE("view", _uM("key" to index, "class" to "row-menu-act", "hover-class" to "row-menu-act--active", "onClick" to fun(){
                                    emitActTap(index)
                                }), _uA(
                                    _cE("view", _uM("class" to "row-menu-act__icon"), _uA(
                                        _cV(_component_svg_icon, _uM("name" to act.icon, "size" to "16", "unit" to "px", "color" to "#5a5966"), null, 8, _uA(
                                            "name"
                                        ))
                                    )),
                                    _cE("text", _uM("class" to "row-menu-act__text"), _tD(act.label), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ), 36)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
            return __returned__
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every prop is marked required yet also given a default: false, an empty array or an
         * empty string. With an empty acts list, the popup renders as an empty padded box.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "dark" to _uM("type" to "Boolean", "required" to true, "default" to false), "acts" to _uM("type" to "Array", "required" to true, "default" to UTSArray<ImRowMenuAct>()), "popStyle" to _uM("type" to "String", "required" to true, "default" to ""), "maskTopStyle" to _uM("type" to "String", "required" to true, "default" to ""), "maskBottomStyle" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("visible", "dark", "acts", "popStyle", "maskTopStyle", "maskBottomStyle")
        /**
         * Declares exactly the two events this component emits.
         */
        var emits: Map<String, Any?> = _uM("mask-close" to null, "act-tap" to null)
        /**
         * The style map is normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The popup's zIndex of 991 sits one above the masks' 990, so the menu stays over
                // its dim overlay; row text is limited to one line and ends with an ellipsis.
                return _uM("row-menu-pop" to _pS(_uM("position" to "fixed", "zIndex" to 991, "width" to 120, "display" to "flex", "flexDirection" to "column", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "boxShadow" to "0 4px 16px rgba(0, 0, 0, 0.16)")), "row-menu-act" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "row-menu-act--active" to _pS(_uM("backgroundColor" to "#e7e5ef")), "row-menu-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "zIndex" to 990, "backgroundColor" to "rgba(0,0,0,0.45)")), "row-menu-mask--top" to _pS(_uM("top" to 0)), "row-menu-mask--bottom" to _pS(_uM("bottom" to 0)), "row-menu-act__icon" to _pS(_uM("width" to 20, "height" to 20, "marginRight" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "row-menu-act__text" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#1c1b20", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
