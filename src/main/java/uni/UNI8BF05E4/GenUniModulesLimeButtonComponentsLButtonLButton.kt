/*
 * Renders a button as a single view with a text child that holds the default slot. A loading
 * indicator view is inserted before the text while loading is true. Setup builds two computed
 * values, the class list and an optional inline corner radius, and returns a render function that
 * reads them together with the props. The companion holds the setup function, a stylesheet keyed
 * by class name, and the prop, emit and inject declarations. Styling depends on the class names
 * that rootClass composes matching keys in styles0.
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
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Button with a slot label. type: default | primary; variant: solid | light; size: small | medium | large.
 * Emits "click" only while neither disabled nor loading.
 */
open class GenUniModulesLimeButtonComponentsLButtonLButton : VueComponent {
    /**
     * The internal instance is passed straight to VueComponent, which supplies $props, $slots and
     * the rest of the instance state.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each prop is delegated to the $props map, so reads return the current value the parent
     * passed, or the declared default.
     */
    open var type: String by `$props`
    open var variant: String by `$props`
    open var size: String by `$props`
    open var radius: String by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    /**
     * The companion members are shared by every instance of the button, not held per instance.
     */
    companion object {
        /**
         * Runs once per instance and returns the render function. The computed values created here
         * live as long as that instance.
         */
        var setup: (__props: GenUniModulesLimeButtonComponentsLButtonLButton) -> Any? = fun(__props): Any? {
            // The !! turns a missing current instance into a NullPointerException, so setup only
            // works while the runtime is setting up a component.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeButtonComponentsLButtonLButton
            val _cache = __ins.renderCache
            // Forwards the event name and arguments to the internal instance. The spread passes
            // the varargs as separate arguments rather than as one array.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The class list is built from prop values. For example, type "primary", variant
            // "light", size "large" and loading true give l-button, l-button--primary-light,
            // l-button--large and l-button--disabled. Values with no matching key in styles0, such
            // as size "xl", add a class that sets no style, so the button gets no height.
            val rootClass = computed(fun(): UTSArray<Any> {
                return _uA(
                    "l-button",
                    "l-button--" + __props.type + "-" + __props.variant,
                    "l-button--" + __props.size,
                    _uM("l-button--disabled" to (__props.disabled || __props.loading))
                )
            })
            // With the default empty radius this returns an empty map, so the 6-unit corners from
            // the l-button rule apply. Otherwise the radius string is applied unchanged to all
            // four corners as an inline style.
            val rootStyle = computed(fun(): Map<String, Any?> {
                if (__props.radius.length == 0) {
                    return _uM()
                }
                return _uM("borderTopLeftRadius" to __props.radius, "borderTopRightRadius" to __props.radius, "borderBottomRightRadius" to __props.radius, "borderBottomLeftRadius" to __props.radius)
            })
            // The raw event is passed as the click payload, and loading blocks clicks just as
            // disabled does. This matches the l-button--disabled class, which is also applied in
            // both states.
            val onClick = fun(e: Any?) {
                if (__props.disabled || __props.loading) {
                    return
                }
                emit("click", e)
            }
            // The returned function reads rootClass.value and rootStyle.value. Changes to the
            // props they depend on therefore lead to a new render.
            return fun(): Any? {
                // The root view receives the composed class list, the inline style map and the
                // guarded onClick handler. The handler, not the view, decides whether a click is
                // emitted.
                return _cE("view", _uM("class" to _nC(rootClass.value), "style" to _nS(rootStyle.value), "onClick" to onClick), _uA(
                    if (isTrue(__props.loading)) {
                        // The loading view is styled by l-button__loading as a 12 by 12 ring whose
                        // left border is transparent, with a 6-unit gap before the text.
                        _cE("view", _uM("key" to 0, "class" to "l-button__loading"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to _nC(_uA("l-button__text", _uM("l-button__text--inverse" to (__props.type == "primary" && __props.variant == "solid"))))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ))
                ), 14, _uA("onClick"))
            }
        }
        /**
         * The lazy delegate builds the stylesheet from styles0 on first access and returns the
         * same map after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * As a getter, styles0 builds a new map on every read; styles reads it once, inside its
         * lazy block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Heights are 32, 40 and 48 for small, medium and large. Rules exist only for the
                // four combinations of default or primary with solid or light. Disabled or loading
                // lowers opacity to 0.5. Text is 14 units and #333333, turning white when
                // l-button__text--inverse applies, for example with primary solid.
                return _uM("l-button" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 16, "paddingRight" to 16, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "l-button--small" to _pS(_uM("height" to 32)), "l-button--medium" to _pS(_uM("height" to 40)), "l-button--large" to _pS(_uM("height" to 48)), "l-button--default-solid" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dcdcdc", "borderRightColor" to "#dcdcdc", "borderBottomColor" to "#dcdcdc", "borderLeftColor" to "#dcdcdc")), "l-button--default-light" to _pS(_uM("backgroundColor" to "#f3f3f5")), "l-button--primary-solid" to _pS(_uM("backgroundColor" to "#5147ff")), "l-button--primary-light" to _pS(_uM("backgroundColor" to "#ecebff")), "l-button--disabled" to _pS(_uM("opacity" to 0.5)), "l-button__loading" to _pS(_uM("width" to 12, "height" to 12, "marginRight" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "rgba(0,0,0,0)")), "l-button__text" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "l-button__text--inverse" to _pS(_uM("color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * click is the only declared event; the null value means no validator is attached to it.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The defaults are type "default", variant "solid", size "medium", radius "", disabled
         * false and loading false. With no props set, the button therefore gets
         * l-button--default-solid and l-button--medium.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "required" to false, "default" to "default"), "variant" to _uM("type" to "String", "required" to false, "default" to "solid"), "size" to _uM("type" to "String", "required" to false, "default" to "medium"), "radius" to _uM("type" to "String", "required" to false, "default" to ""), "disabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "loading" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * All six declared props are listed here, with none left out.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type",
            "variant",
            "size",
            "radius",
            "disabled",
            "loading"
        )
        /**
         * The button registers no child components; its template uses only view and text elements
         * and the default slot.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
