/*
 * Lays out one row made of a rounded box, holding an icon and the placeholder text, and a text
 * link to its right. The component keeps no state of its own. Both texts come from props that
 * default to empty strings, and each tap only raises an event with no payload, which the parent
 * has to handle.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A search box that only opens the search page (emits "search") and a "more" link (emits "more").
 */
open class GenComponentsSearchMoreBarSearchMoreBar : VueComponent, SearchMoreBarProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both texts are read from $props at render time, so whatever the parent passes is shown, and
     * an empty string is shown when nothing is passed.
     */
    override var placeholder: String by `$props`
    override var moreText: String by `$props`
    companion object {
        var setup: (__props: GenComponentsSearchMoreBarSearchMoreBar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsSearchMoreBarSearchMoreBar
            val _cache = __ins.renderCache
            // Forwards to the instance's emit and spreads the varargs, so each extra argument
            // reaches listeners as a separate argument.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The handlers pass no payload, so the parent learns only which part of the bar was
            // tapped.
            val onSearch = fun() {
                emit("search")
            }
            val onMore = fun() {
                emit("more")
            }
            return fun(): Any? {
                // svg-icon is resolved by name on every render, with
                // GenComponentsSvgIconSvgIconClass passed alongside. The icon gets size 32 and a
                // customClass naming the grey search-more-bar__icon rule.
                val _component_svg_icon = resolveEasyComponent("svg-icon", GenComponentsSvgIconSvgIconClass)
                return _cE("view", _uM("class" to "search-more-bar"), _uA(
                    _cE("view", _uM("class" to "search-more-bar__box", "onClick" to onSearch), _uA(
                        _cV(_component_svg_icon, _uM("name" to "icon-search", "size" to 32, "customClass" to "search-more-bar__icon")),
                        _cE("text", _uM("class" to "search-more-bar__placeholder"), _tD(__props.placeholder), 1)
                    )),
                    _cE("view", _uM("class" to "search-more-bar__more", "onClick" to onMore), _uA(
                        _cE("text", _uM("class" to "search-more-bar__more-text"), _tD(__props.moreText), 1)
                    ))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes here are plain numbers rather than rpx. The box is 36 high with a radius
                // of 18 on every corner, half its height, so both ends are fully round. flex 1 1
                // 0% lets the box take all the width the more link leaves free.
                return _uM("search-more-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "search-more-bar__box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 12, "paddingRight" to 12, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#f4f4f6")), "search-more-bar__icon" to _pS(_uM("color" to "#94929c")), "search-more-bar__placeholder" to _pS(_uM("marginLeft" to 6, "fontSize" to 14, "color" to "#94929c")), "search-more-bar__more" to _pS(_uM("marginLeft" to 12, "height" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "search-more-bar__more-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared with null, so no validator checks what they are emitted with.
         */
        var emits: Map<String, Any?> = _uM("search" to null, "more" to null)
        /**
         * Neither prop is required, and both default to an empty string.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("placeholder" to _uM("type" to "String", "required" to false, "default" to ""), "moreText" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "placeholder",
            "moreText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
